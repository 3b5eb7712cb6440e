/*
 * Defines the home feed contract. The View extends the refresh-and-load list over PostEntity and
 * adds refresh hooks for banners, categories, events, mission progress, check-in state, keywords,
 * follow cards and background. It also adds many navigation targets. The presenter declares
 * fetches that mirror the DataSource queries, click handlers leading to those targets, follow and
 * unfollow actions, and observer setup. Every DataSource query returns through a CommonCallback or
 * CommonListCallback rather than a return value.
 */
package com.android.realme2.home.contract;

import androidx.activity.result.ActivityResult;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.EventEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.HomeMissionProgressEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.adapter.FollowCardAdapter;
import com.android.realme2.mine.model.entity.FollowEntity;

import java.util.List;

public interface HomeContract {

    interface View extends BaseRefreshLoadView<PostEntity> {

        void refreshBanner(List<HomeBannerEntity> list);

        void refreshCategory(List<HomeCategoryEntity> list);

        void refreshEvent(List<EventEntity> events);

        void refreshMissionProgressView(HomeMissionProgressEntity data);

        void refreshCheckInStatus(boolean signInStatus);

        void refreshHotKeywords(List<String> list);

        void refreshFollowData(List<FollowEntity> data);

        void loadBackground(AppBackGroundEntity entity);

        void refreshHomeRecommend(List<PostEntity> dataList);

        /**
         * Receives a FollowCardAdapter from the view adapter package together with the list and a
         * position.
         */
        void loadFollowData(List<FollowEntity> followDataList, int position, FollowCardAdapter cardAdapter);

        /**
         * Overloaded with the AuthorEntity version below; Java picks by argument type, so a plain
         * null argument must be cast to choose one.
         */
        void toAuthorHomepageActivity(FollowEntity followEntity);

        void refreshTopSector(List<HomeCategoryEntity> dataList);

        void backTop();

        void toMoreBoardActivity();

        void toFansClubActivity();

        void refreshData();

        void toAuthorHomepageActivity(AuthorEntity author);

        void toUrlDetailActivity(String url);

        void toCustomerServiceActivity();

        void openDeepLink(String deeplink);

        void toProductModule();

        void toPointsDetailActivity();

        void toLotteryModule();

        void refreshItemLikeState(int position, boolean isAdd);

        void updateFollowStatus(String userId, boolean followStatus);

        void setCheckUrl(String url);

        void toCheckInActivity();

        void toMissionActivity();

        void toTopicActivity(String topicId);

        void toTopicHotlyActivity();

        void showCopyDialog(String copy);

        void toPostDetailActivity(String postId, boolean isClickComment, boolean isClickPraise);

        void toProductDetailActivity(String productId);

        void toGoodDetailActivity(String goodId);

        void showProductDetail(PostEntity postEntity);

        void toShortVideoActivity(ShortVideoEntity videoEntity);

        void toPhotographyActivity();

        void toSearchActivity();

        void toUploadLog();

        void hideLoadingDialog();

        void toastMessage(String errorMessage);

        void showLoadingDialog();

        void toLogin();

        void loadCacheData();

        void toBrowserActivity(String url);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getBanner();

        public abstract void getCategory();

        public abstract void getEvent();

        public abstract void getMission();

        public abstract void clickSearchIcon();

        public abstract void clickCheckIn();

        public abstract void getCheckInStatus();

        public abstract void getCheckUrl();

        public abstract void getHotKeywords();

        public abstract void getRecommend();

        public abstract void getHomePond(boolean isLoadMore);

        public abstract void getTopSector();

        /**
         * This initializer, initPhoneModelVisibleObserver and initCompleteCheckInObserver are
         * protected, so only subclasses or this package can call them, unlike the public follow
         * observers.
         */
        protected abstract void initLogoutObserver();

        protected abstract void initPhoneModelVisibleObserver();

        public abstract void initUnfollowObserver();

        public abstract void clickBanner(HomeBannerEntity bannerEntity);

        public abstract void logPhoneModelClick(String phoneModel, String sectorId);

        public abstract void followCard(String userId);

        public abstract void followUser(String userId);

        public abstract void unFollowCard(String userId);

        public abstract void removeFollowCard(String userId);

        /**
         * Both refreshCategory and refreshTopSector deliver HomeCategoryEntity lists, and
         * isTopSector is the only parameter that tells them apart here.
         */
        public abstract void clickCategory(HomeCategoryEntity entity, boolean isTopSector);

        public abstract void updateCacheRecommendMode(List<PostEntity> postEntityList, List<PostEntity> cachePostEntityList);

        public abstract void initFollowObserver();

        public abstract void sendRefreshMessageBadgeEvent();

        public abstract void sendRefreshUserInfoEvent();

        /**
         * The position and the two flags follow the same pattern as the isClickComment and
         * isClickPraise pair of toPostDetailActivity.
         */
        public abstract void clickRecommendItem(int position, PostEntity postEntity, boolean isComment, boolean isPraise);

        public abstract void onFavoriteChanged(ActivityResult result);

        protected abstract void initCompleteCheckInObserver();

        /**
         * Takes the posts, their ListPageInfoEntity and an isLoadMore flag, whereas
         * DynamicContract's version takes only the flag.
         */
        public abstract void getRecommendFollowing(List<PostEntity> postEntities, ListPageInfoEntity listPageInfoEntity, boolean isLoadMore);

        public abstract void clickRecommendItemVideo(int position, ShortVideoEntity videoModel);

        public abstract void closeMission(int taskId);

        /**
         * Returns its answer synchronously, unlike the void fetches around it.
         */
        public abstract boolean isSlideGuideRead();
    }

    interface DataSource extends BaseDataSource {
        void getBanner(CommonListCallback<HomeBannerEntity> callback);

        void getCategory(CommonListCallback<HomeCategoryEntity> callback);

        void getEvent(CommonListCallback<EventEntity> callback);

        void getMission(CommonCallback<HomeMissionProgressEntity> callback);

        /**
         * Takes the same int taskId as Present.closeMission and reports through a String callback.
         */
        void closeMission(int taskId, CommonCallback<String> callback);
        void getHomePond(int page, CommonListCallback<PostEntity> callback);

        void getTopSector(CommonListCallback<HomeCategoryEntity> callback);

        void getSearchTrends(CommonListCallback<String> callback);

        /**
         * isTest is passed to the recommend query together with the page number.
         */
        void getRecommend(int page, boolean isTest, CommonListCallback<PostEntity> callback);

        /**
         * The String result has the same type that View.setCheckUrl accepts.
         */
        void getCheckUrl(CommonCallback<String> callback);
    }
}
