/*
 * Packs a DBPostEntity into an Android Parcel and rebuilds it, covering its strings, ids, flags
 * and ObjectBox relation fields. writeToParcel and the CREATOR open a fresh IdentityCollection and
 * delegate to the static write and read. The first sighting of an instance writes a new identity
 * int plus every field; a repeat writes only the identity, which read maps back to the object
 * already built. The sequence in write, including the two nullable Long markers, must be mirrored
 * exactly by read, or every later value is misread.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBPostEntity$$Parcelable
    implements Parcelable, ParcelWrapper<DBPostEntity>
{

    private DBPostEntity dbPostEntity;
    public static final android.os.Parcelable.Creator<DBPostEntity$$Parcelable> CREATOR = new Creator<DBPostEntity$$Parcelable>() {


        public DBPostEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBPostEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public DBPostEntity$$Parcelable[] newArray(int size) {
            return new DBPostEntity$$Parcelable[size];
        }

    }
    ;

    public DBPostEntity$$Parcelable(DBPostEntity entity) {
        dbPostEntity = entity;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(dbPostEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(DBPostEntity dbPostEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(dbPostEntity);
        if (identity == -1) {
            identity = identityMap.put(dbPostEntity);
            parcel.writeInt(identity);
            // draftId may be null: -1 alone means null, and 1 is followed by the value, e.g.
            // draftId 7 becomes 1 then 7.
            if (dbPostEntity.draftId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(dbPostEntity.draftId.longValue());
            }
            // The ToMany relations images, subForumIds and covers pass through Java serialization
            // and are cast back to ToMany in read.
            parcel.writeSerializable(dbPostEntity.images);
            parcel.writeSerializable(dbPostEntity.subForumIds);
            parcel.writeString(dbPostEntity.tcmId);
            parcel.writeString(dbPostEntity.contentRawOriginal);
            parcel.writeString(dbPostEntity.section);
            parcel.writeString(dbPostEntity.title);
            parcel.writeString(dbPostEntity.htmlContent);
            // isMovement is stored as 1 for true and 0 for false.
            parcel.writeInt(dbPostEntity.isMovement ? 1 : 0);
            parcel.writeString(dbPostEntity.videoUrl);
            parcel.writeString(dbPostEntity.tcmTitle);
            parcel.writeLong(dbPostEntity.id);
            parcel.writeString(dbPostEntity.category);
            parcel.writeString(dbPostEntity.excerpt);
            // vote is a ToOne relation, also serialized and cast back to ToOne in read.
            parcel.writeSerializable(dbPostEntity.vote);
            // forumId uses the same nullable marker as draftId, placed between vote and covers in
            // both write and read.
            if (dbPostEntity.forumId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(dbPostEntity.forumId.longValue());
            }
            parcel.writeSerializable(dbPostEntity.covers);
            parcel.writeLong(dbPostEntity.createDate);
            parcel.writeString(dbPostEntity.status);
        } else {
            // An instance already written into this collection is sent as its identity only.
            parcel.writeInt(identity);
        }
    }

    public DBPostEntity getParcel() {
        return dbPostEntity;
    }

    public static DBPostEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an entity that is still being read, so seeing it
            // again means a loop and reading cannot continue.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DBPostEntity) identityMap.get(identity));
        }
        // The blank post is registered under a reserved key before its fields are read, so a
        // nested reference to it can be detected.
        int key = identityMap.reserve();
        DBPostEntity dbPostEntity = new DBPostEntity();
        identityMap.put(key, dbPostEntity);
        Long draftId;
        // A negative marker means null with no long after it; write only emits -1 or 1.
        if (parcel.readInt() < 0) {
            draftId = null;
        } else {
            draftId = parcel.readLong();
        }
        dbPostEntity.draftId = draftId;
        dbPostEntity.images = (io.objectbox.relation.ToMany) parcel.readSerializable();
        dbPostEntity.subForumIds = (io.objectbox.relation.ToMany) parcel.readSerializable();
        dbPostEntity.tcmId = parcel.readString();
        dbPostEntity.contentRawOriginal = parcel.readString();
        dbPostEntity.section = parcel.readString();
        dbPostEntity.title = parcel.readString();
        dbPostEntity.htmlContent = parcel.readString();
        // Only the value 1 restores true.
        dbPostEntity.isMovement = parcel.readInt() == 1;
        dbPostEntity.videoUrl = parcel.readString();
        dbPostEntity.tcmTitle = parcel.readString();
        dbPostEntity.id = parcel.readLong();
        dbPostEntity.category = parcel.readString();
        dbPostEntity.excerpt = parcel.readString();
        dbPostEntity.vote = (io.objectbox.relation.ToOne) parcel.readSerializable();
        Long forumId;
        // The second nullable marker, for forumId; it must be read after vote and before covers to
        // match write.
        if (parcel.readInt() < 0) {
            forumId = null;
        } else {
            forumId = parcel.readLong();
        }
        dbPostEntity.forumId = forumId;
        dbPostEntity.covers = (io.objectbox.relation.ToMany) parcel.readSerializable();
        dbPostEntity.createDate = parcel.readLong();
        dbPostEntity.status = parcel.readString();
        // Records the finished post under the identity read from the parcel for later references
        // in the same read.
        identityMap.put(identity, dbPostEntity);
        return dbPostEntity;
    }

    public int describeContents() {
        return 0;
    }

}
