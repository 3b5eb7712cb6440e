/*
 * Acts as the presenter for the main tabbed screen, connecting global RxBus events, notification
 * intents and data-source requests to calls on the view. The constructor subscribes to every bus
 * event and registers an account logout callback, and onDestroy releases each of them. changeTab
 * is the central path: the bus handlers, changeTabGuide and the logout handler all end in it. It
 * validates the index, applies the per-tab rules, switches the view and then requests in-app
 * messages. State shared across handlers is the current tab index, a one-shot flag for showing the
 * product board list, and two badge flags that are ORed together for the mine-tab mark.
 */
package com.android.realme2.home.present;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.AdvertiseUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.IMHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmUser;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.contract.MainContract;
import com.android.realme2.home.model.data.MainDataSource;
import com.android.realme2.home.model.entity.AdvertiseEntity;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.DiscontinuationNoticeEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.model.entity.PolicyVersionEntity;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.home.view.HomeFragment;
import com.android.realme2.home.view.MessageFragment;
import com.android.realme2.home.view.MineFragment;
import com.android.realme2.photography.model.data.LeaderBoardDataSource;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.product.view.ProductFragment;
import com.android.realme2.start.model.entity.NewPostEntity;
import com.android.realme2.utils.MMKVSPUtils;
import com.android.realme2.utils.json.Gsons;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.account.ams.ILogoutCallback;
import com.lanmenix.account.AccountHelper;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.AppUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.PermissionUtil;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one Disposable per RxBus subscription so onDestroy can release each of them. Because the
 * view can be detached, nearly every bus handler and every request callback checks mView for null
 * before touching it.
 */
public class MainPresent extends MainContract.Present {
    /**
     * Page number sent with every leaderboard request, so getMedalLeaderBoardDatas only ever asks
     * for the first page.
     */
    private final int mPage = 1;
    private Disposable mLogoutDisposable;
    private Disposable mLanguageDisposable;
    private Disposable mShowPageDisposable;
    private Disposable mNewVersionDisposable;
    private Disposable mFollowNewContentDisposable;
    private Disposable mNewFollowerDispoable;
    private Disposable mAccountAvatarDisposable;
    private Disposable mNewMsgDisposable;
    private Disposable mReadAllMsgDisposable;
    private Disposable mShowTimelineDisposable;
    private Disposable mShowProductBoardDisposable;
    private Disposable mShowMessagePageDisposable;
    private Disposable mAppInMessageListDisposable;
    private Disposable mAppInMessageJumpDisposable;
    /**
     * Starts at -1, so the first changeTab call with any index from 0 to 3 never matches it and
     * always takes the full switching path; changeTabView then receives -1 as the previous tab.
     */
    private int mTabPosition = -1;
    /**
     * Together with mIsUserCenterHasNewContent this drives the mine-tab mark. Each observer stores
     * its own flag and shows the OR of both, so clearing one flag keeps the mark visible while the
     * other is still true.
     */
    private boolean mIsHasNewVersion;
    private boolean mIsUserCenterHasNewContent;
    /**
     * Kept so the same callback object can be removed from AccountHelper before a new one is
     * registered, and again in onDestroy.
     */
    private ILogoutCallback mAccountLogoutCallback;
    /**
     * A separate data source used only for leaderboard pages; the other requests go through
     * mDataSource.
     */
    private LeaderBoardDataSource mLeaderBoardDataSource;
    private Disposable mShowBoardGuideDisposable;
    private Disposable mShowHomeGuideDisposable;
    private Disposable mShowFollowGuideDisposable;

    // Show the product board list instead of the followed boards on the next switch to tab 1
    private boolean mIsShowBoardList = false;

    /**
     * Checked before in-app messages are requested. With this permission granted and a logged-in
     * user, the "ALL" scope is requested; otherwise the scope is "NOPG".
     */
    private final String[] mNoticePermission =
            new String[]{"android.permission.POST_NOTIFICATIONS"};

    /**
     * Both badge flags start false before any observer can set them. The logout callback is
     * registered first, then each bus subscription. initAccountAvatarObserver is not among these
     * calls, so the avatar subscription exists only after that method is invoked.
     */
    public MainPresent(MainContract.View view) {
        super(view);
        mIsHasNewVersion = false;
        mIsUserCenterHasNewContent = false;
        initBroadcastReceiver(view);
        initChangeLanguageObserver();
        initLogoutObserver();
        initNewVersionObserver();
        initFollowNewContentObserver();
        initNewFollowerObserver();
        initNewMsgObserver();
        initReadAllMsgObserver();
        initShowPageObserver();
        initShowTimelineObserver();
        initShowProductBoardObserver();
        initShowMessagePageObserver();
        initShowBoardGuideObserver();
        initShowHomeGuideObserver();
        initShowFollowGuideObserver();
        initAppInMessageListObserver();
        initAppInMessageJump();
    }

    /**
     * Returns -1 until a changeTab call reaches the point where the index is stored.
     */
    public int getTabPosition() {
        return mTabPosition;
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Every request method later casts mDataSource to MainContract.DataSource, so the object
        // created here must implement that interface.
        mDataSource = new MainDataSource();
        mLeaderBoardDataSource = new LeaderBoardDataSource();
    }

    @Override
    protected void initChangeLanguageObserver() {
        // Only forwards the event to the view, and only while one is attached; errors from the
        // stream are logged with the event name.
        mLanguageDisposable = RxBus.get().subscribe("rx_event_change_language", s -> {
            if (mView == null) {
                return;
            }
            mView.changeLanguage();
        }, e -> LogUtils.e("rx_event_change_language" + e.getMessage()));
    }

