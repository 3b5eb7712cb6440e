/*
 * Saves outgoing posts and bug reports as ObjectBox records before they are sent, then records the
 * outcome. onSavePostData and onSaveBugReportData copy a builder's fields into a new entity marked
 * is_sending and write it. The success updaters write the new status and then delete the record,
 * while the failure updaters keep it, marked send_failure. The lookup helpers load every saved
 * record and scan it for a matching id.
 */
package com.android.realme.database.helper;

import androidx.annotation.StringDef;

import com.android.realme.entity.db.DBImageEntity;
import com.android.realme.entity.db.DBPostEntity;
import com.android.realme.entity.db.DBReportBugEntity;
import com.android.realme.entity.db.DBSubForumIdEntity;
import com.android.realme.entity.db.DBVideoEntity;
import com.android.realme.entity.db.DBVoteEntity;
import com.android.realme2.post.model.entity.AddVoteEntity;
import com.android.realme2.post.util.SendBugReportHelper;
import com.android.realme2.post.util.SendPostHelper;
import com.lanmenix.base.util.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * The nested PostStatus limits status strings to three values; its retention is SOURCE, so lint
 * checks it at compile time only.
 */
public class BoxPostHelper {

    /**
     * post status
     */
    @StringDef(value = {PostStatus.POST_SEND_FAILURE, PostStatus.POST_SEND_SUCCESS, PostStatus.POST_IS_SENDING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PostStatus {

        /**
         * send success
         */
        String POST_SEND_SUCCESS = "send_success";
        /**
         * send failure
         */
        String POST_SEND_FAILURE = "send_failure";
        /**
         * is sending
         */
        String POST_IS_SENDING = "is_sending";
    }

    /**
     * BoxHelper.deleteData ignores a null entity.
     */
    public static void deleteSavedBugReport(DBReportBugEntity entity) {
        BoxHelper.get().deleteData(DBReportBugEntity.class, entity);
    }

    public static void deleteSavedPostData(DBPostEntity entity) {
        BoxHelper.get().deleteData(DBPostEntity.class, entity);
    }

    public static List<DBReportBugEntity> getSavedBugReport() {
        return BoxHelper.get().queryAll(BoxHelper.createQueryBuilder(DBReportBugEntity.class));
    }

    /**
     * Loads every saved post and returns the first whose id matches, or null; the cost grows with
     * the number of saved posts.
     */
    public static DBPostEntity getSavedPostById(long id) {
        List<DBPostEntity> entityList = getSavedPostData();

        for (int i = 0, l = entityList.size(); i < l; i++) {
            if (entityList.get(i).getId() == id) {
                return entityList.get(i);
            }
        }
        return null;
    }

    public static List<DBPostEntity> getSavedPostData() {
        return BoxHelper.get().queryAll(BoxHelper.createQueryBuilder(DBPostEntity.class));
    }

    /**
     * Same linear scan over all saved bug reports; id 0 never matches a stored record, so it
     * returns null.
     */
    public static DBReportBugEntity getSavedReportById(long id) {
        List<DBReportBugEntity> entityList = getSavedBugReport();
        for (int i = 0, l = entityList.size(); i < l; i++) {
            if (entityList.get(i).getId() == id) {
                return entityList.get(i);
            }
        }
        return null;
    }

    /**
     * Image and video models are converted first and added to the entity's lists before the single
     * write, which assigns the id that getSavedReportById looks up.
     */
    public static DBReportBugEntity onSaveBugReportData(SendBugReportHelper.Builder model) {
        List<DBImageEntity> imageList = DBImageEntity.imagesToDBList(model.imageModels);
        List<DBVideoEntity> videoList = DBVideoEntity.videosToDBList(model.videoModels);

        //1.create post,init data
        DBReportBugEntity postEntity = new DBReportBugEntity();

        //2.set data
        postEntity.getImages().addAll(imageList);
        postEntity.getVideos().addAll(videoList);

        postEntity.setContact(model.contact);
        postEntity.setSerialNumber(model.feedbackNum);
        // The creation time is the save moment in epoch milliseconds, not model.time, which is
        // stored separately below.
        postEntity.setCreateDate(System.currentTimeMillis());
        postEntity.setPhoneModel(model.phoneModel);
        postEntity.setProblemDescription(model.problemDescription);
        postEntity.setRecurrenceRate(model.recurrenceRate);
        postEntity.setSystemVersion(model.systemVersion);
        // Every new report starts as is_sending; only the onUpdate methods move it to another
        // status.
        postEntity.setStatus(PostStatus.POST_IS_SENDING);

        postEntity.setTime(model.time);
        postEntity.setOccurredAt(model.occurredAt);
        postEntity.setType(model.type);
        // The builder's moduleId is stored as typeId.
        postEntity.setTypeId(model.moduleId);
        postEntity.setLogFilePath(model.logFilePath);

        //3.mark it to save
        BoxHelper.get().writeData(DBReportBugEntity.class, postEntity);
        return postEntity;
    }

    /**
     * Mirrors onSaveBugReportData for posts: covers, images and sub-forum ids go into the entity's
     * lists, and the status starts as is_sending.
     */
    public static DBPostEntity onSavePostData(SendPostHelper.Builder model) {
        List<DBImageEntity> coverList = DBImageEntity.imagesToDBList(model.coverModels);
        List<DBImageEntity> imageList = DBImageEntity.imagesToDBList(model.imageModels);
        List<DBSubForumIdEntity> subForumIdList =
                DBSubForumIdEntity.forumIdToDBList(model.subForumIds);
        //1.create post,init data
        DBPostEntity postEntity = new DBPostEntity();
        //2.set data
        postEntity.getCovers().addAll(coverList);
        postEntity.getImages().addAll(imageList);
        postEntity.getSubForumIds().addAll(subForumIdList);

        postEntity.setDraftId(model.draftId);
        postEntity.setForumId(model.forumId);
        postEntity.setTitle(model.title);
        postEntity.setStatus(PostStatus.POST_IS_SENDING);
        postEntity.setHtmlContent(model.htmlContent);
        postEntity.setCategory(model.category);
        postEntity.setSection(model.section);
        postEntity.setExcerpt(model.excerpt);
        postEntity.setVideoUrl(model.videoUrl);
        postEntity.setMovement(model.isMovement);
        postEntity.setCreateDate(System.currentTimeMillis());
        // A vote is optional; when present it is converted and attached through the post's vote
        // relation before the write, otherwise the relation stays empty.
        AddVoteEntity vote = model.vote;
        if (vote != null) {
            DBVoteEntity dbVote = DBVoteEntity.voteToDB(vote);
            postEntity.getVote().setTarget(dbVote);
        }
        //3.mark it to save
        BoxHelper.get().writeData(DBPostEntity.class, postEntity);
        return postEntity;
    }

    /**
     * Keeps the record, marked send_failure, so it still appears in getSavedPostData; a null
     * entity does nothing.
     */
    public static void onUpdatePostFailureStatus(DBPostEntity dbPostEntity) {
        if (dbPostEntity == null) {
            return;
        }
        dbPostEntity.setStatus(PostStatus.POST_SEND_FAILURE);
        BoxHelper.get().updateData(DBPostEntity.class, dbPostEntity);
        LogUtils.i("BoxPostHelper:onUpdatePostFailureStatus:" + dbPostEntity);
    }

    public static void onUpdatePostSussesStatus(DBPostEntity dbPostEntity) {
        if (dbPostEntity == null) {
            return;
        }
        dbPostEntity.setStatus(PostStatus.POST_SEND_SUCCESS);
        // The status is written and the record is then removed, so after this returns only the
        // in-memory object still carries send_success.
        BoxHelper.get().updateData(DBPostEntity.class, dbPostEntity);
        BoxHelper.get().deleteData(DBPostEntity.class, dbPostEntity);
        LogUtils.d("BoxPostHelper:onUpdatePostSussesStatus:" + dbPostEntity);
    }

    /**
     * Bug-report twin of the post failure updater: the record stays stored with send_failure.
     */
    public static void onUpdatePostFailureStatus(DBReportBugEntity dbReportBugEntity) {
        if (dbReportBugEntity == null) {
            return;
        }
        dbReportBugEntity.setStatus(PostStatus.POST_SEND_FAILURE);
        BoxHelper.get().updateData(DBReportBugEntity.class, dbReportBugEntity);
        LogUtils.i("BoxPostHelper:onUpdatePostFailureStatus:" +dbReportBugEntity);
    }

    public static void onUpdatePostSussesStatus(DBReportBugEntity dbReportBugEntity) {
        if (dbReportBugEntity  == null) {
            return;
        }
        dbReportBugEntity.setStatus(PostStatus.POST_SEND_SUCCESS);
        // As with posts, the success status is written and then the report is deleted from the
        // store.
        BoxHelper.get().updateData(DBReportBugEntity.class, dbReportBugEntity);
        BoxHelper.get().deleteData(DBReportBugEntity.class, dbReportBugEntity);
        LogUtils.i("BoxPostHelper:onUpdatePostSussesStatus:" + dbReportBugEntity);
    }
}
