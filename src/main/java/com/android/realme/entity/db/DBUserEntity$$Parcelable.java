/*
 * Converts a DBUserEntity to and from an Android Parcel. Each entity is written in full once per
 * IdentityCollection: first its new key, then id, avatar, userId, username and the serialized
 * editorGroupState. Later occurrences are written as the key only. read mirrors that order field
 * by field and hands back the already built object when a key repeats, so write and read must
 * change together.
 */
package com.android.realme.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.relation.ToMany;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DBUserEntity$$Parcelable implements Parcelable, ParcelWrapper<DBUserEntity> {
    private DBUserEntity userEntity;

    public static final Creator<DBUserEntity$$Parcelable> CREATOR = new Creator<DBUserEntity$$Parcelable>() {
        @Override public DBUserEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DBUserEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public DBUserEntity$$Parcelable[] newArray(int size) {
            return new DBUserEntity$$Parcelable[size];
        }
    };

    public DBUserEntity$$Parcelable(DBUserEntity entity) {
        userEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(userEntity, parcel, flags, (new IdentityCollection()));
    }

    public static void write(DBUserEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(entity);
        // This is a repeat reference within the same write pass, so only the existing key goes
        // out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            parcel.writeLong(entity.id);
            parcel.writeString(entity.avatar);
            parcel.writeString(entity.userId);
            parcel.writeString(entity.username);
            // editorGroupState goes through Java serialization and is cast back to ToMany on read.
            parcel.writeSerializable(entity.editorGroupState);
        }
    }

    @Override public DBUserEntity getParcel() {
        return userEntity;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static DBUserEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means the stream refers to an entity still
            // being read, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((DBUserEntity) identityMap.get(identity));
            }
        } else {
            // Reserving the key and storing the placeholder before reading fields lets later
            // repeats of this key resolve to the same instance. The entity is then stored again
            // under the key taken from the stream.
            int key = identityMap.reserve();
            DBUserEntity entity = new DBUserEntity();
            identityMap.put(key, entity);
            entity.id = parcel.readLong();
            entity.avatar = parcel.readString();
            entity.userId = parcel.readString();
            entity.username = parcel.readString();
            entity.editorGroupState = (ToMany) parcel.readSerializable();
            identityMap.put(identity, entity);
            return entity;
        }
    }
}
