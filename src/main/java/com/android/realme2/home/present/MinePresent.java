/*
 * Drives the personal-center screen: it fetches the user's profile, rank, medals, points, badges,
 * check-in state, banners and sectors from several data sources and pushes each result to the
 * attached view. On construction it subscribes to five RxBus topics, so outside events can trigger
 * refetches, and onDestroy releases those subscriptions. Most requests are gated on the login
 * state in UserRepository, and every callback re-checks mView because a response can arrive after
 * the view is gone. Click handlers log analytics, then either navigate through the view or send a
 * logged-out user to login.
 */
package com.android.realme2.home.present;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.contract.MineContract;
import com.android.realme2.home.model.data.CheckInDataSource;
import com.android.realme2.home.model.data.MineDataSource;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.model.entity.MineItemEntity;
import com.android.realme2.home.model.entity.UserBadgeEntity;
import com.android.realme2.home.model.entity.UserSettingEntity;
import com.android.realme2.mine.model.data.LevelBenefitDataSource;
import com.android.realme2.mine.model.entity.MissionTypeEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.settings.model.data.SettingsDataSource;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.account.AccountHelper;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter holding the view reference, the data sources and a few flags; all view updates go
 * through mView, which may become null at any time, hence the repeated guards.
 */
public class MinePresent extends MineContract.Present {
    /**
     * Subscription handles are kept only so onDestroy can pass all five to RxBus.unsubscribe; an
     * observer added without storing its handle here would keep firing after the screen is
     * destroyed.
     */
    private Disposable mNewVersionDisposable;
    private Disposable mUserInfoDispoable;
    private Disposable mUserBadgeDispoable;
    private Disposable mGrowthValueDispoable;
    private Disposable mGetMedalDisposable;

    /**
     * Created in initModel rather than at declaration, so they are only usable once initModel has
     * run.
     */
    private CommonPostFunctionDataSource mPostDataSource;
    private CheckInDataSource mCheckInDataSource;
    private SettingsDataSource mSettingDataSource;
    private LevelBenefitDataSource mLevelBenefitDataSource;
    /**
     * Set only by a successful getMissionType response and read through isMissionTypeB; stays
     * false until that request succeeds.
     */
    private boolean mIsTypeB = false;
    /**
     * Lets the cached user be shown only once: the first getLocalUserInfo with a cache hit sets
     * it, and every later call goes to the network instead.
     */
    private boolean mIsUserDataInit = false;

    /**
     * Each observer subscribes immediately, so events posted while the presenter exists are
     * handled even before the view asks for data.
     */
    public MinePresent(MineContract.View view) {
        super(view);
        initNewVersionObserver();
        initRefreshUserInfoObserver();
        initRefreshUserBadgeObserver();
        initGrowthValueObserver();
        initGetNewMedalObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new MineDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        mCheckInDataSource = new CheckInDataSource();
        mSettingDataSource = new SettingsDataSource();
        mLevelBenefitDataSource = new LevelBenefitDataSource();
    }

    @Override
    public void initNewVersionObserver() {
        // The Boolean payload is forwarded untouched to showNewVersionMark; errors in the stream
        // are only logged.
        mNewVersionDisposable = RxBus.get().subscribe("rx_event_user_center_new", Boolean.class,
                event -> {
                    if (mView != null) {
                        mView.showNewVersionMark(event);
                    }
                }, throwable -> LogUtils.e("rx_event_user_center_new" + throwable.getMessage()));
    }

    @Override
    public void initRefreshUserInfoObserver() {
        // On a refresh event from a logged-in user, the info request uses isFirst true, so a
        // successful response also triggers refreshFireBaseBind; a logged-out user gets no
        // requests at all.
        mUserInfoDispoable = RxBus.get().subscribe("rx_event_refresh_user_info",
                event -> {
                    if (UserRepository.get().isLogined()) {
                        getUserInfo(true);
                        getUserRankData();
                        getUserBadge();
                        getPointResDot();
                    }
                }, throwable -> LogUtils.e("rx_event_refresh_user_info" + throwable.getMessage()));
    }

