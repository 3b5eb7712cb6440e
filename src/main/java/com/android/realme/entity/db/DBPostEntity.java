/*
 * Holds one post as an ObjectBox row while it is being sent: its text fields, forum and draft ids,
 * creation time and a status string, plus relations to its images, covers, sub-forum ids and an
 * optional vote. Callers fill the plain fields through the setters. The relations have only
 * getters, so callers add to the returned ToMany and ToOne objects in place before putting the
 * post in a box.
 */
package com.android.realme.entity.db;

import org.parceler.Parcel;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

/**
 * A post kept on the device while it is sent, with its send status (BoxPostHelper.PostStatus).
 */
@Parcel
@Entity
public class DBPostEntity {

    @Id
    long id;

    Long draftId;
    Long forumId;
    String tcmId;
    String tcmTitle;
    String title;
    String section;
    String category;
    String htmlContent;
    String contentRawOriginal;
    String excerpt;
    String videoUrl;
    boolean isMovement;
    /**
     * A primitive long, so a post whose date was never set stores and reads back as 0.
     */
    long createDate;
    String status;
    /**
     * Each relation is bound to its generated DBPostEntity_ property. Targets added before the
     * post is put are stored with it, and on a read the relations load through __boxStore.
     */
    ToMany<DBImageEntity> images = new ToMany<>(this, DBPostEntity_.images);
    ToMany<DBImageEntity> covers = new ToMany<>(this, DBPostEntity_.covers);
    ToMany<DBSubForumIdEntity> subForumIds = new ToMany<>(this, DBPostEntity_.subForumIds);
    ToOne<DBVoteEntity> vote = new ToOne<>(this, DBPostEntity_.vote);
    // ObjectBox sets this on entities that it reads, so that their relations can resolve.
    transient BoxStore __boxStore;

    public long getId() {
        return id;
    }

    public ToMany<DBImageEntity> getImages() {
        return images;
    }

    public ToMany<DBImageEntity> getCovers() {
        return covers;
    }

    public ToMany<DBSubForumIdEntity> getSubForumIds() {
        return subForumIds;
    }

    public ToOne<DBVoteEntity> getVote() {
        return vote;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setMovement(boolean isMovement) {
        this.isMovement = isMovement;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
