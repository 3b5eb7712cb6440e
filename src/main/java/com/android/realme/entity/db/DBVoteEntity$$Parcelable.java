/*
 * Converts a DBVoteEntity to and from an Android Parcel through an IdentityCollection that maps
 * each instance to an int key for the duration of one pass. A first occurrence is written as the
 * key, then multiple, id, endAt, title, type and the serialized items. Later occurrences are
 * written as the key alone. read consumes the same sequence and returns the cached instance for a
 * repeated key, so any field added to or reordered in write needs the matching change in read.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.relation.ToMany;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBVoteEntity$$Parcelable implements Parcelable, ParcelWrapper<DBVoteEntity> {
    private DBVoteEntity voteEntity;

    public static final Creator<DBVoteEntity$$Parcelable> CREATOR = new Creator<DBVoteEntity$$Parcelable>() {
        @Override public DBVoteEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBVoteEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public DBVoteEntity$$Parcelable[] newArray(int size) {
            return new DBVoteEntity$$Parcelable[size];
        }
    };

    public DBVoteEntity$$Parcelable(DBVoteEntity entity) {
        voteEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(voteEntity, parcel, flags, (new IdentityCollection()));
    }

    public static void write(DBVoteEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            // The boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(entity.multiple ?1:0);
            parcel.writeLong(entity.id);
            parcel.writeInt(entity.endAt);
            parcel.writeString(entity.title);
            parcel.writeInt(entity.type);
            // items goes through Java serialization and comes back cast to ToMany.
            parcel.writeSerializable(entity.items);
        }
    }

    @Override public DBVoteEntity getParcel() {
        return voteEntity;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static DBVoteEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((DBVoteEntity) identityMap.get(identity));
            }
        } else {
            int key = identityMap.reserve();
            DBVoteEntity entity = new DBVoteEntity();
            identityMap.put(key, entity);
            // Only exactly 1 maps to true; any other int, such as 0, yields false.
            entity.multiple = parcel.readInt() == 1;
            entity.id = parcel.readLong();
            entity.endAt = parcel.readInt();
            entity.title = parcel.readString();
            entity.type = parcel.readInt();
            entity.items = (ToMany) parcel.readSerializable();
            // Besides the reserved key, the entity is recorded under the key read from the stream,
            // so later references to that key return this same object.
            identityMap.put(identity, entity);
            return entity;
        }
    }
}