    @Override
    protected void initLogoutObserver() {
        // Logs out of IM before uninitialising it and drops the locally stored FireBase token. The
        // view then returns to the home tab through changeTab(0). The mark is redrawn from
        // mIsHasNewVersion alone, without ORing in mIsUserCenterHasNewContent.
        mLogoutDisposable = RxBus.get().subscribe("rx_event_logout_account", s -> {
            if (mView == null) {
                return;
            }
            IMHelper.get().logoutIMAccount();
            IMHelper.get().unInitIM();
            MessageHelper.get().removeLocalFireBaseToken();

            mView.restoreSelectTab();
            changeTab(0);
            mView.showNewVersionMark(mIsHasNewVersion);
        }, e -> LogUtils.e("rx_event_logout_account" + e.getMessage()));
    }

    @Override
    public void initShowPageObserver() {
        // A negative index is dropped here. Indexes above 3 pass this point but are rejected
        // inside changeTab.
        mShowPageDisposable = RxBus.get().subscribe("rx_event_show_home_page", Integer.class
                , index -> {
                    if (mView == null) {
                        return;
                    }
                    if (index < 0) {
                        return;
                    }
                    mView.restoreSelectTab();
                    changeTab(index);
                }, e -> LogUtils.e("rx_event_show_home_page" + e.getMessage()));
    }

    @Override
    public void initShowBoardGuideObserver() {
        mShowBoardGuideDisposable =
                RxBus.get().subscribe("rx_event_show_board_guide", s -> {
                    if (mView == null) {
                        return;
                    }
                    // The board guide is shown only when all of these hold: it has not been read,
                    // the first-login guide flag and the home-learn guide flag are both set, and
                    // the region is domestic or Indian.
                    boolean isShow =
                            !isBoardGuideRead() && Config.getBoolean("cache_is_first_login_guide", false)
                                    && Config.getBoolean("cache_is_selete_home_learn_guide", false)
                                    && (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion());
                    if (isShow) {
                        mView.showBoardGuide();
                    }
                }, e -> LogUtils.e("rx_event_show_board_guide" + e.getMessage()));
    }

    @Override
    public void initShowHomeGuideObserver() {
        mShowHomeGuideDisposable =
                RxBus.get().subscribe("rx_event_show_home_guide", s -> {
                    if (mView == null) {
                        return;
                    }
                    // The home guides run as three mutually exclusive stages chosen from five
                    // flags. Note that isShowCheckInGuide actually holds the home-guide read flag.
                    // Example: help read=true, home read=false, first login=true, learn=true, help
                    // selected=false. Stage one fails on the help read flag, stage two matches,
                    // and the check-in guide is shown for a logged-in user.
                    boolean isHelpGuideRead = isHomeHelpGuideRead();
                    boolean isShowCheckInGuide = isHomeGuideRead();
                    boolean isShowFirstLogin = Config.getBoolean("cache_is_first_login_guide", false);
                    boolean isShowHomeLearnGuide = Config.getBoolean("cache_is_selete_home_learn_guide", false);
                    boolean isShowHomeHelpGuide = Config.getBoolean("cache_is_selete_home_help_guide", false);
                    boolean isShowHomeGuide = !isHelpGuideRead && !isShowCheckInGuide
                            && isShowFirstLogin
                            && !isShowHomeLearnGuide && !isShowHomeHelpGuide;
                    // 第一次显示,显示完成签到和帮助引导
                    if (isShowHomeGuide && UserRepository.get().isLogined() &&
                            (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion())) {
                        // Stage one: nothing has been read and neither the learn flag nor the help
                        // flag is set, so the combined home guide is shown.
                        mView.showHomeGuide();
                    } else {
                        boolean isShowCheckInHelpGuide = isHelpGuideRead && !isShowCheckInGuide
                                && isShowFirstLogin
                                && isShowHomeLearnGuide && !isShowHomeHelpGuide;
                        // 完成帮助引导之后，显示签到引导
                        if (isShowCheckInHelpGuide && UserRepository.get().isLogined()) {
                            // The region check is nested inside stage two. A logged-in user
                            // outside both regions gets no guide, and stage three is not evaluated
                            // for them.
                            if (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion()) {
                                mView.showCheckinGuide();
                            }
                        } else {
                            // 完成签到引导之后，显示帮助引导
                            boolean isShowOnlyHelpGuide = !isHelpGuideRead && isShowCheckInGuide
                                    && isShowFirstLogin
                                    && !isShowHomeLearnGuide && isShowHomeHelpGuide;
                            if (isShowOnlyHelpGuide && UserRepository.get().isLogined()
                                    && (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion())) {
                                mView.showHelpGuide();
                            }
                        }
                    }
                }, e -> LogUtils.e("rx_event_show_home_guide" + e.getMessage()));
    }

    @Override
    public void initShowFollowGuideObserver() {
        mShowFollowGuideDisposable =
                RxBus.get().subscribe("rx_event_show_follow_guide", s -> {
                    if (mView == null) {
                        return;
                    }
                    // Despite its name, isShowBubble holds the read flag, so the follow guide
                    // appears only while it is false and both the first-login flag and the learn
                    // flag are set.
                    boolean isShowBubble = Config.getBoolean("cache_is_read_follow_guide", false);
                    boolean isShowFirstLogin = Config.getBoolean("cache_is_first_login_guide", false);
                    boolean isShowHomeLearnGuide = Config.getBoolean("cache_is_selete_home_learn_guide", false);
                    boolean isShowGuide = !isShowBubble && isShowFirstLogin && isShowHomeLearnGuide;

                    if (isShowGuide && (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion())) {
                        mView.showFollowGuide();
                    }
                }, e -> LogUtils.e("rx_event_show_follow_guide" + e.getMessage()));
    }

