/*
 * Describes one conversation in a chat list: the other user's id and profile, the latest message
 * with its content and content type, timestamps, and an unread count.
 */
package com.android.realme2.mine.model.entity;

import com.android.realme2.home.model.entity.MineInfoEntity;
import com.google.gson.annotations.SerializedName;

public class ChatListEntity {
    public String id;

    @SerializedName("messageUserId")
    public String messageUserId;

    /**
     * Boxed Long, so createdAt and deletedAt hold null when no value was set, rather than zero.
     */
    @SerializedName("createdAt")
    public Long createdAt;

    @SerializedName("deletedAt")
    public Long deletedAt;

    @SerializedName("otherUserId")
    public String otherUserId;

    @SerializedName("latestMessageId")
    public String latestMessageId;

    @SerializedName("contentType")
    public int contentType;

    @SerializedName("otherProfile")
    public MineInfoEntity otherProfile;

    public String content;
    public int unread;
}
