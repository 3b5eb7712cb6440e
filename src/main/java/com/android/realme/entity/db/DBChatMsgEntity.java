package com.android.realme.entity.db;

import com.android.realme2.mine.model.entity.ChatListEntity;

import org.parceler.Parcel;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * One conversation of the chat list, kept so the Messages tab can show it before the server answers.
 */
@Parcel
@Entity
public class DBChatMsgEntity {

    @Id
    long id;

    String chatId;
    Long createdAt;
    Long deletedAt;
    String otherUserId;
    String latestMessageId;
    int contentType;
    String content;
    int unread;
    ToOne<DBUserEntity> otherProfile = new ToOne<>(this, DBChatMsgEntity_.otherProfile);
    // ObjectBox sets this on entities that it reads, so that their relations can resolve.
    transient BoxStore __boxStore;

    public static DBChatMsgEntity entityToDb(ChatListEntity entity) {
        DBChatMsgEntity db = new DBChatMsgEntity();
        db.chatId = entity.id;
        db.createdAt = entity.createdAt;
        db.deletedAt = entity.deletedAt;
        db.otherUserId = entity.otherUserId;
        db.latestMessageId = entity.latestMessageId;
        db.contentType = entity.contentType;
        db.content = entity.content;
        db.unread = entity.unread;
        if (entity.otherProfile != null) {
            db.otherProfile.setTarget(DBUserEntity.entityToDb(entity.otherProfile));
        }
        return db;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
