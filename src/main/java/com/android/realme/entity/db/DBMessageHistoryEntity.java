/*
 * Converts one chat message between its network form (MessageHistoryEntity) and the ObjectBox row
 * kept on the device, copying field by field in both directions. entityToDb builds a row for a
 * given channel and lets a passed-in send status override the message's own. dbToEntity rebuilds
 * the message and, for a failed send, links it back to this row.
 */
package com.android.realme.entity.db;

import com.android.realme2.mine.model.entity.MessageHistoryEntity;

import org.parceler.Parcel;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One private-chat message kept for its channel (the other user's id); status is the send state
 * ("send_success" / "send_failure") and deletedAt is set once the message is recalled.
 */
@Parcel
@Entity
public class DBMessageHistoryEntity {

    @Id
    long id;

    String messageId;
    String channelId;
    Long createdAt;
    public Long deletedAt;
    String userId;
    String otherUserId;
    int contentType;
    String content;
    String extra;
    String status;

    public static DBMessageHistoryEntity entityToDb(String channelId, MessageHistoryEntity entity,
                                                    String status) {
        DBMessageHistoryEntity db = new DBMessageHistoryEntity();
        db.channelId = channelId;
        db.messageId = entity.id;
        db.createdAt = entity.createdAt;
        db.deletedAt = entity.deletedAt;
        db.userId = entity.userId;
        db.otherUserId = entity.otherUserId;
        db.contentType = entity.contentType;
        db.content = entity.content;
        db.extra = entity.extra;
        // A null status keeps the status the message already has; any non-null value, such as
        // send_failure, replaces it in the stored row.
        db.status = status != null ? status : entity.status;
        return db;
    }

    public MessageHistoryEntity dbToEntity() {
        MessageHistoryEntity entity = new MessageHistoryEntity();
        entity.id = messageId;
        entity.createdAt = createdAt;
        entity.deletedAt = deletedAt;
        entity.userId = userId;
        entity.otherUserId = otherUserId;
        entity.contentType = contentType;
        entity.content = content;
        entity.extra = extra;
        entity.status = status;
        // Only a row whose status is exactly send_failure is attached as resendMsg. For any other
        // status, including null, resendMsg keeps whatever the new entity starts with.
        if ("send_failure".equals(status)) {
            entity.resendMsg = this;
        }
        return entity;
    }

    public String getMessageId() {
        return messageId;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Long getDeletedAt() {
        return deletedAt;
    }

    public String getUserId() {
        return userId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
