/*
 * Carries a DBChatMsgEntity across an Android Parcel by writing and reading its fields in one
 * fixed order. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read, which also accept a shared collection from an outer caller. An
 * instance seen for the first time is written as a new identity int followed by its fields. An
 * instance already in the collection is written as the identity alone, and read hands back the
 * object it built for that identity.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBChatMsgEntity$$Parcelable
    implements Parcelable, ParcelWrapper<DBChatMsgEntity>
{

    /**
     * Entity wrapped here; set only by the constructor and returned as is by getParcel.
     */
    private DBChatMsgEntity dbChatMsgEntity;
    public static final android.os.Parcelable.Creator<DBChatMsgEntity$$Parcelable> CREATOR = new Creator<DBChatMsgEntity$$Parcelable>() {


        public DBChatMsgEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per unparceling keeps identities from separate parcels from
            // ever being matched.
            return new DBChatMsgEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public DBChatMsgEntity$$Parcelable[] newArray(int size) {
            return new DBChatMsgEntity$$Parcelable[size];
        }

    }
    ;

    public DBChatMsgEntity$$Parcelable(DBChatMsgEntity entity) {
        dbChatMsgEntity = entity;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(dbChatMsgEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(DBChatMsgEntity dbChatMsgEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance is not yet in the collection, which selects the full
        // write below.
        int identity = identityMap.getKey(dbChatMsgEntity);
        if (identity == -1) {
            identity = identityMap.put(dbChatMsgEntity);
            parcel.writeInt(identity);
            // Nullable Long encoding: a marker int of -1 for null, otherwise 1 then the value; for
            // example createdAt 1700 writes 1 and 1700, and null writes only -1.
            if (dbChatMsgEntity.createdAt == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(dbChatMsgEntity.createdAt.longValue());
            }
            if (dbChatMsgEntity.deletedAt == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(dbChatMsgEntity.deletedAt.longValue());
            }
            // The ToOne relation goes through Java serialization; read casts the result back to
            // ToOne, so another type here would fail with ClassCastException.
            parcel.writeSerializable(dbChatMsgEntity.otherProfile);
            parcel.writeString(dbChatMsgEntity.chatId);
            parcel.writeInt(dbChatMsgEntity.unread);
            parcel.writeLong(dbChatMsgEntity.id);
            parcel.writeString(dbChatMsgEntity.latestMessageId);
            parcel.writeString(dbChatMsgEntity.otherUserId);
            parcel.writeInt(dbChatMsgEntity.contentType);
            parcel.writeString(dbChatMsgEntity.content);
        } else {
            // Repeat instance: only its identity is written, and read resolves that identity to
            // the object it built earlier.
            parcel.writeInt(identity);
        }
    }

    public DBChatMsgEntity getParcel() {
        return dbChatMsgEntity;
    }

    public static DBChatMsgEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DBChatMsgEntity) identityMap.get(identity));
        }
        // The empty entity is registered under a reserved key before its fields are read, so a
        // nested reference to it is detected while it is still being built.
        int key = identityMap.reserve();
        DBChatMsgEntity dbChatMsgEntity = new DBChatMsgEntity();
        identityMap.put(key, dbChatMsgEntity);
        Long createdAt;
        // Any negative marker means null and no long follows; write only ever emits -1 or 1, so
        // these reads stay aligned.
        if (parcel.readInt() < 0) {
            createdAt = null;
        } else {
            createdAt = parcel.readLong();
        }
        dbChatMsgEntity.createdAt = createdAt;
        Long deletedAt;
        if (parcel.readInt() < 0) {
            deletedAt = null;
        } else {
            deletedAt = parcel.readLong();
        }
        dbChatMsgEntity.deletedAt = deletedAt;
        dbChatMsgEntity.otherProfile = (io.objectbox.relation.ToOne) parcel.readSerializable();
        dbChatMsgEntity.chatId = parcel.readString();
        dbChatMsgEntity.unread = parcel.readInt();
        dbChatMsgEntity.id = parcel.readLong();
        dbChatMsgEntity.latestMessageId = parcel.readString();
        dbChatMsgEntity.otherUserId = parcel.readString();
        dbChatMsgEntity.contentType = parcel.readInt();
        dbChatMsgEntity.content = parcel.readString();
        identityMap.put(identity, dbChatMsgEntity);
        return dbChatMsgEntity;
    }

    public int describeContents() {
        return 0;
    }

}
