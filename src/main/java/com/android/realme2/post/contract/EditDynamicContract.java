package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Edit dynamic contract
 */
public interface EditDynamicContract {
    /**
     * Presenter for editing a dynamic, which can start from an existing post (getPostDetail,
     * getPostBoard) or from a draft (getDraftDetail, getDraftBoard). Post and draft ids are boxed
     * Long, so the signatures do not exclude null. saveDraft takes only the parameters, while
     * updateDraft also needs the id of the draft to change. The method set matches
     * EditPostContract's Present without the vote, cover and membership level methods.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Get thread default board
         *
         * @param postDetailEntity
         */
        public abstract void getPostBoard(PostDetailEntity postDetailEntity);

        /**
         * Get draft default board
         *
         * @param draftDetailEntity
         */
        public abstract void getDraftBoard(DraftDetailEntity draftDetailEntity);

        /**
         * Get post pond data
         *
         * @param isFirstLoadData Initial load
         * @param isFilterContent Filter hot data
         */
        public abstract void getPondData(boolean isFirstLoadData, boolean isFilterContent);

        /**
         * Upload images
         *
         * @param mediaList        Images selected before this time
         * @param isUpdatePosition Need update mDeletedIndex's position
         */
        public abstract void uploadImgs(List<LocalMedia> mediaList, boolean isUpdatePosition);

        /**
         * Upload video
         *
         * @param media     Video to be upload
         * @param imagePath Picture path
         */
        public abstract void uploadVideos(LocalMedia media, File imagePath);

        /**
         * Is qualification release video
         */
        public abstract void getVideoPermit();

        /**
         * Save draft
         *
         * @param draftParamEntity
         */
        public abstract void saveDraft(NewDraftParamEntity draftParamEntity);

        /**
         * Modify draft
         *
         * @param draftId
         * @param draftParamEntity
         */
        public abstract void updateDraft(Long draftId, NewDraftParamEntity draftParamEntity);

        /**
         * Get thread details
         *
         * @param postId
         */
        public abstract void getPostDetail(Long postId);

        /**
         * Get draft details
         *
         * @param draftId
         */
        public abstract void getDraftDetail(Long draftId);
    }

    /**
     * Results of the Presenter's requests come back here. onSaveDraftSuccess carries the draft id
     * and whether the save was automatic. onSaveDraftFail carries nothing, so the View cannot tell
     * failure causes apart. onBoardSelected expects a child board, per its doc. removeCover takes
     * a position, insertImageToCover takes a list, and insertVideoToCover takes one UrlEntity plus
     * the cover URL and the local image file.
     */
    interface View extends BaseView {
        /**
         * Is has topic
         * @param isHasTopic
         */
        void isHasTopic(boolean isHasTopic);
        /**
         * refresh Post detail
         *
         * @param detailEntity Post detail
         */
        void onPostDetailCallback(PostDetailEntity detailEntity);

        /**
         * refresh draft detail
         *
         * @param detailEntity Draft detail
         */
        void onDraftDetailCallback(DraftDetailEntity detailEntity);

        /**
         * Insert video
         */
        void insertVideoToCover(UrlEntity uploadVideoEntity, String coverUrl, File imagePath);

        /**
         * Insert image
         */
        void insertImageToCover(List<UrlEntity> uploadVideoEntityList);

        /**
         * Show loading dialog
         */
        void showLoading();

        /**
         * Hide loading dialog
         */
        void hideLoading();

        /**
         * add cover
         */
        void addCover();

        /**
         * is qualification release video
         */
        void getVideoPermit(boolean isCanIssueVideo);

        /**
         * Save draft successful
         *
         * @param draftId    draft id
         * @param isAutoSave true automatic saving, false manual saving
         */
        void onSaveDraftSuccess(Long draftId, boolean isAutoSave);

        /**
         * Save draft failed
         */
        void onSaveDraftFail();

        /**
         * Modify draft success，update draft data
         *
         * @param draftParamEntity
         */
        void updateDraftDetail(NewDraftParamEntity draftParamEntity);

        /**
         * Board selected callback
         *
         * @param resultEntity resultEntity must be the child board
         */
        void onBoardSelected(BoardSelectResultEntity resultEntity);

        /**
         * Toast error msg
         *
         * @param content
         */
        void toastErrorMsg(String content);

        /**
         * On topic selected
         * @param entity
         */
        void onTopicSelected(TopicEntity entity);

        /**
         * Remove cover video
         * @param removePos
         */
        void removeCover(int removePos);
    }

    /**
     * Declares nothing beyond BaseDataSource, so none of the Presenter's requests is routed
     * through a method of this interface.
     */
    interface DataSource extends BaseDataSource {
    }
}
