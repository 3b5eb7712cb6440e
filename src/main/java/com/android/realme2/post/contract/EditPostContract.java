package com.android.realme2.post.contract;

import com.android.realme2.app.entity.CommonSingleChoiceEntity;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Edit post contract
 */
public interface EditPostContract {
    /**
     * Presenter for editing a post. It offers the same post and draft loading, saving and upload
     * methods as EditDynamicContract, and adds vote images, cover uploads and membership level
     * data. uploadCover takes a single LocalMedia, although its parameter is named localMediaList,
     * together with the isPlayerVideo flag. uploadVideoCover takes both a local cover File and a
     * coverUrl String. Post and draft ids are boxed Long, so the signatures do not exclude null.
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
         * Header rank data
         *
         */
        public abstract void getMembershipLevelData();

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
         * Upload voting options image
         *
         * @param pictureSelectorFile
         */
        public abstract void uploadVoteImage(LocalMedia pictureSelectorFile);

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

        /**
         * Upload cover
         *
         * @param localMediaList
         */
        public abstract void uploadCover(LocalMedia localMediaList, boolean isPlayerVideo);

        /**
         * Upload video cover
         *
         */
        public abstract void uploadVideoCover(File cover, String coverUrl);
    }

    /**
     * Upload results are paired with local files here. insertVideoToContent and
     * insertImageToContent each take a list of File next to the remote data, and
     * updateVideoCoverToContent takes one File with its AttachmentsEntity.
     * refreshMembershipLevelData receives the RankingEntity list and the CommonSingleChoiceEntity
     * list in a single call. insertImageToVote takes only the uploaded url string. onSaveDraftFail
     * has no arguments, so failure causes cannot be told apart here.
     */
    interface View extends BaseView {

        /**
         * Select vote type
         */
        void showSelectVoteTypeDialog();

        /**
         * Show create vote dialog
         */
        void showCreateVoteDialog();

        /**
         * Select vote image
         * @param url
         */
        void insertImageToVote(String url);

        /**
         * Show remove vote confirm dialog
         */
        void showRemoveVoteConfirmDialog();

        /**
         * Is has topic
         * @param isHasTopic
         */
        void isHasTopic(boolean isHasTopic);

        /**
         * Header level rank dialog
         */
        void refreshMembershipLevelData(List<RankingEntity> rankingEntity, List<CommonSingleChoiceEntity> optional);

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
         * Insert video to content
         */
        void insertVideoToContent(String imgPath, String coverUrl, List<File> imageFileList, UrlEntity uploadVideoEntity);

        /**
         * Insert image
         */
        void insertImageToContent(String cloudUrl, List<UrlEntity> uploadVideoEntityList, List<File> pictureFileList);

        /**
         * Insert video cover
         */
        void updateVideoCoverToContent(String cloudUrl, AttachmentsEntity attachmentsEntity, File pictureFile);

        /**
         * Insert image cover
         */
        void insertImageToCover(UrlEntity url);

        /**
         * Show loading dialog
         */
        void showLoading();

        /**
         * Hide loading dialog
         */
        void hideLoading();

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
         * On topic selected callback
         * @param topicEntity
         */
        void onTopicSelected(TopicEntity topicEntity);

        /**
         * Toast error msg
         *
         * @param content
         */
        void toastErrorMsg(String content);

    }

    /**
     * Declares nothing beyond BaseDataSource.
     */
    interface DataSource extends BaseDataSource {
    }
}
