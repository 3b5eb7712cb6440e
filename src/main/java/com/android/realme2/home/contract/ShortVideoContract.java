/*
 * Declares the View, Present and DataSource roles of the short-video screen. The presenter holds
 * both ends through BasePresent and turns DataSource callbacks into View updates.
 * ShortVideoDataSource implements the DataSource side.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.model.entity.UpdateCommentNumEntity;

/**
 * The short video feed: one video at a time, the next one loaded as the user pages on, with like,
 * follow, comments, products and share.
 */
public interface ShortVideoContract {

    interface View extends BaseView {
        void toastMessage(String msg);

        void recordFirstResultState(boolean isServerData);

        void firstShortVideoSuccess(ShortVideoEntity data);

        /**
         * loadDoubleData is handed back from the presenter's getShortVideoData call, which takes
         * the same flag.
         */
        void refreshShortVideo(boolean loadDoubleData, ShortVideoEntity data);

        void refreshShortVideoEmpty();

        /**
         * Two follower-state updates exist: one for any item by user id, and one for the item now
         * on screen.
         */
        void refreshItemFollowerState(String userId, boolean isFollow);

        void refreshCurrentItemFollowerState(String userId, boolean isFollow);

        void refreshItemLikeState(boolean isLiked);

        void resetLikeStatus();

        void updateCommentNum(UpdateCommentNumEntity entity);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void followUser(String id);

        public abstract void getCurrentShortVideo(ShortVideoEntity data, String source);

        public abstract void getPostRecommend(boolean isFirst, ShortVideoEntity data);

        /**
         * isFirst and loadDoubleData have no counterpart in the DataSource method, which takes
         * only the five query values. They steer what the View is told, not the request.
         */
        public abstract void getShortVideoData(boolean isFirst, boolean loadDoubleData, Long id, Long tenantId,
                String scene, Long productId, String model);

        public abstract void initCommentNumObserver();

        public abstract void initFollowAuthorObserver();

        public abstract void initUnfollowAuthorObserver();

        public abstract void logSharePlatformEvent(String platformEventId);

        public abstract void postDislike(Long id);

        public abstract void postLike(Long id);
    }

    interface DataSource extends BaseDataSource {
        /**
         * threadId is a primitive long here, unlike the Long ids of getShortVideoData.
         */
        void getCurrentShortVideo(long threadId, String url, String source, CommonCallback<ShortVideoEntity> callback);

        /**
         * In ShortVideoDataSource, id is always put into the query, while tenantId, scene,
         * productId and model are added only when non-null.
         */
        void getShortVideoData(Long id, Long tenantId, String scene, Long productId, String model,
                CommonCallback<ShortVideoEntity> callback);
    }
}
