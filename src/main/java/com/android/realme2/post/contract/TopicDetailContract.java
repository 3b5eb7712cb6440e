package com.android.realme2.post.contract;

import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.post.model.entity.TopicEntity;

/**
 * Topic detail contract
 */
public interface TopicDetailContract {

    /**
     * Presenter for the topic detail screen. changeItemLikeStatus, postLike and deleteLike all
     * take the item's TextView and LottieAnimationView alongside the PostEntity, so widget
     * references cross into the presenter layer. getPostData takes the topic id as a String, an
     * isRefresh flag and a thumbnailDimension string, but no page number. DataSource.getPostData
     * does take an int page, so the page is supplied by the implementation. onFavoriteChanged
     * takes an androidx ActivityResult, so it is fed from an activity result callback.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Get topic detail data
         *
         * @param topicId
         */
        public abstract void getTopicDetailData(String topicId);

        /**
         * Get post list data
         *
         * @param topicId   topic id
         * @param isRefresh is refresh
         */
        public abstract void getPostData(String topicId, boolean isRefresh, String thumbnailDimension);

        /**
         * Click item like button
         *
         * @param postEntity     post entity
         * @param mTvLikesNumber TextView
         * @param likeAnimView   LottieAnimationView
         */
        public abstract void changeItemLikeStatus(PostEntity postEntity, TextView mTvLikesNumber,
                                                  LottieAnimationView likeAnimView);

        /**
         * postLike
         *
         * @param postEntity     post entity
         * @param mTvLikesNumber TextView
         * @param likeAnimView   LottieAnimationView
         */
        public abstract void postLike(PostEntity postEntity, TextView mTvLikesNumber,
                                      LottieAnimationView likeAnimView);

        /**
         * deleteLike
         *
         * @param postEntity     post entity
         * @param mTvLikesNumber TextView
         * @param likeAnimView   LottieAnimationView
         */
        public abstract void deleteLike(PostEntity postEntity, TextView mTvLikesNumber,
                                        LottieAnimationView likeAnimView);

        /**
         * On favorite changed
         *
         * @param result Activity result
         */
        public abstract void onFavoriteChanged(ActivityResult result);

        /**
         * Click share button
         */
        public abstract void onClickShare();

        /**
         * Log share platform event
         *
         * @param sharePlatform share platform
         */
        public abstract void logSharePlatformEvent(String sharePlatform);
    }

    /**
     * changeItemLikeStateResult receives the favorite flag and a String id together with a
     * PostEntity and the two views. refreshItemLikeState instead addresses the item by list
     * position. toPostDetailActivity passes the post id as a String with two flags. invalidTopic
     * carries the error message to show.
     */
    interface View extends BaseRefreshLoadView<PostEntity> {

        /**
         * When data success, refresh data
         *
         * @param entity topic entity
         */
        void refreshData(TopicEntity entity);

        /**
         * toShortVideoActivity
         *
         * @param postEntity PostEntity
         */
        void toShortVideoActivity(ShortVideoEntity postEntity);

        /**
         * To Post detail activity
         *
         * @param postId        post id
         * @param isShortVideo  isShortVideo
         */
        void toPostDetailActivity(String postId, boolean isShortVideo, boolean isAuthor);

        /**
         * toNewPostActivity
         */
        void toNewPostActivity();

        /**
         * toLoginActivity
         */
        void toLoginActivity();

        /**
         * To author homepage activity
         *
         * @param authorInfo author info
         */
        void toAuthorHomepageActivity(AuthorEntity authorInfo);

        /**
         * changeItemLikeStateResult
         *
         * @param favorite
         * @param newsId
         * @param postEntity   PostEntity
         * @param txtLikeCount TextView
         * @param likeAnimView LottieAnimationView
         */
        void changeItemLikeStateResult(boolean favorite,
                                       String newsId,
                                       PostEntity postEntity,
                                       TextView txtLikeCount,
                                       LottieAnimationView likeAnimView);

        /**
         * changeItemLikeStatus
         *
         * @param postEntity   PostEntity
         * @param txtLikeCount TextView
         * @param likeAnimView LottieAnimationView
         */
        void changeItemLikeStatus(PostEntity postEntity, TextView txtLikeCount,
                                  LottieAnimationView likeAnimView);

        /**
         * changeFloatingBtnPos
         *
         * @param moveUp boolean
         */
        void changeFloatingBtnPos(boolean moveUp);

        /**
         * Toast message
         *
         * @param msg message
         */
        void toastMessage(String msg);

        /**
         * Refresh item PostEntity like state
         *
         * @param position position
         * @param favorite favorite
         */
        void refreshItemLikeState(int position, boolean favorite);

        /**
         * Show share dialog
         */
        void showShareDialog();

        /**
         * Invalid topic data
         *
         * @param errMsg error message
         */
        void invalidTopic(String errMsg);
    }

    /**
     * Like and unlike come in two pairs, one for posts and one for products. Each takes the entity
     * id as a String and reports a String result through CommonCallback. getPostData takes the
     * page as a primitive int, so a page is always given.
     */
    interface DataSource extends BaseDataSource {

        /**
         * Get topic detail
         *
         * @param topicId        topic id
         * @param commonCallback common callback
         */
        void getTopicDetail(String topicId, CommonCallback<TopicEntity> commonCallback);

        /**
         * Get post data
         *
         * @param page                 page number
         * @param topicId              topic id
         * @param thumbnailDimension   Thumbnail size
         * @param commonListCallback   common list callback
         */
        void getPostData(int page, String topicId, String thumbnailDimension, CommonListCallback<PostEntity> commonListCallback);

        /**
         * Post like
         *
         * @param entityId       PostEntity id
         * @param commonCallback common callback
         */
        void postLike(String entityId, CommonCallback<String> commonCallback);

        /**
         * Delete like
         *
         * @param entityId       PostEntity id
         * @param commonCallback common callback
         */
        void deleteLike(String entityId, CommonCallback<String> commonCallback);

        /**
         * Post product like
         *
         * @param entityId        PostEntity id
         * @param commonCallback common callback
         */
        void postProductLike(String entityId, CommonCallback<String> commonCallback);

        /**
         * Delete product like
         *
         * @param entityId        PostEntity id
         * @param commonCallback common callback
         */
        void deleteProductLike(String entityId, CommonCallback<String> commonCallback);


    }
}
