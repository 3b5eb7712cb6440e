/*
 * Sets out the contract for the user's own post list, covering paging, likes, following, deletion
 * and navigation to posts, videos, products, authors and links. The presenter pages posts from the
 * DataSource and deletes them by id, with results returned through callbacks. It tells the View
 * what to show or open. Three separate init methods register for follow, unfollow and new-post
 * changes apart from the loading calls.
 */
package com.android.realme2.mine.contract;

import androidx.activity.result.ActivityResult;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;

public interface MyPostContract{

    interface View extends BaseRefreshLoadView<PostEntity> {

        void showLoadingDialog();

        void hideLoadingDialog();

        void showMultifunctionDialog(int position, PostEntity entity, String source);

        void refreshItemLikeState(int position, boolean isLike);

        void updateFollowStatus(String userId, boolean follow);

        void showDeleteDialog(int position, PostEntity entity);

        void showDeleteConfirmDialog();

        void showDeleteLoading();

        void removePost(int position);

        void refreshData();

        void toastErrorMessage(String msg);

        void toUrlActivity(String url);

        void toPostDetailActivity(String newInfo, boolean comeFromSource, boolean canClickEnlarge);

        void toShortVideoActivity(ShortVideoEntity data);

        void toAuthorHomepageActivity(AuthorEntity author);

        void showExternalPermissionHint();

        void hideExternalPermissionHint();

        void toProductDetailActivity(String productId);

        void toBrowserActivity(String linkValue);

    }


    abstract class Present extends BasePresent<View,DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * The DataSource call takes an explicit page number, so the presenter keeps track of which
         * page to request, and isRefresh decides whether that count starts over.
         */
        public abstract void getMyPosts(boolean isRefresh);

        public abstract void followUser(String userId);

        public abstract void changeItemLikeState(PostEntity entity);

        /**
         * No post is passed in, so the entity and position picked through showDeleteDialog must be
         * held by the implementation until removal; removePost then takes only that position.
         */
        public abstract void removeMyPost();

        public abstract void initFollowObserver();

        public abstract void initUnfollowObserver();

        public abstract void initNewPostObserver();

        /**
         * Takes an androidx ActivityResult, so it is fed by an activity launched through the
         * Activity Result API when that activity returns.
         */
        public abstract void onFavoriteChanged(ActivityResult result);

        public abstract void clickPostItem(int position, PostEntity entity, boolean isOnlyLook, boolean isClickComment);

        public abstract void clickPostItemVideo(int position, ShortVideoEntity entity);

        public abstract void logPhoneModelClick(String documentList, String impId);
    }

    interface DataSource extends BaseDataSource {

        void getMyPosts(int pageNo, CommonListCallback<PostEntity> callback);

        /**
         * The post id is a String here, while comment deletion in MyCommentContract takes a Long
         * id.
         */
        void deleteMyPost(String id, CommonCallback<String> callback);
    }
}
