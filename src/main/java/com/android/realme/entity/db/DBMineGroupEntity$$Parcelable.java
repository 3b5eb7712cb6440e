/*
 * Lets a DBMineGroupEntity be put into and taken out of an Android Parcel as four fields in a
 * fixed order. The Parcelable entry points create a fresh IdentityCollection and call the static
 * write and read. Write sends an identity int, then the fields the first time an instance is seen.
 * A repeat of the same instance sends the identity alone, and read returns the object it already
 * built.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBMineGroupEntity$$Parcelable
    implements Parcelable, ParcelWrapper<DBMineGroupEntity>
{

    private DBMineGroupEntity dbMineGroupEntity;
    public static final android.os.Parcelable.Creator<DBMineGroupEntity$$Parcelable> CREATOR = new Creator<DBMineGroupEntity$$Parcelable>() {


        public DBMineGroupEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBMineGroupEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public DBMineGroupEntity$$Parcelable[] newArray(int size) {
            return new DBMineGroupEntity$$Parcelable[size];
        }

    }
    ;

    public DBMineGroupEntity$$Parcelable(DBMineGroupEntity entity) {
        dbMineGroupEntity = entity;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(dbMineGroupEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(DBMineGroupEntity dbMineGroupEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means a first sighting, so the full field block follows.
        int identity = identityMap.getKey(dbMineGroupEntity);
        if (identity == -1) {
            identity = identityMap.put(dbMineGroupEntity);
            parcel.writeInt(identity);
            parcel.writeString(dbMineGroupEntity.name);
            parcel.writeLong(dbMineGroupEntity.id);
            parcel.writeString(dbMineGroupEntity.type);
            // The boolean goes out as 1 for true and 0 for false.
            parcel.writeInt(dbMineGroupEntity.status ? 1 : 0);
        } else {
            // Repeat of an instance already written: only its identity is emitted.
            parcel.writeInt(identity);
        }
    }

    public DBMineGroupEntity getParcel() {
        return dbMineGroupEntity;
    }

    public static DBMineGroupEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks an entity still being filled in, so reaching it again is a
            // loop and unparceling aborts.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DBMineGroupEntity) identityMap.get(identity));
        }
        // The blank entity is registered before its fields are read so nested references can
        // resolve to it.
        int key = identityMap.reserve();
        DBMineGroupEntity dbMineGroupEntity = new DBMineGroupEntity();
        identityMap.put(key, dbMineGroupEntity);
        dbMineGroupEntity.name = parcel.readString();
        dbMineGroupEntity.id = parcel.readLong();
        dbMineGroupEntity.type = parcel.readString();
        // Only 1 reads back as true; 0, or any other value, gives false.
        dbMineGroupEntity.status = parcel.readInt() == 1;
        identityMap.put(identity, dbMineGroupEntity);
        return dbMineGroupEntity;
    }

    public int describeContents() {
        return 0;
    }

}
