/*
 * Converts a DBVideoEntity to and from an Android Parcel, using an IdentityCollection so that
 * repeated references to one instance within a pass cost a single int and come back as one object.
 * Fields travel in the order width, id, poster, url, height, which differs from the class's
 * declaration order. read relies on that exact sequence, since a Parcel carries no field names.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBVideoEntity$$Parcelable implements Parcelable, ParcelWrapper<DBVideoEntity> {
    private DBVideoEntity videoEntity;

    /**
     * Each unparceling starts a fresh identity map, so sharing is tracked only within one read.
     */
    public static final Creator<DBVideoEntity$$Parcelable> CREATOR = new Creator<DBVideoEntity$$Parcelable>() {
        @Override public DBVideoEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBVideoEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public DBVideoEntity$$Parcelable[] newArray(int size) {
            return new DBVideoEntity$$Parcelable[size];
        }
    };

    public DBVideoEntity$$Parcelable(DBVideoEntity entity) {
        videoEntity = entity;
    }

    /**
     * A new map is made per call. Callers that nest this entity inside another parcelable pass
     * their own map to write instead.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(videoEntity, parcel, flags, (new IdentityCollection()));
    }

    public static void write(DBVideoEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            parcel.writeInt(entity.width);
            parcel.writeLong(entity.id);
            parcel.writeString(entity.poster);
            parcel.writeString(entity.url);
            parcel.writeInt(entity.height);
        }
    }

    @Override public DBVideoEntity getParcel() {
        return videoEntity;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static DBVideoEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((DBVideoEntity) identityMap.get(identity));
            }
        } else {
            // The placeholder is registered under a reserved key before its fields are read, so
            // the reserved check above can spot a stream that refers back to this entity.
            int key = identityMap.reserve();
            DBVideoEntity entity = new DBVideoEntity();
            identityMap.put(key, entity);
            entity.width = parcel.readInt();
            entity.id = parcel.readLong();
            entity.poster = parcel.readString();
            entity.url = parcel.readString();
            entity.height = parcel.readInt();
            identityMap.put(identity, entity);
            return entity;
        }
    }
}
