/*
 * Defines the dynamic feed contract. Its View is a refresh-and-load list of PostEntity with extra
 * hooks for follow recommendations, sorting, empty and error states, dialogs and navigation. The
 * presenter declares feed and follow loading, follow actions, item and video clicks, events,
 * observers and logging. The data source queries posts and follow recommendations through
 * CommonListCallback. The cancel-follow dialog takes a listener type declared on the concrete
 * DynamicPresent, so this contract imports that presenter.
 */
package com.android.realme2.home.contract;

import androidx.activity.result.ActivityResult;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.FollowRecommendEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.present.DynamicPresent;

import java.util.List;

public interface DynamicContract {

    interface View extends BaseRefreshLoadView<PostEntity> {

        /**
         * isFull is passed with the list; refreshFollowData below takes a similar flag named
         * isDataFullScreen.
         */
        void loadFollowData(List<FollowRecommendEntity> list, boolean isFull);

        void refreshSortView(String currentSorted);

        void refreshFollowData(List<FollowRecommendEntity> data, boolean isDataFullScreen);

        void refreshForumAndSortBy(boolean isChangeSort);

        void backTop();

        void startLoadData();

        void showFollowErrorView(boolean isShow, String errorMsg);

        void showFollowEmptyView(boolean isShow);

        void toAuthorHomepageActivity(AuthorEntity authorEntity);

        void showCopyDialog(String content);

        void toProductDetailActivity(String productId);

        /**
         * The two flags match the isComment and isPraise pair that Present.clickDynamicItem
         * receives.
         */
        void toPostDetailActivity(String postId, boolean isClickCommend, boolean isClickPraise);

        void toShortVideoActivity(ShortVideoEntity videoEntity);

        void showProductDetail(PostEntity postEntity);

        void refreshItemLikeState(int position, boolean isAdd);

        void updateFollowStatus(String userId, boolean followStatus);

        void toUrlActivity(String topPostDetailUrl);

        void toLogin();

        void hideLoadingDialog();

        void showLoadingDialog();

        void toastMessage(String errorMessage);

        /**
         * Depends on DynamicPresent.OnCancleFollowListener, which links the View interface to a
         * concrete presenter class.
         */
        void showCancelFollowDialog(String followModel, DynamicPresent.OnCancleFollowListener onCancleFollowListener);

        void pauseVideoPlayer();

        void toBrowserActivity(String url);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getAllData(boolean isLoadMore);

        public abstract void getDynamicData(boolean isLoadMore);

        public abstract void getFollowBoardData(boolean isLoadMore);

        public abstract void getRecommendFollowing(boolean isLoadMore);

        public abstract void followUser(String followingId);

        /**
         * Takes no user id, unlike followUser.
         */
        public abstract void notFollowUser();

        /**
         * Receives the list position, the post and two flags for a comment or praise tap.
         */
        public abstract void clickDynamicItem(int position, PostEntity postEntity, boolean isComment, boolean isPraise);

        public abstract void sendRefreshMessageBadgeEvent();

        public abstract void sendRefreshUserInfoEvent();

        public abstract void initFollowObserver();

        public abstract void initUnfollowObserver();

        public abstract void logPhoneModelClick(String phoneModel, String sectorId);

        public abstract void onFavoriteChanged(ActivityResult result);

        public abstract void clickDynamicItemVideo(int position, ShortVideoEntity videoModel);

        public abstract void logPostClickEvent();
    }

    interface DataSource extends BaseDataSource {
        /**
         * type is a string selector and page an int; results come back through the callback.
         */
        void getDynamicData(String type, int page, CommonListCallback<PostEntity> callback);

        /**
         * count is an int passed with the callback; no page is given here.
         */
        void getFollowRecommend(int count, CommonListCallback<FollowRecommendEntity> callback);

        /**
         * Takes a pageable string together with an int page, as does getFollowedAllData.
         */
        void getFollowedForumsData(String pageable, int page, CommonListCallback<PostEntity> callback);

        void getFollowedAllData(String pageable, int page, CommonListCallback<PostEntity> callback);

    }
}