    /**
     * A narrower refresh than the user-info observer: only the badge and the points red dot are
     * refetched.
     */
    public void initRefreshUserBadgeObserver() {
        mUserBadgeDispoable = RxBus.get().subscribe("rx_event_refresh_user_badge",
                event -> {
                    if (UserRepository.get().isLogined()) {
                        getUserBadge();
                        getPointResDot();
                    }
                }, throwable -> LogUtils.e("rx_event_refresh_user_badge" + throwable.getMessage()));
    }

    @Override
    public void initGrowthValueObserver() {
        // The Integer payload goes straight to the view; a missing view simply drops the event.
        mGrowthValueDispoable = RxBus.get().subscribe("rx_event_update_growth_value", Integer.class,
                event -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateGrowthValue(event);
                }, throwable -> LogUtils.e("rx_event_update_growth_value" + throwable.getMessage()));
    }

    @Override
    public void initGetNewMedalObserver() {
        // The medal event payload is ignored; it refetches user info with isFirst false (no
        // Firebase rebind) plus rank data, so the new medal shows up through the refreshed
        // profile.
        mGetMedalDisposable = RxBus.get().subscribe("rx_event_get_new_medal",
                event -> {
                    if (mView == null) {
                        return;
                    }

                    getUserInfo(false);
                    getUserRankData();
                }, throwable -> LogUtils.e("rx_event_get_new_medal" + throwable.getMessage()));
    }

    @Override
    public void sendRefreshMessageBadgeEvent() {
        // Posts an empty string payload; whatever subscribes to this topic elsewhere decides what
        // to refresh.
        RxBus.get().post("rx_event_refresh_msg_badge", "");
    }

    @Override
    public void getLocalUserInfo() {
        if (mView == null) {
            return;
        }

        if (UserRepository.get().isLogined()) {
            MineInfoEntity localData = UserRepository.get().getUser().get();
            if (localData != null && !mIsUserDataInit) {
                mView.refreshData(localData);
                mIsUserDataInit = true;
            } else {
                getUserInfo(false);
            }
            getUserRankData();
        } else {
            // Logged-out placeholder: a blank avatar and login prompt strings, zero points, no
            // medals and an empty badge object reset any data left from a previous session.
            MineInfoEntity userInfo = new MineInfoEntity();
            userInfo.avatar = "";
            userInfo.username = AppContextHolder.getContext().getString(R.string.str_log_in);
            userInfo.intro = AppContextHolder.getContext().getString(R.string.str_log_in_hint);
            mView.refreshData(userInfo);
            mView.refreshPoint(0);
            mView.refreshMedalData(Collections.emptyList());
            mView.notifyBadgeChange(new UserBadgeEntity());
        }
    }

    @Override
    public void checkLoginStatus() {
        // The cast to Fragment requires the view to be a Fragment; any other view type would throw
        // here. A negative check or a rejected login result both end in loginFailed, and only an
        // accepted token reaches authLoginStatus.
        AccountHelper.get().checkLogin(isLogin -> {
            if (isLogin) {
                AccountHelper.get().login(((Fragment) mView).getContext(), loginResultEntity -> {
                    // only a -200 result carrying a token is taken as a valid login
                    if (loginResultEntity == null || loginResultEntity.code != -200 ||
                            TextUtils.isEmpty(loginResultEntity.token)) {
                        loginFailed();
                    } else {
                        authLoginStatus(loginResultEntity.token);
                    }
                });
            } else {
                loginFailed();
            }
        });
    }

    @Override
    public void getUserInfo(boolean isFirst) {
        if (mView == null) {
            return;
        }

        if (!UserRepository.get().isLogined()) {
            mView.showSuccessView();
        } else {
            mDataSource.getUserInfo(new CommonCallback<MineInfoEntity>() {
                @Override
                public void onSuccess(MineInfoEntity result) {
                    if (isFirst) {
                        // Runs before the view check, so the rebind happens even if the screen has
                        // been destroyed.
                        RmSdk.get().refreshFireBaseBind();
                    }

                    if (mView == null) {
                        return;
                    }

                    mView.showSuccessView();
                    mView.refreshData(result);

                    // The cache is saved only after the view check, so a response arriving after
                    // the view is gone is not stored.
                    UserRepository.get().saveCache(result);
                }

                @Override
                public void onError(String onFailed, int errorCode) {
                    if (mView == null) {
                        return;
                    }
                    mView.showErrorView(onFailed);
                }
            });
        }
    }

    @Override
    public void getItemData() {
        if (mView == null) {
            return;
        }

        // Icons and titles are parallel arrays read by the same index; the loop runs over
        // itemIcons.length, so titles must have at least as many entries, and clickItem relies on
        // this order for its positions.
        int[] itemIcons = {R.drawable.ic_my_posts, R.drawable.ic_favorite, R.drawable.ic_my_comment,
                R.drawable.ic_draftbox, R.drawable.ic_my_mission};
        int[] itemTitles = {R.string.str_my_posts, R.string.str_my_favourites, R.string.str_my_comments,
                R.string.str_draft_box, R.string.str_my_missions};

        List<MineItemEntity> mineItemList = new ArrayList<>();
        for (int i = 0; i < itemIcons.length; i++) {
            MineItemEntity itemEntity = new MineItemEntity();
            itemEntity.icon = itemIcons[i];
            itemEntity.title = itemTitles[i];
            // Every item starts without a red dot; nothing in this class turns it on.
            itemEntity.isShowRedDot = false;

            mineItemList.add(itemEntity);
        }

        mView.refreshItem(mineItemList);
    }

    @Override
    public void getBannerMe() {
        if (mView == null) {
            return;
        }

        // An empty response clears the banners with an empty list, while an error is ignored and
        // leaves whatever banners were shown before.
        mDataSource.getBannerMe(new CommonListCallback<HomeBannerEntity>() {
            @Override
            public void onSuccess(List<HomeBannerEntity> result, ListPageInfoEntity pagingInfo) {
                if (mView == null) {
                    return;
                }
                mView.refreshBanner(result);
            }

            @Override
            public void onEmpty(List<HomeBannerEntity> result) {
                super.onEmpty(result);
                if (mView == null) {
                    return;
                }
                mView.refreshBanner(Collections.<HomeBannerEntity>emptyList());
            }

            @Override
            public void onError(String onFailed, int errorCode) {
            }
        });
    }

    @Override
    public void getUserRankData() {
        if (mView == null) {
            return;
        }

        if (!UserRepository.get().isLogined()) {
            return;
        }

        mLevelBenefitDataSource.getUserRankData(new CommonCallback<UserRankEntity>() {
            @Override
            public void onEmpty() {
                // An empty response passes null to the view, so refreshUserRankData must accept
                // null.
                super.onEmpty();
                if (mView != null) {
                    mView.refreshUserRankData(null);
                }
            }

            @Override
            public void onSuccess(UserRankEntity result) {
                if (mView != null) {
                    mView.refreshUserRankData(result);
                }
            }

            // Errors are swallowed, leaving the previous rank data on screen.
            @Override
            public void onError(String onFailed, int errorCode) {
            }
        });
    }

    @Override
    public void getUserMedals() {
        if (mView == null || !UserRepository.get().isLogined()) {
            return;
        }
        String memberId = UserRepository.get().getUserId();
        mDataSource.getUserMedals(memberId, new CommonListCallback<MedalEntity>() {
            @Override
            public void onSuccess(List<MedalEntity> result, ListPageInfoEntity pagingInfo) {
                if (mView == null) {
                    return;
                }
                // keep only medals whose status is set
                if ((result != null) && !result.isEmpty()) {
                    // Walking backwards keeps indexes valid while removing: for statuses [true,
                    // false, false], index 2 then 1 are removed, leaving [true]. The list received
                    // from the callback is filtered in place, and a null result is still passed to
                    // the view as null.
                    for (int i = result.size() - 1; i >= 0; i--) {
                        if (!result.get(i).status) {
                            result.remove(i);
                        }
                    }
                }
                mView.refreshMedalData(result);
            }

            @Override
            public void onError(String onFailed, int errorCode) {
            }
        });

    }

    @Override
    public void getCheckInStatus() {
        if (mView == null || !UserRepository.get().isLogined()) {
            return;
        }

        mCheckInDataSource.getCheckInStatus(new CommonCallback<CheckInStatusEntity>() {
            @Override
            public void onSuccess(CheckInStatusEntity result) {
                if (mView == null) {
                    return;
                }

                if (!result.canCheckIn) {
                    // When check-in is no longer possible, the completion event is broadcast so
                    // other subscribers can reflect the finished state even without a tap here.
                    RxBus.get().post("rx_event_complete_check_in");
                }

                mView.refreshCheckInStatus(result);
            }

            @Override
            public void onError(String onFailed, int errorCode) {
            }
        });
    }

    @Override
    public void checkIn() {
        if (mView == null) {
            return;
        }

        mCheckInDataSource.checkIn(new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AnalyticsHelper.get().logClickEvent("Date", "Date_chick_in_Success");
                if (mView == null) {
                    return;
                }

                // Refetching status updates the check-in UI; since canCheckIn will then be false,
                // that path can also post the completion event on its own.
                getCheckInStatus();
                RxBus.get().post("rx_event_complete_check_in");
                mView.onCheckInSuccess();
            }

            @Override
            public void onError(String onFailed, int errorCode) {
                if (mView == null) {
                    return;
                }

                mView.onCheckInError();
            }
        });
    }

    @Override
    public void getMissionType() {
        if (mView == null) {
            return;
        }

        mCheckInDataSource.getMissionType(new CommonCallback<MissionTypeEntity>() {
            @Override
            public void onSuccess(MissionTypeEntity result) {
                if (mView == null) {
                    return;
                }

                mIsTypeB = result.isTypeB;
                checkIn();
            }

            @Override
            public void onError(String onFailed, int errorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(onFailed);
            }
        });
    }

    /**
     * Reads the flag set by the last successful getMissionType; before that it is false.
     */
    public boolean isMissionTypeB() {
        return mIsTypeB;
    }

    @Override
    public void getUserPoint() {
        if (mView == null || !UserRepository.get().isLogined()) {
            return;
        }

        mDataSource.getUserPoint(new CommonCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (mView == null) {
                    return;
                }

                mView.refreshPoint(result);
            }

            @Override
            public void onError(String onFailed, int errorCode) {

            }
        });
    }

    @Override
    public void getPointResDot() {
        if (mView == null || !UserRepository.get().isLogined()) {
            return;
        }
        mDataSource.getPointResDot(new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }

                mView.notifyPointRedDotChange(result);
            }

            @Override
            public void onError(String onFailed, int errorCode) {

            }
        });
    }

    @Override
    public void getUserBadge() {
        if (mView == null || !UserRepository.get().isLogined()) {
            return;
        }

        mDataSource.getUserBadge(new CommonCallback<UserBadgeEntity>() {
            @Override
            public void onSuccess(UserBadgeEntity result) {
                if (mView == null) {
                    return;
                }
                mView.notifyBadgeChange(result);
            }

            @Override
            public void onError(String onFailed, int errorCode) {
            }
        });
    }

    @Override
    public void getUserSetting() {
        if (mView == null || !UserRepository.get().isLogined()) {
            return;
        }

        mDataSource.getUserSettings(new CommonCallback<UserSettingEntity>() {
            @Override
            public void onSuccess(UserSettingEntity result) {
                UserRepository.get().updatePhoneModelVisible(result.isPublicPhoneModel);
            }

            @Override
            public void onError(String onFailed, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(onFailed);
            }
        });
    }

    @Override
    public void getUserSector() {
        if (mView == null) {
            return;
        }

        mDataSource.getUserSector(new CommonListCallback<HomeCategoryEntity>() {
            @Override
            public void onSuccess(List<HomeCategoryEntity> result, ListPageInfoEntity pagingInfo) {
                if (mView == null) {
                    return;
                }
                Config.putString("cache_me_sector", Gsons.toJson(result));
                mView.refreshSector(result);
            }

            @Override
            public void onEmpty(List<HomeCategoryEntity> result) {
                super.onEmpty(result);
                Config.remove("cache_me_sector");
                if (mView == null) {
                    return;
                }
                mView.refreshSector(Collections.<HomeCategoryEntity>emptyList());
            }

            @Override
            public void onError(String onFailed, int errorCode) {
            }
        });
    }

    @Override
    public void authLoginStatus(String idToken) {
        if (mView == null) {
            return;
        }

        if (TextUtils.isEmpty(idToken)) {
            loginFailed();
        } else {
            UserRepository.get().updateLocalToken(idToken);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        RxBus.get().unsubscribe(mNewVersionDisposable, mUserInfoDispoable, mUserBadgeDispoable,
                mGrowthValueDispoable, mGetMedalDisposable);
    }

    @Override
    public void loginFailed() {
        if (mView == null) {
            return;
        }

        String fireBaseToken = MessageHelper.get().getFireBaseToken();
        String oPushToken = MessageHelper.get().getOPushToken();
        mSettingDataSource.logout(fireBaseToken, oPushToken, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                CommunityCoreManager.get().logout();
                mView.onLogout();
            }

            @Override
            public void onError(String onFailed, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(onFailed);
            }
        });
    }

    @Override
    public void clickBanner(HomeBannerEntity item) {
        if (mView == null) {
            return;
        }

        // A null banner is ignored. Otherwise analytics is logged, then the link is opened from
        // the screen in front.
        if (item == null) {
            return;
        }

        // The click is recorded in both analytics systems before navigating, using the banner id
        // for the second one.
        AnalyticsHelper.get().logBannerClickEvent(item);
        OppoAnalyticsUtil.onHomePageEvent("click_banner",
                OppoAnalyticsUtil.getLogMap("click_banner", item.id));
        RedirectUtils.redirectTo(AppContextHolder.get(), item.redirectType, item.resource);
    }

    @Override
    public void clickUserInfo() {
        if (mView == null) {
            return;
        }

        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (UserRepository.get().isLogined()) {
            mView.toMyHomepageActivity();
        } else {
            mView.toLoginActivity();
        }
    }

    @Override
    public void clickFollowing() {
        if (mView == null) {
            return;
        }

        AnalyticsHelper.get().logClickEvent("Personal_Center",
                "Personal_Center_Click_My_Following");
        if (UserRepository.get().isLogined()) {
            mView.toMyFollowingActivity();
        } else {
            mView.toLoginActivity();
        }
    }

    @Override
    public void clickFollower() {
        if (mView == null) {
            return;
        }

        AnalyticsHelper.get().logClickEvent("Personal_Center",
                "Personal_Center_Click_My_Follower");
        if (UserRepository.get().isLogined()) {
            mView.toMyFollowersActivity();
        } else {
            mView.toLoginActivity();
        }
    }

    @Override
    public void clickEditProfile() {
        if (mView == null) {
            return;
        }

        AnalyticsHelper.get().logClickEvent("Personal_Center",
                "Personal_Center_Edit_Button");
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (UserRepository.get().isLogined()) {
            AnalyticsHelper.get().logClickEvent("Personal_Center",
                    "Edit_Profile_Button_Event");
            OppoAnalyticsUtil.onUserCenterEvent("click_edit_user_info_button");
            mView.toEditProfileActivity();
        } else {
            mView.toLoginActivity();
        }
    }

    @Override
    public void clickMyMedals() {
        if (mView == null) {
            return;
        }

        AnalyticsHelper.get().logClickEvent("Personal_Center",
                "Personal_Center_Click_Medals");
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (UserRepository.get().isLogined()) {
            AnalyticsHelper.get().logClickEvent("Personal_Center",
                    "My_Medals_Event");
            OppoAnalyticsUtil.onUserCenterEvent("click_my_medals");
            mView.toMyMedalsActivity();
        } else {
            mView.toLoginActivity();
        }
    }

    @Override
    public void clickMyPoints() {
        if (mView == null) {
            return;
        }

        AnalyticsHelper.get().logClickEvent("Personal_Center",
                "Personal_Center_Click_Scores");
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (UserRepository.get().isLogined()) {
            mView.toMyPointsActivity();
        } else {
            mView.toLoginActivity();
        }
    }

    @Override
    public void clickPointsDetail() {
        if (mView == null) {
            return;
        }

        if (UserRepository.get().isLogined()) {
            mView.toPointsDetailActivity();
        } else {
            mView.toLoginActivity();
        }
    }

    @Override
    public void clickItem(int position) {
        if (mView == null) {
            return;
        }

        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.toLoginActivity();
            return;
        }
        // positions follow the item order built in getItemData()
        switch (position) {
            case 0:
                AnalyticsHelper.get().logClickEvent("Personal_Center",
                        "Personal_Center_Click_My_Post");
                AnalyticsHelper.get().logClickEvent("Personal_Center",
                        "My_Posts_Event");
                OppoAnalyticsUtil.onUserCenterEvent("click_my_posts");
                mView.toMyPostActivity();
                break;
            case 1:
                AnalyticsHelper.get().logClickEvent("Personal_Center",
                        "Personal_Center_Click_My_Favorite");
                AnalyticsHelper.get().logClickEvent("Personal_Center",
                        "My_Favorites_Event");
                OppoAnalyticsUtil.onUserCenterEvent("click_my_favorites");
                mView.toMyFavouritesActivity();
                break;
            case 2:
                AnalyticsHelper.get().logClickEvent("Personal_Center",
                        "Personal_Center_Click_My_Comment");
                mView.toMyCommentActivity();
                break;
            case 3:
                // The draft box is opened without logging any analytics event.
                mView.toDraftBoxActivity();
                break;
            case 4:
                AnalyticsHelper.get().logClickEvent("Personal_Center",
                        "Personal_Center_Click_My_Missions");
                mView.toMyMissionActivity();
                break;
            // Positions outside 0 to 4 are ignored silently, so adding an item in getItemData
            // needs a matching case here.
            default:
                break;
        }
    }

    @Override
    public void clickSector(HomeCategoryEntity item) {
        if (mView == null || item == null) {
            return;
        }
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        RedirectUtils.redirectTo(AppContextHolder.get(), item.redirectType, item.resource);
    }

    @Override
    public void logPhoneModelClick(String phoneType) {
        mPostDataSource.logPhoneModelClick(phoneType, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String onFailed, int errorCode) {
                LogUtils.e(onFailed);
            }
        });
    }

    @Override
    public boolean isNoCustomServiceRegion() {
        return LanguageHelper.get().isVietnamRegion()
                || LanguageHelper.get().isIndonesianRegion()
                || LanguageHelper.get().isEgyptRegion()
                || LanguageHelper.get().isPhilippineRegion()
                || LanguageHelper.get().isRussiaRegion()
                || LanguageHelper.get().isGlobal();
    }

    /**
     * Dereferences mView without a null check, so callers must make sure a view is still attached.
     */
    private void toSettingActivity() {
        AnalyticsHelper.get().logClickEvent("Personal_Center",
                "Settings_Event");
        OppoAnalyticsUtil.onUserCenterEvent("click_settings");
        mView.toSettingsActivity();
    }
}
