/*
 * Declares the roles for the personal "mine" page, which shows user info, medals, points, rank,
 * check-in status, banners, sectors and a grid of menu items. Most presenter methods either fetch
 * from the data source and hand the result to a refresh… view method, or react to a click by
 * choosing one of the view's to…Activity navigation calls. The init…Observer methods subscribe to
 * app-wide events, namely user-info refresh, growth value, new version and new medal. That keeps
 * this page current without reloading it. Login state is checked before actions that require a
 * signed-in user, and the view provides toLoginActivity and onLogout for that.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.model.entity.MineItemEntity;
import com.android.realme2.home.model.entity.UserBadgeEntity;
import com.android.realme2.home.model.entity.UserSettingEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;

import java.util.List;

/**
 * 我的页面
 */
public interface MineContract {

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * init separates a first load from a refresh of the user info.
         */
        public abstract void getUserInfo(boolean init);

        /**
         * The data source needs a user id to load medals, so the user info has to be available
         * before this call can build its request.
         */
        public abstract void getUserMedals();

        public abstract void getUserBadge();

        public abstract void sendRefreshMessageBadgeEvent();

        public abstract void getPointResDot();

        public abstract void getCheckInStatus();

        public abstract void getBannerMe();

        /**
         * The parameter is a string called auth that is passed along with the phone-model click,
         * presumably for logging.
         */
        public abstract void logPhoneModelClick(String auth);

        public abstract void checkIn();

        public abstract void getUserSector();

        public abstract void initRefreshUserInfoObserver();

        public abstract void getLocalUserInfo();

        public abstract void getUserRankData();

        public abstract void initGrowthValueObserver();

        /**
         * kind is an int code that picks which menu item was tapped, and the view's to… methods
         * are the possible destinations.
         */
        public abstract void clickItem(int kind);

        public abstract void clickBanner(HomeBannerEntity banner);

        public abstract void getUserPoint();

        public abstract void clickEditProfile();

        public abstract void clickSector(HomeCategoryEntity homeCategoryEntity);

        public abstract void clickMyPoints();

        public abstract void clickUserInfo();

        /**
         * loginFailed and checkLoginStatus both drive the page's signed-in state, and the view
         * reacts through toLoginActivity or onLogout.
         */
        public abstract void loginFailed();

        public abstract void checkLoginStatus();

        public abstract void clickFollowing();

        public abstract void clickFollower();

        public abstract void initNewVersionObserver();

        /**
         * Takes a String parameter named mineInfoEntity rather than a MineInfoEntity object.
         */
        public abstract void authLoginStatus(String mineInfoEntity);

        /**
         * A synchronous region check that lets the page decide whether to offer customer service.
         */
        public abstract boolean isNoCustomServiceRegion();

        public abstract void clickMyMedals();

        public abstract void getUserSetting();

        public abstract void initGetNewMedalObserver();

        public abstract void getMissionType();

        public abstract void getItemData();

        public abstract void clickPointsDetail();
    }

    interface View extends BaseView {

        void refreshData(MineInfoEntity data);

        void notifyBadgeChange(UserBadgeEntity entity);

        void refreshMedalData(List<MedalEntity> data);

        void notifyPointRedDotChange(String resDot);

        void onCheckInSuccess();

        void onCheckInError();

        void toLoginActivity();

        void toMoreBoardActivity();

        void toUrlDetailActivity(String url);

        void refreshCheckInStatus(CheckInStatusEntity entity);

        void refreshBanner(List<HomeBannerEntity> data);

        void toTopicHotlyActivity();

        void toPointsDetailActivity();

        void toastErrorMessage(String message);

        void toEditProfileActivity();

        void refreshSector(List<HomeCategoryEntity> data);

        void refreshPoint(int point);

        void refreshUserRankData(UserRankEntity data);

        void toMyCommentActivity();

        void toMyPostActivity();

        void toDraftBoxActivity();

        void toMyFavouritesActivity();

        void toSettingsActivity();

        void toMyHomepageActivity();

        void onLogout();

        void toBugBoardActivity();

        /**
         * The two flags choose whether the post detail opens directly into editing the post or a
         * comment.
         */
        void toPostDetailActivity(String postId, boolean goToEditPost, boolean goToEditComment);

        /**
         * match is an int code passed unchanged to the ranking-list screen.
         */
        void toRankingListActivity(int match);

        /**
         * Loading and error states are keyed by a board id string, while showSuccessView takes no
         * argument.
         */
        void showLoading(String boardId);

        void toMissionActivity();

        void toBoardDetailActivity(String bid, String name);

        void showErrorView(String boardId);

        /**
         * Takes an AppBackGroundEntity the same way the main screen's loadAppBackground does.
         */
        void loadBackground(AppBackGroundEntity formatData);

        /**
         * Lets the view fill itself from cached data before, or instead of, a network result.
         */
        void loadCacheData();

        void toMyMedalsActivity();

        void toMyPointsActivity();

        void toMyFollowingActivity();

        void toMyFollowersActivity();

        void refreshItem(List<MineItemEntity> items);

        void showSuccessView();

        void toTopicActivity(String des);

        void toMyMissionActivity();

        void toGoodDetailActivity(String productId);

        void toPhotographyActivity();

        /**
         * Receives the growth value as a plain int, presumably from the growth-value observer.
         */
        void updateGrowthValue(int growthValue);

        void toCustomerServiceActivity();

        void toLotteryModule();

        void toProductModule();

        void toCheckInActivity();

        void toFeedbackActivity();

        void openDeepLink(String url);

        void toUploadLog();

        void toFansClubActivity();

        void showNewVersionMark(boolean showRed);
    }

    interface DataSource extends BaseDataSource {

        void getBannerMe(CommonListCallback<HomeBannerEntity> commonListCallback);

        void getPointResDot(CommonCallback<String> commonCallback);

        void getUserBadge(CommonCallback<UserBadgeEntity> commonCallback);

        void getUserInfo(CommonCallback<MineInfoEntity> commonCallback);

        /**
         * Medals are looked up per user id, not for the current session implicitly.
         */
        void getUserMedals(String userId, CommonListCallback<MedalEntity> commonListCallback);

        /**
         * The points arrive as a boxed Integer, but the view's refreshPoint takes an int, so a
         * null result must be handled first or unboxing throws NullPointerException.
         */
        void getUserPoint(CommonCallback<Integer> commonCallback);

        void getUserSector(CommonListCallback<HomeCategoryEntity> commonListCallback);

        /**
         * Returns a UserSettingEntity, which has no view method of its own, so the presenter uses
         * it internally.
         */
        void getUserSettings(CommonCallback<UserSettingEntity> commonCallback);
    }
}