    @Override
    public void initFollowNewContentObserver() {
        mFollowNewContentDisposable =
                RxBus.get().subscribe("rx_event_follow_new_content", Boolean.class, b -> {
                    if (mView == null) {
                        return;
                    }
                    mView.showFollowNewContentBadge(b);
                }, e -> LogUtils.e("rx_event_follow_new_content" + e.getMessage()));
    }

    @Override
    public void initNewVersionObserver() {
        mNewVersionDisposable =
                RxBus.get().subscribe("rx_event_user_center_new", Boolean.class, b -> {
                    // The flag is stored before the view check, so a value posted while no view is
                    // attached still counts in the later ORs made by the new-follower observer.
                    mIsHasNewVersion = b;
                    if (mView == null) {
                        return;
                    }
                    mView.showNewVersionMark(b || mIsUserCenterHasNewContent);
                }, e -> LogUtils.e("rx_event_user_center_new" + e.getMessage()));
    }

    @Override
    public void initAccountAvatarObserver() {
        mAccountAvatarDisposable =
                UserRepository.get().getUser().observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(mineInfo -> {
                            if (mView != null) {
                                mView.initMineTab(mineInfo.avatar);
                            }
                        })
                        .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * 新关注收到
     */
    @Override
    public void initNewFollowerObserver() {
        mNewFollowerDispoable =
                RxBus.get().subscribe("rx_event_user_center_new_content", Boolean.class, b -> {
                    mIsUserCenterHasNewContent = b;
                    if (mView == null) {
                        return;
                    }
                    mView.showNewVersionMark(b || mIsHasNewVersion);
                }, e -> LogUtils.e("rx_event_user_center_new_content" + e.getMessage()));
    }

    @Override
    public void initNewMsgObserver() {
        // The payload is ignored; refreshUnreadMessage does its own view and login checks.
        mNewMsgDisposable = RxBus.get().subscribe("rx_event_receive_msg", s -> {
            refreshUnreadMessage();
        }, e -> LogUtils.e("rx_event_receive_msg" + e.getMessage()));
    }

    @Override
    public void initReadAllMsgObserver() {
        mReadAllMsgDisposable =
                RxBus.get().subscribe("rx_event_all_msg_read", MessageBadgeEntity.class,
                        entity -> {
                            // A null entity is ignored here, whereas refreshUnreadMessage
                            // deliberately passes null to the view to hide the badge for
                            // logged-out users.
                            if (mView == null || entity == null) {
                                return;
                            }
                            mView.setMessageBadgeVisible(entity);
                        }, e -> LogUtils.e("rx_event_all_msg_read" + e.getMessage()));
    }

    @Override
    public void initShowTimelineObserver() {
        mShowTimelineDisposable =
                RxBus.get().subscribe("rx_event_show_timeline", s -> {
                    if (mView == null) {
                        return;
                    }
                    // The switch to tab 1 runs before showTimeline. changeTab(1) first shows the
                    // followed boards, or the product board when mIsShowBoardList is set, and the
                    // timeline is then shown on top of that.
                    mView.restoreSelectTab();
                    changeTab(1);
                    mView.showTimeline();
                }, e -> LogUtils.e("rx_event_show_timeline" + e.getMessage()));
    }

    @Override
    public void initShowProductBoardObserver() {
        mShowProductBoardDisposable =
                RxBus.get().subscribe("rx_event_show_product_board", s -> {
                    if (mView == null) {
                        return;
                    }
                    // The flag must be set before changeTab(1), because that branch reads it to
                    // pick the product board and then clears it. With no view attached the flag is
                    // not set at all.
                    mIsShowBoardList = true;
                    mView.restoreSelectTab();
                    changeTab(1);
                }, e -> LogUtils.e("rx_event_show_product_board" + e.getMessage()));
    }

    @Override
    public void initShowMessagePageObserver() {
        mShowMessagePageDisposable =
                RxBus.get().subscribe("rx_event_show_message_page", Integer.class,
                        pagePos -> {
                            if (mView == null) {
                                return;
                            }
                            // A negative page index is dropped. Any other value goes to the view
                            // unchecked.
                            if (pagePos < 0) {
                                return;
                            }
                            mView.showMessageFragment(pagePos);
                        }, e -> LogUtils.e("rx_event_show_message_page" + e.getMessage()));
    }

    @Override
    public void initAppInMessageJump() {
        // The String payload is the JSON of a SystemMsgEntity. The click is recorded with type
        // "SYS" and the detail is fetched. A "connect" message then opens the system message
        // screen by id, while any other type goes through handleRedirect.
        mAppInMessageJumpDisposable = RxBus.get().subscribe("rx_appin_messagejump", String.class
                , h5Id -> {
                    if (mView != null) {
                        SystemMsgEntity msgEntity = Gsons.fromJson(h5Id, SystemMsgEntity.class);
                        clickMsgIncrease(msgEntity.id + "", "SYS");
                        getSystemMessageDetail(msgEntity.id);
                        if (StringUtils.isEqual(msgEntity.type, "connect")) {
                            mView.toSystemMessageActivity(msgEntity.id + "");
                        } else {
                            mView.handleRedirect(msgEntity);
                        }
                    }
                }, e -> LogUtils.e("rx_appin_messagejump" + e.getMessage()));
    }

    @Override
    public void initAppInMessageListObserver() {
        mAppInMessageListDisposable = RxBus.get().subscribe("rx_appin_messagelist",
                String.class, pushToken -> {
                    // Nothing is requested until the statement has been agreed. The push token
                    // comes from the event payload, and the scope rule is the same one changeTab
                    // applies.
                    if (mView == null || !FullFunctionHelper.get().isStatementAgreed()) {
                        return;
                    }

                    if (PermissionUtil.hasPermissions(AppContextHolder.getTopActivity(), mNoticePermission)
                            && UserRepository.get().isLogined()) {
                        getAppInMessage(pushToken, "ALL");
                    } else {
                        getAppInMessage(pushToken, "NOPG");
                    }
                }, e -> LogUtils.e("rx_appin_messagelist" + e.getMessage()));
    }

    @Override
    public void initBroadcastReceiver(MainContract.View mView) {
        // 注册退出广播
        if (mAccountLogoutCallback != null) {
            AccountHelper.get().removeLogoutCallback(mAccountLogoutCallback);
            mAccountLogoutCallback = null;
        }

        mAccountLogoutCallback = new ILogoutCallback() {
            @Override
            public void onLogout() {
                // 收到账号中心退出广播
                LoadingHelper.hideMaterLoading();

                Context context = AppContextHolder.getContext();
                if (context != null && UserRepository.get().isLogined()) {
                    ToastUtils.showToast(context.getString(R.string.str_token_expired));
                }

                CommunityCoreManager.get().logout();
            }
        };
        AccountHelper.get().addLogoutCallback(mAccountLogoutCallback);
    }

    @Override
    public void changeTabGuide(int selectPage) {
        // Selecting page 1 through a guide marks the product board list for display and selects
        // the community server board before the tab itself is switched.
        if (selectPage == 1) {
            mIsShowBoardList = true;
            mView.seleteCommunityServerBoard();
        }
        mView.restoreSelectTab();
        changeTab(selectPage);
    }

    @Override
    public void changeTab(int position) {
        if (mView == null) {
            return;
        }
        if (position < 0 || position > 3) {
            return;
        }
        if (position == 0) {
            // The first check-in guide appears when the home-first-guide flag is false, the user
            // is either logged out or has the first-login flag false, and the region is domestic
            // or Indian. Example: logged in with the first-login flag true means no guide.
            boolean isFirstShowGuideHomeGuide = Config
                    .getBoolean("cache_is_home_first_guide", false);
            boolean isFirstShowHomeGuide = Config.getBoolean("cache_is_first_login_guide", false);
            boolean showGuide =
                    !isFirstShowGuideHomeGuide && (!UserRepository.get().isLogined() || !isFirstShowHomeGuide)
                            && (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion());
            if (showGuide) {
                mView.showFirstCheckinGuide();
            }
        }
        if (position == 1) {
            if (mIsShowBoardList) {
                mView.showProductBoard();
                mIsShowBoardList = false;
            } else {
                mView.showFollowedBoard();
            }
            // Recorded on every selection of tab 1, including a repeated one, because this step
            // runs before the same-tab check.
            Config.putBoolean("board_is_click", true);
        }
        if (position == 2) {
            if (FullFunctionHelper.get().needTriggerFullFunction()) {
                return;
            }
            if (!UserRepository.get().isLogined()) {
                mView.toLogin();
                return;
            }
        }

        // Everything below runs only on an actual change of tab: analytics, the egg timer, badge
        // refreshes, the view switch and the in-app message request.
        if (mTabPosition == position) {
            return;
        }

        // Tab 1 logs no click event. Tab 2 logs two events plus a home-page event.
        if (position == 0) {
            AnalyticsHelper.get()
                    .logClickEvent("Home_Page", "Home_Page");
        } else if (position == 3) {
            AnalyticsHelper.get()
                    .logClickEvent("Personal_Center", "Personal_Center_Page");
        } else if (position == 2) {
            AnalyticsHelper.get()
                    .logClickEvent("Message", "Message_Page");
            AnalyticsHelper.get()
                    .logClickEvent("Home_Page", "Message_Button_Event");
            OppoAnalyticsUtil.onHomePageEvent("click_message_button");
        }

        EggHelper.get().startEggTimer();

        // Each badge owner is asked to refresh on every real tab change; the empty string is only
        // a payload.
        RxBus.get().post("rx_event_refresh_dynamic_badge", "");
        RxBus.get().post("rx_event_refresh_msg_badge", "");
        RxBus.get().post("rx_event_refresh_user_badge", "");

        // The old index is passed before it is overwritten so the view can leave the previous tab;
        // on the very first change the old index is -1.
        mView.changeTabView(mTabPosition, position);
        mTabPosition = position;

        // The cached push token is read here, whereas initAppInMessageListObserver takes its token
        // from the event payload.
        String pushToken = Config.getString("cache_opush_token");

        if (FullFunctionHelper.get().isStatementAgreed()) {
            if (PermissionUtil.hasPermissions(AppContextHolder.getTopActivity(), mNoticePermission)
                    && UserRepository.get().isLogined()) {
                getAppInMessage(pushToken, "ALL");
            } else {
                getAppInMessage(pushToken, "NOPG");
            }
        }
    }

    @Override
    public void checkNewNotification(Intent intent) {
        if (intent == null) {
            LogUtils.d("intent is null: true");
            return;
        }

        final String action = intent.getAction();

        if (TextUtils.equals(action, "com.lanmenix.shortcut.checkin")) {
            if (UserRepository.get().isLogined()) {
                mView.toCheckinActivity();
            } else {
                mView.toLogin();
            }
            // Clearing the action stops the shortcut from firing again when this same intent is
            // checked later.
            intent.setAction("");
            return;
        }

        if (TextUtils.equals(action, "com.lanmenix.shortcut.post")) {
            if (UserRepository.get().isLogined()) {
                mView.toNewPostActivity();
            } else {
                mView.toLogin();
            }
            intent.setAction("");
            return;
        }

        String resource = "";

        // The store event is logged only when the application_id extra equals the store package
        // reported by CommunityEnvHelper.
        if (TextUtils
                .equals(intent.getStringExtra("application_id"),
                        CommunityEnvHelper.get().getStorePkg())) {
            AnalyticsHelper.get().logViewEvent("Date", "Date_Store_Success");
        }

        String type = intent.getStringExtra("type");

        String redirectType;

        // Two spellings of the key are accepted, and the snake_case one wins whenever it is
        // non-empty. The same rule is applied to the message id below.
        if (TextUtils.isEmpty(intent.getStringExtra("redirect_type"))) {
            redirectType = intent.getStringExtra("redirectType");
        } else {
            redirectType = intent.getStringExtra("redirect_type");
        }

        resource = intent.getStringExtra("resource");
        String messageId;

        if (TextUtils.isEmpty(intent.getStringExtra("message_id"))) {
            messageId = intent.getStringExtra("messageId");
        } else {
            messageId = intent.getStringExtra("message_id");
        }

        // A push message id is reported as a click of type "PUSH" and its detail is fetched before
        // any redirect happens.
        if (!TextUtils.isEmpty(messageId)) {
            clickMsgIncrease(messageId, "PUSH");
            getSystemMessageDetail(Long.parseLong(messageId));
        }

        LogUtils.d("messageType: " + type + "///redirectType: " +
                redirectType + "///resource: " + resource + "///messageId: " + messageId);

        if (!TextUtils.isEmpty(redirectType)) {
            switch (redirectType) {
                case "forum":
                    if (StringUtils.isNotEmpty(resource)) {
                        mView.toForumDetailActivity(resource, messageId);
                    }
                    break;
                case "thread":
                    // Thread resources must be numeric post ids. A non-numeric value hits the
                    // caught NumberFormatException and opens nothing.
                    try {
                        if (StringUtils.isNotEmpty(resource)) {
                            long postId = Long.parseLong(resource);
                            mView.toPostDetailActivity(postId, messageId);
                        }
                    } catch (NumberFormatException e) {
                    }
                    break;
                case "new_post":
                    // For new_post, resource holds JSON for NewPostEntity rather than a plain id.
                    // Malformed JSON or a non-numeric forum id opens no screen.
                    try {
                        NewPostEntity newPostEntity = Gsons.fromJson(resource, NewPostEntity.class);
                        if (newPostEntity != null) {
                            mView.toNewPostActivity(newPostEntity);
                        }
                    } catch (JsonSyntaxException | NumberFormatException e) {
                    }
                    break;
                // The medal, mission, lottery and ugc_certification redirects open their screens
                // without reading resource.
                case "medal":
                    mView.toMedalActivity();
                    break;
                case "mission":
                    mView.toMissionActivity();
                    break;
                case "lottery":
                    mView.toLotteryActivity();
                    break;
                case "lottery_detail":
                    if (StringUtils.isNotEmpty(resource)) {
                        mView.toLotteryDetailActivity(resource);
                    }
                    break;
                case "private_letter":
                    if (StringUtils.isNotEmpty(resource)) {
                        mView.toChatActivity(resource);
                    }
                    break;
                case "ugc_certification":
                    mView.toFansClubActivity();
                    break;
                case "url":
                    if (StringUtils.isNotEmpty(resource)) {
                        mView.toUrlDetailActivity(resource, messageId);
                    }
                    break;
                // Connect redirects use the message id rather than resource, so they need a
                // message_id or messageId extra.
                case "connect":
                    if (StringUtils.isNotEmpty(messageId)) {
                        mView.toSystemMessageActivity(messageId);
                    }
                    break;
                default:
            }
        } else if (!TextUtils.isEmpty(type)) {
            // Without a redirect, the type selects a message-page tab: like maps to 0, comment to
            // 1 and system to 2. Timeline opens the timeline, and unknown types do nothing.
            switch (type) {
                case "like_message":
                    mView.showMessageFragment(0);
                    break;
                case "comment_message":
                    mView.showMessageFragment(1);
                    break;
                case "system_message":
                    mView.showMessageFragment(2);
                    break;
                case "timeline":
                    mView.showTimeline();
                    break;
                default:
            }
        }
        // Every push extra read above is blanked under both spellings, so a second pass finds no
        // redirect, type, resource or message id.
        intent.putExtra("type", "");
        intent.putExtra("redirect_type", "");
        intent.putExtra("redirectType", "");
        intent.putExtra("resource", "");
        intent.putExtra("message_id", "");
        intent.putExtra("messageId", "");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        // The unread badge is refreshed each time the screen starts, in addition to the refresh
        // triggered by the receive-message event.
        refreshUnreadMessage();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases every Disposable field held by this presenter. The logout callback is removed
        // separately because AccountHelper holds it outside RxBus.
        RxBus.get().unsubscribe(mLanguageDisposable, mLogoutDisposable, mNewVersionDisposable,
                mNewMsgDisposable, mReadAllMsgDisposable, mShowPageDisposable,
                mShowTimelineDisposable, mShowProductBoardDisposable, mShowBoardGuideDisposable,
                mShowHomeGuideDisposable, mShowFollowGuideDisposable, mShowMessagePageDisposable,
                mNewFollowerDispoable, mAccountAvatarDisposable, mFollowNewContentDisposable,
                mAppInMessageListDisposable, mAppInMessageJumpDisposable);
        if (mAccountLogoutCallback != null) {
            AccountHelper.get().removeLogoutCallback(mAccountLogoutCallback);
            mAccountLogoutCallback = null;
        }
    }

    @Override
    public void refreshUnreadMessage() {
        // A logged-out user gets a null entity, which hides the badge without any request being
        // made. On error the badge is left as it was.
        if (mView == null) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.setMessageBadgeVisible(null);
            return;
        }
        ((MainContract.DataSource) mDataSource).getMessageBadge(new CommonCallback<MessageBadgeEntity>() {
            @Override
            public void onSuccess(MessageBadgeEntity result) {
                if (mView != null) {
                    mView.notifyMessageBadgeChanged(result);
                }
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    @Override
    public void checkPhotographyMedal() {
        // The login check comes before the view check, so a logged-out user triggers nothing. A
        // non-empty result opens the medal dialog with the data, an empty one hands over to the
        // view's leaderboard check, and errors are ignored.
        if (!UserRepository.get().isLogined()) {
            return;
        }
        if (mView == null) {
            return;
        }
        ((MainContract.DataSource) mDataSource)
                .checkPhotographyMedal(new CommonListCallback<LeaderBoardEntity>() {
                    @Override
                    public void onSuccess(List<LeaderBoardEntity> data, ListPageInfoEntity page) {
                        if (mView != null) {
                            mView.showPhotographyMedalDialog(true, data);
                        }
                    }

                    @Override
                    public void onEmpty(List<LeaderBoardEntity> data) {
                        if (mView != null) {
                            mView.checkMedalLeaderBoard();
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                });
    }

    @Override
    public void getMedalLeaderBoardDatas(int type) {
        // Always requests page mPage (1). The type is passed back with the data so the view can
        // tell which board the result belongs to. The view is checked only inside the callback.
        mLeaderBoardDataSource.getLeaderBoardList(mPage, type,
                new CommonListCallback<LeaderBoardEntity>() {
                    @Override
                    public void onSuccess(List<LeaderBoardEntity> data, ListPageInfoEntity page) {
                        if (mView != null) {
                            mView.filterLeaderBoard(type, data);
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                });
    }

    @Override
    public void recordDiscontinuationNoticeOperation(long id, byte operationType) {
        if (mView == null) {
            return;
        }
        // An id of 0 is treated as no notice, matching the 0 check in checkDiscontinuationNotice.
        // Both results of the request are ignored.
        if (id == 0) {
            return;
        }
        ((MainContract.DataSource) mDataSource).recordDiscontinuationNoticeOperation(id, operationType,
                new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(String msg, int code) {

                    }
                });
    }

    @Override
    public void checkAppUpdate() {
        if (mView == null) {
            return;
        }
        // An empty app version skips the check. Otherwise the result is relayed through
        // "rx_event_user_center_new", which this presenter's own observer turns into the
        // new-version mark.
        String currentVersion = AppUtils.getAppVersion();
        if (TextUtils.isEmpty(currentVersion)) {
            return;
        }

        ((MainContract.DataSource) mDataSource).checkAppUpdate(currentVersion,
                new CommonCallback<UpdateInfoEntity>() {

                    @Override
                    public void onSuccess(UpdateInfoEntity updateInfo) {
                        // A null result or a detached view posts false, clearing mIsHasNewVersion.
                        // A result without a new version returns without posting, so the previous
                        // flag stays as it was.
                        if (mView == null || updateInfo == null) {
                            RxBus.get().post("rx_event_user_center_new", false);
                            return;
                        }
                        if (!updateInfo.haveNewVersion()) {
                            return;
                        }
                        RxBus.get().post("rx_event_user_center_new", true);
                        // appUpdateWithSelf repeats the view, null and version checks before
                        // deciding whether to show a dialog.
                        appUpdateWithSelf(updateInfo);
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                });
    }

    @Override
    public void checkDiscontinuationNotice() {
        if (mView == null) {
            return;
        }
        ((MainContract.DataSource) mDataSource)
                .checkDiscontinuationNotice(new CommonCallback<DiscontinuationNoticeEntity>() {
                    @Override
                    public void onSuccess(DiscontinuationNoticeEntity noticeInfo) {
                        if (mView == null) {
                            return;
                        }
                        if (noticeInfo == null) {
                            return;
                        }
                        if (noticeInfo.id == 0) {
                            return;
                        }
                        // The key includes the notice id, so each notice is shown at most once per
                        // stored config. Example: id 42 uses
                        // "discontinuation_notice_dialog_is_showed42". The flag is written after
                        // the dialog is requested.
                        if (Config.getBoolean(
                                "discontinuation_notice_dialog_is_showed"
                                        + noticeInfo.id, false)) {
                            return;
                        }
                        mView.showDiscontinuationNoticeDialog(noticeInfo);
                        Config.putBoolean(
                                "discontinuation_notice_dialog_is_showed" +
                                        noticeInfo.id, true);
                    }

                    @Override
                    public void onError(String msg, int code) {

                    }
                });
    }

    @Override
    public void checkPolicyVersion(String versionType, PolicyVersionEntity entity) {
        if (mView == null) {
            return;
        }
        String currentVersion = AppUtils.getAppVersion();
        if (TextUtils.isEmpty(currentVersion)) {
            return;
        }
        String version;
        String updatedAt;
        // Without a cached entity, fixed fallback values are sent as the local version and
        // timestamp. In the callback, updatedAt refers to whichever pair was chosen here.
        if (entity == null) {
            version = "20250819";
            updatedAt = "1755592262";
        } else {
            version = entity.version;
            updatedAt = entity.updatedAt;
        }
        ((MainContract.DataSource) mDataSource).checkPolicyNewVersion(currentVersion, versionType,
                updatedAt, version,
                new CommonCallback<PolicyVersionEntity>() {
                    @Override
                    public void onSuccess(PolicyVersionEntity result) {
                        // If the region is unchanged, the timestamps are compared as numbers.
                        // Example: local 100 and server 200 clear the agreement flag and set
                        // isUpdate. If the region has changed, the matching StatementHelper update
                        // runs instead. Either way, the result is cached under the versionType
                        // key.
                        if (!LanguageHelper.get().isRegionChanged()) {
                            try {
                                if (!TextUtils.isEmpty(updatedAt) &&
                                        !TextUtils.isEmpty(result.updatedAt) &&
                                        Long.parseLong(updatedAt) < Long.parseLong(
                                                result.updatedAt)) {
                                    // The server's policy is newer than the local one, so it must be agreed again
                                    Config.putBoolean("cache_is_agree_new_treaty", false);
                                    result.isUpdate = true;
                                }
                            } catch (NumberFormatException e) {
                                // A timestamp that is not numeric leaves the agreement flag and
                                // isUpdate untouched, but the result is still cached below.
                                e.printStackTrace();
                            }
                        } else {
                            switch (versionType) {
                                case "ServiceAgreement":
                                    StatementHelper.get().updateUserAgreement(result);
                                    break;
                                case "PrivacyPolicy":
                                    StatementHelper.get().updatePrivacyPolicy(result);
                                    break;
                                case "ThirdPartySharingAgreement":
                                    StatementHelper.get().updateThirdPartyAgreement(result);
                                    break;
                                default:
                                    break;
                            }
                        }
                        Config.putString(versionType, Gsons.toJson(result));
                    }

                    @Override
                    public void onError(String msg, int code) {

                    }
                });
    }

    @Override
    public void cacheAdvertiseVideo(AdvertiseEntity entity) {
        if (mView == null) {
            return;
        }

        // The ad JSON is written under "advertise" from the callback given to cacheVideoUrl, so
        // the record is stored when that helper runs the callback. downloadAdvertise does the same
        // for the image.
        AdvertiseUtils.cacheVideoUrl(entity.videoUrl,
                () -> MMKVSPUtils.put("advertise", GsonUtils.toJson(entity)));
    }

    @Override
    public void downloadAdvertise(AdvertiseEntity entity) {
        if (mView == null) {
            return;
        }
        AdvertiseUtils.cacheImageUrl(entity.imageUrl,
                () -> MMKVSPUtils.put("advertise", GsonUtils.toJson(entity)));
    }

    @Override
    public void appUpdateWithSelf(UpdateInfoEntity updateInfo) {
        if (mView == null) {
            return;
        }
        if (updateInfo == null) {
            return;
        }

        if (!updateInfo.haveNewVersion()) {
            return;
        }

        // 跳过版本检查
        if (RmUser.get().isSkipUpdateApp(updateInfo.version)) {
            return;
        }
        RmUser.get().skipUpdateApp(false, updateInfo.version);

        if (updateInfo.isCoercionUpdate()) {
            // 强制更新
            mView.showForceUpdateDialog(updateInfo);
        } else {
            mView.showUpdateDialog(updateInfo);
        }
    }

    @Override
    public void checkAdvertise() {
        if (mView == null) {
            return;
        }
        ((MainContract.DataSource) mDataSource).checkAdvertise(new CommonCallback<String>() {
            // An empty response, an unparsable one, or one with neither an image nor a video
            // clears the cached ad. An ad is cached only while startTime <= now <= endTime, in
            // milliseconds; example: start 1000, end 2000, now 1500 caches it. The button image is
            // cached every time, and video takes precedence over image.
            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(result)) {
                    MMKVSPUtils.put("advertise", "");
                    return;
                }

                AdvertiseEntity advertiseEntity = GsonUtils.fromJson(result, AdvertiseEntity.class);
                if (advertiseEntity == null || (TextUtils.isEmpty(advertiseEntity.imageUrl)
                        && TextUtils.isEmpty(advertiseEntity.videoUrl))) {
                    MMKVSPUtils.put("advertise", "");
                    return;
                }

                if (advertiseEntity.startTime <= System.currentTimeMillis() &&
                        advertiseEntity.endTime >= System.currentTimeMillis()) {
                    AdvertiseUtils.cacheImageUrl(advertiseEntity.buttonUrl, null);
                    if (!TextUtils.isEmpty(advertiseEntity.videoUrl)) {
                        cacheAdvertiseVideo(advertiseEntity);
                    } else {
                        downloadAdvertise(advertiseEntity);
                    }
                } else {
                    MMKVSPUtils.put("advertise", "");
                }
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    @Override
    public void clickUploadLog() {
        if (mView == null) {
            return;
        }
        AnalyticsHelper.get().logClickEvent("Bottom_Navigation",
                "Bottom_Navigation_Publish_Click_Upload_Log");
        // Unlike new posts and bug reports, log upload does not require login.
        mView.toUploadLog();
    }

    @Override
    public void clickNewPost() {
        if (mView == null) {
            return;
        }
        // Logged-out users are sent to login and no analytics are logged. The same order is used
        // in clickBugFeedback.
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        AnalyticsHelper.get().logClickEvent("Bottom_Navigation",
                "Bottom_Navigation_Publish_Click_Publish_New_Post");
        AnalyticsHelper.get().logClickEvent("Home_Page",
                "Home_New_Post_Button_Event");
        OppoAnalyticsUtil.onHomePageEvent("click_new_post_button");
        mView.toNewPostActivity();
    }

    @Override
    public void clickBugFeedback() {
        if (mView == null) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        AnalyticsHelper.get().logClickEvent("Bottom_Navigation",
                "Bottom_Navigation_Publish_Click_Publish_Bug_Report");
        AnalyticsHelper.get().logClickEvent("Home_Page",
                "Home_Bug_Feedback_Button_Event");
        OppoAnalyticsUtil.onHomePageEvent("click_bug_feedback_button");
        mView.toBugFeedbackActivity();
    }

    /**
     * After recreation, each fragment is looked up by its class-name tag, and a missing one is
     * replaced with a new instance. The list order home, product, message, mine must match the
     * indexes 0 to 3 used by changeTab.
     */
    @Override
    public ArrayList<Fragment> getFragmentsByBundle(FragmentManager fm, Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();

        HomeFragment homeFragment;
        ProductFragment productFragment;
        MessageFragment messageFragment;
        MineFragment mineFragment;
        if (savedInstanceState == null) {
            homeFragment = new HomeFragment();
            productFragment = new ProductFragment();
            messageFragment = new MessageFragment();
            mineFragment = new MineFragment();
        } else {
            homeFragment = (HomeFragment) fm
                    .findFragmentByTag(HomeFragment.class.getName());
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            productFragment = (ProductFragment) fm
                    .findFragmentByTag(ProductFragment.class.getName());
            if (productFragment == null) {
                productFragment = new ProductFragment();
            }
            messageFragment = (MessageFragment) fm
                    .findFragmentByTag(MessageFragment.class.getName());
            if (messageFragment == null) {
                messageFragment = new MessageFragment();
            }
            mineFragment = (MineFragment) fm
                    .findFragmentByTag(MineFragment.class.getName());
            if (mineFragment == null) {
                mineFragment = new MineFragment();
            }
        }
        fragments.add(homeFragment);
        fragments.add(productFragment);
        fragments.add(messageFragment);
        fragments.add(mineFragment);
        return fragments;
    }

    @Override
    public void checkReceivedEgg() {
        if (mView == null) {
            return;
        }
        // Only delegates to EggHelper; changeTab starts the matching timer on each real tab
        // change.
        EggHelper.get().checkEgg();
    }

    @Override
    public void clickMsgIncrease(String id, String dataSource) {
        if (mView == null) {
            return;
        }
        // The id is sent as a string, and type tells the server where the click came from: "SYS"
        // for in-app messages and "PUSH" for notifications. Failures are only logged as warnings.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("type", dataSource);

        ((MainContract.DataSource) mDataSource).clickMsgIncrease(params, new CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.w("onError: " + msg);
            }
        });
    }

    @Override
    public boolean isBoardGuideRead() {
        // Reads the board-guide read flag; initShowBoardGuideObserver shows that guide only while
        // this is false.
        return Config.getBoolean("cache_is_read_board_guide", false);
    }

    @Override
    public boolean isHomeGuideRead() {
        return Config.getBoolean("cache_is_read_home_guide", false);
    }

    @Override
    public boolean isHomeHelpGuideRead() {
        // The help-guide read state is stored under the board help guide key, not a home-specific
        // key.
        return Config.getBoolean("cache_is_read_board_help_guide", false);
    }

    @Override
    public void getAppInMessage(String pushToken, String dataSource) {
        if (mView == null) {
            return;
        }
        ((MainContract.DataSource) mDataSource)
                .getAppInMessage(pushToken, dataSource, new CommonListCallback<SystemMsgEntity>() {
                    @Override
                    public void onSuccess(List<SystemMsgEntity> msgEntityList,
                            ListPageInfoEntity page) {
                        if (mView == null) {
                            return;
                        }
                        if (msgEntityList.isEmpty() || msgEntityList.size() <= 0
                                || msgEntityList.get(0).isRead) {
                            return;
                        }

                        long timeStamp = System.currentTimeMillis() / 1000;
                        long mesId = Config.getLong("cache_message_id", 0);

                        if (!TextUtils.isEmpty(msgEntityList.get(0).expireTime) &&
                                Long.parseLong(msgEntityList.get(0).expireTime) >= timeStamp &&
                                mesId != msgEntityList.get(0).id && msgEntityList.get(0).id > mesId) {
                            mView.initMeaaageView(msgEntityList.get(0));
                        }
                    }

                    @Override
                    public void onEmpty(List<SystemMsgEntity> data) {
                        super.onEmpty(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                });
    }

    @Override
    public void getSystemMessageDetail(Long id) {
        if (mView == null) {
            return;
        }

        ((MainContract.DataSource) mDataSource).getSystemMessageDetail(id, new CommonCallback<SystemMsgEntity>() {
            @Override
            public void onSuccess(SystemMsgEntity result) {
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    @Override
    public void getAppBackground() {
        ((MainContract.DataSource) mDataSource).getAppBackground(new CommonCallback<AppBackGroundEntity>() {
            @Override
            public void onSuccess(AppBackGroundEntity result) {
                Config.putString("cache_app_background", Gsons.toJson(result));
                if (mView != null) {
                    mView.loadAppBackground(result);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    String bkg = Config.getString("cache_app_background");
                    AppBackGroundEntity backGroundEntity =
                            Gsons.fromJson(bkg, AppBackGroundEntity.class);
                    if (backGroundEntity != null) {
                        mView.loadAppBackground(backGroundEntity);
                    }
                }
            }
        });
    }

}
