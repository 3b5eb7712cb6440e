/*
 * Holds one bug report as an ObjectBox row while it is sent: the problem, device and contact
 * details, when the problem happened, an optional log file and a status string. It also has
 * relations to its images, videos and sub-forum ids. Callers set the fields, add to the lists
 * returned by getImages and getVideos, and then put the row in a box.
 */
package com.android.realme.entity.db;

import org.parceler.Parcel;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * A bug report kept on the device while it is sent, with its send status (BoxPostHelper.PostStatus).
 */
@Parcel
@Entity
public class DBReportBugEntity {

    @Id
    long id;

    Long forumId;
    String category;
    String type;
    int typeId;
    /**
     * time is a string and occurredAt a long, each with its own setter. Nothing here keeps the two
     * in step, so a caller that changes one must set the other too.
     */
    String time;
    long occurredAt;
    String serialNumber;
    String problemDescription;
    String systemVersion;
    String phoneModel;
    String recurrenceRate;
    String contact;
    String logFilePath;
    /**
     * Unlike logFilePath, logFileUrl has no setter in this class.
     */
    String logFileUrl;
    long createDate;
    String status;
    /**
     * Each relation is bound to its generated DBReportBugEntity_ property. Entries added before
     * the report is put are saved along with it.
     */
    ToMany<DBImageEntity> images = new ToMany<>(this, DBReportBugEntity_.images);
    ToMany<DBVideoEntity> videos = new ToMany<>(this, DBReportBugEntity_.videos);
    ToMany<DBSubForumIdEntity> subForumIds = new ToMany<>(this, DBReportBugEntity_.subForumIds);
    // ObjectBox sets this on entities that it reads, so that their relations can resolve.
    transient BoxStore __boxStore;

    public long getId() {
        return id;
    }

    public ToMany<DBImageEntity> getImages() {
        return images;
    }

    public ToMany<DBVideoEntity> getVideos() {
        return videos;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setRecurrenceRate(String recurrenceRate) {
        this.recurrenceRate = recurrenceRate;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setOccurredAt(long occurredAt) {
        this.occurredAt = occurredAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setLogFilePath(String logFilePath) {
        this.logFilePath = logFilePath;
    }
}
