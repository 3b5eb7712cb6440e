/*
 * Represents one comment notification: the comment and reply authors and text, the thread it
 * belongs to, and that thread's cover images or video thumbnail. As a Parcelable, writeToParcel
 * and the protected Parcel constructor must handle every field in the same order, and CREATOR
 * rebuilds instances from that stream. isContainImgs and isContainVideo report whether the thread
 * has media.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.realme2.common.entity.AuthorEntity;

import java.util.ArrayList;
import java.util.List;

public class CommentMsgEntity implements Parcelable {

    public AuthorEntity commentAuthor;
    public String commentContent;
    public Long commentId;
    public long createdAt;
    public String excerpt;
    public Long id;
    public AuthorEntity replyAuthor;
    public String replyCommentContent;
    public Long threadId;
    public String title;
    public String videoThumbnailUrl;
    public boolean isRead;
    public List<String> threadCoverImageUrls;
    public List<String> commentImageUrls;
    public List<Boolean> isEmojiImages;

    public CommentMsgEntity() {

    }

    /**
     * Checks only the thread cover images, not commentImageUrls; a null list and an empty list
     * both give false.
     */
    public boolean isContainImgs() {
        return threadCoverImageUrls != null && threadCoverImageUrls.size() > 0;
    }

    public boolean isContainVideo() {
        // A null or empty thumbnail URL both give false.
        return !TextUtils.isEmpty(videoThumbnailUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order. The Parcel constructor reads in
        // exactly this sequence, so a new field must go at the same position in both.
        dest.writeParcelable(this.commentAuthor, flags);
        dest.writeString(this.commentContent);
        // The Long fields use writeValue so a null id survives; unboxing null for writeLong would
        // throw.
        dest.writeValue(this.commentId);
        dest.writeLong(this.createdAt);
        dest.writeString(this.excerpt);
        dest.writeString(this.title);
        dest.writeString(this.videoThumbnailUrl);
        dest.writeStringList(this.threadCoverImageUrls);
        dest.writeStringList(this.commentImageUrls);
        dest.writeValue(this.id);
        dest.writeParcelable(this.replyAuthor, flags);
        dest.writeString(this.replyCommentContent);
        dest.writeValue(this.threadId);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        // writeList tags each Boolean with its type so readList can restore it.
        dest.writeList(this.isEmojiImages);
    }

    protected CommentMsgEntity(Parcel in) {
        // AuthorEntity's class loader is passed so the nested Parcelable class can be found.
        this.commentAuthor = in.readParcelable(AuthorEntity.class.getClassLoader());
        this.commentContent = in.readString();
        this.commentId = (Long) in.readValue(Long.class.getClassLoader());
        this.createdAt = in.readLong();
        this.excerpt = in.readString();
        this.title = in.readString();
        this.videoThumbnailUrl = in.readString();
        this.threadCoverImageUrls = in.createStringArrayList();
        this.commentImageUrls = in.createStringArrayList();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.replyAuthor = in.readParcelable(AuthorEntity.class.getClassLoader());
        this.replyCommentContent = in.readString();
        this.threadId = (Long) in.readValue(Long.class.getClassLoader());
        this.isRead = in.readByte() != 0;
        // readList adds into an existing list, so an empty list must be created first.
        this.isEmojiImages = new ArrayList<>();
        in.readList(this.isEmojiImages, Boolean.class.getClassLoader());
    }

    public static final Creator<CommentMsgEntity> CREATOR = new Creator<CommentMsgEntity>() {
        @Override
        public CommentMsgEntity createFromParcel(Parcel source) {
            return new CommentMsgEntity(source);
        }

        @Override
        public CommentMsgEntity[] newArray(int size) {
            return new CommentMsgEntity[size];
        }
    };
}
