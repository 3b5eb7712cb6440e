/*
 * Holds one chat message with sender and receiver ids, content type, content, extra data, status
 * and a resendMsg database entity. Equality and hashing use id alone, so collections treat copies
 * that share an id as one message.
 */
package com.android.realme2.mine.model.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.realme.entity.db.DBMessageHistoryEntity;

public class MessageHistoryEntity {
    public String id;

    public Long createdAt;

    public Long deletedAt;

    public String userId;

    public String otherUserId;

    public int contentType;

    public String content;
    public String extra;
    public String status;
    public DBMessageHistoryEntity resendMsg;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Also rejects null, since instanceof is false for it.
        if (!(obj instanceof MessageHistoryEntity)) {
            return false;
        }
        // TextUtils.equals treats two null ids as equal.
        return TextUtils.equals(((MessageHistoryEntity) obj).id, this.id);
    }

    @Override
    public int hashCode() {
        if (id == null) {
            return 0;
        }
        // Uses the id's integer value as the hash. For example, "42" gives 42, and a non-numeric
        // or out-of-range id such as "abc" logs the exception and gives 0. This still agrees with
        // equals.
        int code = 0;
        try {
            code = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return code;
    }

    @Override
    public String toString() {
        return "MessageHistoryEntity{"
                + "id='" + id + '\''
                + ", createdAt=" + createdAt
                + ", deletedAt=" + deletedAt
                + ", userId='" + userId + '\''
                + ", otherUserId='" + otherUserId + '\''
                + ", contentType=" + contentType
                + ", content='" + content + '\''
                + ", extra='" + extra + '\''
                + ", status='" + status + '\''
                + '}';
    }
}
