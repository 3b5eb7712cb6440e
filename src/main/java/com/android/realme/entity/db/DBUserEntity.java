package com.android.realme.entity.db;

import com.android.realme2.home.model.entity.MineInfoEntity;

import org.parceler.Parcel;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * A chat partner's profile as kept with the saved chat list.
 */
@Parcel
@Entity
public class DBUserEntity {

    @Id
    long id;

    String avatar;
    String userId;
    String username;
    ToMany<DBMineGroupEntity> editorGroupState = new ToMany<>(this, DBUserEntity_.editorGroupState);
    // ObjectBox sets this on entities that it reads, so that their relations can resolve.
    transient BoxStore __boxStore;

    public static DBUserEntity entityToDb(MineInfoEntity entity) {
        DBUserEntity user = new DBUserEntity();
        if (entity != null) {
            user.avatar = entity.avatar;
            user.userId = entity.id;
            user.username = entity.username;
        }
        return user;
    }
}
