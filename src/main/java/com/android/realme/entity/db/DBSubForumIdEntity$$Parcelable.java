/*
 * Converts a DBSubForumIdEntity to and from an Android Parcel by wrapping it in a Parcelable. The
 * static write and read methods take an IdentityCollection. An instance met again in the same
 * stream is sent as its integer key alone and is rebuilt as the same object. writeToParcel and
 * CREATOR each start a fresh collection. read must consume values in exactly the order write
 * produced them: key, id, null marker, then forumId when present.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBSubForumIdEntity$$Parcelable implements Parcelable, ParcelWrapper<DBSubForumIdEntity> {
    private DBSubForumIdEntity forumIdEntity;

    public static final Creator<DBSubForumIdEntity$$Parcelable> CREATOR = new Creator<DBSubForumIdEntity$$Parcelable>() {
        @Override public DBSubForumIdEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBSubForumIdEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public DBSubForumIdEntity$$Parcelable[] newArray(int size) {
            return new DBSubForumIdEntity$$Parcelable[size];
        }
    };

    public DBSubForumIdEntity$$Parcelable(DBSubForumIdEntity entity) {
        forumIdEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(forumIdEntity, parcel, flags, (new IdentityCollection()));
    }

    /**
     * For forumId 42 the parcel gets key, id, 1, 42. For a null forumId it gets key, id, -1, so
     * the reader knows no long follows.
     */
    public static void write(DBSubForumIdEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(entity);
        // An instance already in the map is written as its key only, with no fields after it.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            parcel.writeLong(entity.id);
            if (entity.forumId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(entity.forumId.longValue());
            }
        }
    }

    @Override public DBSubForumIdEntity getParcel() {
        return forumIdEntity;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static DBSubForumIdEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((DBSubForumIdEntity) identityMap.get(identity));
            }
        } else {
            // The key is reserved and the empty entity stored before any field is read. A
            // reference back to this entity while it is still being filled then hits the reserved
            // check instead of recursing.
            int key = identityMap.reserve();
            DBSubForumIdEntity entity = new DBSubForumIdEntity();
            identityMap.put(key, entity);
            entity.id = parcel.readLong();
            Long forumId;
            if (parcel.readInt() < 0) {
                forumId = null;
            } else {
                forumId = Long.valueOf(parcel.readLong());
            }
            entity.forumId = forumId;
            identityMap.put(identity, entity);
            return entity;
        }
    }
}
