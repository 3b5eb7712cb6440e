/*
 * Declares the MVP contract for the user's paged favorites list, with the View extending
 * BaseRefreshLoadView<PostEntity>. From a list item, the View can open a post, a product, a short
 * video, an author homepage, an in-app URL or a browser. The DataSource loads favorites by page
 * number, while the presenter's getFavoriteData takes an isLoadMore flag instead. Results from
 * another screen come back to the presenter as an androidx ActivityResult through
 * onFavoriteChanged.
 */
package com.android.realme2.mine.contract;

import androidx.activity.result.ActivityResult;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;

public interface FavoriteContract {
    interface View extends BaseRefreshLoadView<PostEntity> {
        void showDeleteConfirmDialog();

        void removeFavorite(int position);

        /**
         * Targets one row by position with the new like state. The presenter's changeItemLikeState
         * takes the PostEntity itself instead.
         */
        void refreshItemLikeState(int position, boolean isLiked);

        void toPostDetailActivity(String postId, boolean isResult, boolean isLike);

        void toProductDetailActivity(String productId);

        void toShortVideoActivity(ShortVideoEntity videoEntity);

        void toAuthorHomepageActivity(AuthorEntity authorEntity);

        void toUrlActivity(String url);

        void toBrowserActivity(String url);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toastErrorMessage(String message);

        void showDeleteDialog(int position, String postId);

        void showMultifunctionDialog(int position, String postId, String userId);

        /**
         * Keyed by userId rather than by row position. This is the View update matching the
         * presenter's followUser and its follow and unfollow observers.
         */
        void updateFollowStatus(String userId, boolean isFollow);
    }

    interface DataSource extends BaseDataSource {
        void getMyFavorites(int page, CommonListCallback<PostEntity> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void logPhoneModelClick(String source, String categoryId);

        public abstract void getFavoriteData(boolean isLoadMore);

        public abstract void initUnfollowObserver();

        public abstract void initFollowObserver();

        public abstract void clickFavoriteItemVideo(int position, ShortVideoEntity videoEntity);

        public abstract void clickFavoriteItem(int position, String postId, boolean isTopic, boolean isLike);

        /**
         * Takes no arguments, while View.removeFavorite and showDeleteDialog carry a position. The
         * presenter must therefore already know which item to remove when this is called.
         */
        public abstract void removeFavorite();

        public abstract void changeItemLikeState(PostEntity item);

        public abstract void onFavoriteChanged(ActivityResult result);

        public abstract void followUser(String userId);
    }
}
