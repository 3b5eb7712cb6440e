/*
 * Serializes a DBReportBugEntity into an Android Parcel and reads it back, handling strings,
 * numbers, one nullable Long and three ObjectBox ToMany relations. writeToParcel and the CREATOR
 * each start a new IdentityCollection and delegate to the static write and read. Each instance
 * gets an identity int on first write; its fields follow only that first time, and later
 * references carry the identity alone. Read mirrors the same field order and returns the
 * already-built object when an identity repeats. Any field change needs the same change at the
 * same position in both methods.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBReportBugEntity$$Parcelable
    implements Parcelable, ParcelWrapper<DBReportBugEntity>
{

    private DBReportBugEntity dbReportBugEntity;
    public static final android.os.Parcelable.Creator<DBReportBugEntity$$Parcelable> CREATOR = new Creator<DBReportBugEntity$$Parcelable>() {


        public DBReportBugEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBReportBugEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public DBReportBugEntity$$Parcelable[] newArray(int size) {
            return new DBReportBugEntity$$Parcelable[size];
        }

    }
    ;

    public DBReportBugEntity$$Parcelable(DBReportBugEntity entity) {
        dbReportBugEntity = entity;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(dbReportBugEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(DBReportBugEntity dbReportBugEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in this collection, which leads to the full
        // write.
        int identity = identityMap.getKey(dbReportBugEntity);
        if (identity == -1) {
            identity = identityMap.put(dbReportBugEntity);
            parcel.writeInt(identity);
            // occurredAt and createDate are primitive longs, so they are written with no null
            // marker, unlike forumId.
            parcel.writeLong(dbReportBugEntity.occurredAt);
            // images, subForumIds and videos are ToMany relations sent through Java serialization;
            // read casts each back to ToMany.
            parcel.writeSerializable(dbReportBugEntity.images);
            parcel.writeString(dbReportBugEntity.serialNumber);
            parcel.writeSerializable(dbReportBugEntity.subForumIds);
            parcel.writeString(dbReportBugEntity.problemDescription);
            parcel.writeSerializable(dbReportBugEntity.videos);
            parcel.writeString(dbReportBugEntity.type);
            parcel.writeString(dbReportBugEntity.logFileUrl);
            parcel.writeString(dbReportBugEntity.systemVersion);
            parcel.writeString(dbReportBugEntity.phoneModel);
            parcel.writeString(dbReportBugEntity.recurrenceRate);
            parcel.writeString(dbReportBugEntity.contact);
            parcel.writeString(dbReportBugEntity.logFilePath);
            parcel.writeInt(dbReportBugEntity.typeId);
            parcel.writeLong(dbReportBugEntity.id);
            parcel.writeString(dbReportBugEntity.time);
            parcel.writeString(dbReportBugEntity.category);
            // Nullable forumId: -1 alone for null, else 1 then the value, e.g. forumId 12 writes 1
            // and 12.
            if (dbReportBugEntity.forumId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(dbReportBugEntity.forumId.longValue());
            }
            parcel.writeLong(dbReportBugEntity.createDate);
            parcel.writeString(dbReportBugEntity.status);
        } else {
            // Repeat of an instance already written in this collection: identity only.
            parcel.writeInt(identity);
        }
    }

    public DBReportBugEntity getParcel() {
        return dbReportBugEntity;
    }

    /**
     * Reads a bare identity for an existing instance, or an identity followed by all fields in
     * write's order.
     */
    public static DBReportBugEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // The identity is reserved while its entity is still being filled in, so meeting it
            // again is a loop and unparceling stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DBReportBugEntity) identityMap.get(identity));
        }
        // Registering the blank report before its fields are read lets nested references find it.
        int key = identityMap.reserve();
        DBReportBugEntity dbReportBugEntity = new DBReportBugEntity();
        identityMap.put(key, dbReportBugEntity);
        // Must stay first after the identity to match write's order.
        dbReportBugEntity.occurredAt = parcel.readLong();
        dbReportBugEntity.images = (io.objectbox.relation.ToMany) parcel.readSerializable();
        dbReportBugEntity.serialNumber = parcel.readString();
        dbReportBugEntity.subForumIds = (io.objectbox.relation.ToMany) parcel.readSerializable();
        dbReportBugEntity.problemDescription = parcel.readString();
        dbReportBugEntity.videos = (io.objectbox.relation.ToMany) parcel.readSerializable();
        dbReportBugEntity.type = parcel.readString();
        dbReportBugEntity.logFileUrl = parcel.readString();
        dbReportBugEntity.systemVersion = parcel.readString();
        dbReportBugEntity.phoneModel = parcel.readString();
        dbReportBugEntity.recurrenceRate = parcel.readString();
        dbReportBugEntity.contact = parcel.readString();
        dbReportBugEntity.logFilePath = parcel.readString();
        dbReportBugEntity.typeId = parcel.readInt();
        dbReportBugEntity.id = parcel.readLong();
        dbReportBugEntity.time = parcel.readString();
        dbReportBugEntity.category = parcel.readString();
        Long forumId;
        // A negative marker means null and no long follows; only -1 or 1 is ever written.
        if (parcel.readInt() < 0) {
            forumId = null;
        } else {
            forumId = parcel.readLong();
        }
        dbReportBugEntity.forumId = forumId;
        dbReportBugEntity.createDate = parcel.readLong();
        dbReportBugEntity.status = parcel.readString();
        // Stores the finished report under the parcel's identity so later references in this read
        // return the same object.
        identityMap.put(identity, dbReportBugEntity);
        return dbReportBugEntity;
    }

    public int describeContents() {
        return 0;
    }

}
