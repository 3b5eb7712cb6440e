/*
 * Moves a DBMessageHistoryEntity into and out of an Android Parcel, field by field, in an order
 * that write and read share. The Parcelable entry points, writeToParcel and the CREATOR, start a
 * new IdentityCollection and delegate to the static write and read. That collection gives each
 * instance an identity int, so an instance met twice is written in full once and only referenced
 * by identity after that. Adding or moving a field means changing write and read together, because
 * the parcel holds only raw values in sequence.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBMessageHistoryEntity$$Parcelable
    implements Parcelable, ParcelWrapper<DBMessageHistoryEntity>
{

    /**
     * Wrapped entity, assigned in the constructor and exposed through getParcel.
     */
    private DBMessageHistoryEntity dbMessageHistoryEntity;
    public static final android.os.Parcelable.Creator<DBMessageHistoryEntity$$Parcelable> CREATOR = new Creator<DBMessageHistoryEntity$$Parcelable>() {


        public DBMessageHistoryEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBMessageHistoryEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public DBMessageHistoryEntity$$Parcelable[] newArray(int size) {
            return new DBMessageHistoryEntity$$Parcelable[size];
        }

    }
    ;

    public DBMessageHistoryEntity$$Parcelable(DBMessageHistoryEntity entity) {
        dbMessageHistoryEntity = entity;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(dbMessageHistoryEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(DBMessageHistoryEntity dbMessageHistoryEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means this instance has not been written into this collection yet.
        int identity = identityMap.getKey(dbMessageHistoryEntity);
        if (identity == -1) {
            identity = identityMap.put(dbMessageHistoryEntity);
            parcel.writeInt(identity);
            // createdAt and deletedAt are nullable Longs: -1 stands for null with no value after
            // it, and 1 is followed by the long, e.g. deletedAt 42 becomes 1 then 42.
            if (dbMessageHistoryEntity.createdAt == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(dbMessageHistoryEntity.createdAt.longValue());
            }
            if (dbMessageHistoryEntity.deletedAt == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(dbMessageHistoryEntity.deletedAt.longValue());
            }
            // The String fields are written directly; Parcel.readString returns null for a string
            // written as null, so null values survive the round trip.
            parcel.writeString(dbMessageHistoryEntity.extra);
            parcel.writeString(dbMessageHistoryEntity.messageId);
            parcel.writeLong(dbMessageHistoryEntity.id);
            parcel.writeString(dbMessageHistoryEntity.userId);
            parcel.writeString(dbMessageHistoryEntity.otherUserId);
            parcel.writeInt(dbMessageHistoryEntity.contentType);
            parcel.writeString(dbMessageHistoryEntity.channelId);
            parcel.writeString(dbMessageHistoryEntity.content);
            parcel.writeString(dbMessageHistoryEntity.status);
        } else {
            // Already written in this collection, so only the identity goes out and the field
            // block is skipped.
            parcel.writeInt(identity);
        }
    }

    public DBMessageHistoryEntity getParcel() {
        return dbMessageHistoryEntity;
    }

    /**
     * Reads either a bare identity for an instance already built or an identity followed by the
     * full field block, matching write.
     */
    public static DBMessageHistoryEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an entity whose fields are still being read, so
            // meeting it again is a loop and unparceling stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DBMessageHistoryEntity) identityMap.get(identity));
        }
        // Reserving a key and storing the blank entity first lets nested reads of the same
        // identity find it.
        int key = identityMap.reserve();
        DBMessageHistoryEntity dbMessageHistoryEntity = new DBMessageHistoryEntity();
        identityMap.put(key, dbMessageHistoryEntity);
        Long createdAt;
        // Negative marker means null and no long follows; only -1 or 1 is ever written.
        if (parcel.readInt() < 0) {
            createdAt = null;
        } else {
            createdAt = parcel.readLong();
        }
        dbMessageHistoryEntity.createdAt = createdAt;
        Long deletedAt;
        if (parcel.readInt() < 0) {
            deletedAt = null;
        } else {
            deletedAt = parcel.readLong();
        }
        dbMessageHistoryEntity.deletedAt = deletedAt;
        dbMessageHistoryEntity.extra = parcel.readString();
        dbMessageHistoryEntity.messageId = parcel.readString();
        dbMessageHistoryEntity.id = parcel.readLong();
        dbMessageHistoryEntity.userId = parcel.readString();
        dbMessageHistoryEntity.otherUserId = parcel.readString();
        dbMessageHistoryEntity.contentType = parcel.readInt();
        dbMessageHistoryEntity.channelId = parcel.readString();
        dbMessageHistoryEntity.content = parcel.readString();
        dbMessageHistoryEntity.status = parcel.readString();
        // Stores the finished entity under the identity taken from the parcel, so later references
        // to that identity in the same read return this object.
        identityMap.put(identity, dbMessageHistoryEntity);
        return dbMessageHistoryEntity;
    }

    public int describeContents() {
        return 0;
    }

}
