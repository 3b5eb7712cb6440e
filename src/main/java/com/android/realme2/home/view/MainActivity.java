/*
 * Runs the home screen. It holds four tab fragments supplied by MainPresent, switches between them
 * from a bottom bar of Lottie icons, and shows banners, badges, dialogs and chained guide overlays
 * when the presenter asks for them. In init a new MainPresent is added as a lifecycle observer and
 * the fragment list is restored from the saved bundle; mPresent itself is assigned only in
 * setPresent, and initViews then wires the tab clicks and selects tab 0. Tab clicks go to
 * mPresent.changeTab, while changeTabView receives an old and a new position and swaps the icons,
 * fragment visibility and status bar style. Flags stored through Config record which guides,
 * statements and medal dialogs have already been completed or shown.
 */
package com.android.realme2.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityMainBinding;
import com.android.realme.databinding.ViewBoardGuideBinding;
import com.android.realme.databinding.ViewCheckinGuideBinding;
import com.android.realme.databinding.ViewFirstGuideBinding;
import com.android.realme.databinding.ViewHelpBoardGuideBinding;
import com.android.realme.databinding.ViewHelpPostGuideBinding;
import com.android.realme.databinding.ViewJoinGuideBinding;
import com.android.realme.databinding.ViewPostGuideBinding;
import com.android.realme.databinding.ViewSelectFirstGuideBinding;
import com.android.realme.databinding.ViewSelectGuideBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.LeaderBoardUtils;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.RmPathCoreUtil;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.AppCommentTimeHelper;
import com.android.realme.utils.helper.HomeActiveTimeHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme.utils.helper.rmPath.RmPathManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.MedalHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.ConfirmDialogUtil;
import com.android.realme2.common.widget.UpdateDialog;
import com.android.realme2.home.contract.MainContract;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.DiscontinuationNoticeEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.model.entity.PolicyVersionEntity;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.home.model.entity.UserInfoEntity;
import com.android.realme2.home.present.MainPresent;
import com.android.realme2.home.util.AppCommentUtils;
import com.android.realme2.home.util.LogcatUtils;
import com.android.realme2.home.view.anim.ViewAnimations;
import com.android.realme2.home.widget.HoleBackgroundLayout;
import com.android.realme2.lottery.view.LotteryDetailActivity;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.photography.widget.PhotographMedalDialog;
import com.android.realme2.post.util.KeywordHelper;
import com.android.realme2.post.view.BugFeedbackActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.PublishActivity;
import com.android.realme2.product.view.ProductFragment;
import com.android.realme2.start.model.entity.NewPostEntity;
import com.android.realme2.start.view.StartActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.Apps;
import com.android.realme2.utils.json.Date;
import com.android.realme2.utils.json.Gsons;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.R;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.WindowUtil;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.PermissionUtil;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.DoubleClickListener;
import com.lanmenix.base.widget.SingleClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Tab positions used across this class are 0 home, 1 product, 2 message and 3 mine. The icon
 * mapping in changeTabView, the progress setup in initViewByDarkMode and the casts to
 * HomeFragment, ProductFragment, MessageFragment and MineFragment all depend on that order.
 */
@RmPage(pid = "Home page", ignore = true)
public class MainActivity extends BaseActivity<ActivityMainBinding> implements MainContract.View {
    private static final String TAG = "MainActivity";
    /**
     * Assigned only in setPresent. Tab, data, guide and check requests all go through it, so it
     * has to be set before initViews wires the tabs or any saved state is restored.
     */
    private MainPresent mPresent;

    /**
     * Replaced in init by the presenter's list. Several methods index 0 to 3 directly with no size
     * check, so those paths need all four entries in tab order.
     */
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    /**
     * The bottom view most recently accepted by the single-click listener. A second click on the
     * same view is ignored. Clearing it, as restoreSelectTab and a logged-out restore do, lets the
     * next click through again.
     */
    private View mLastSelectTab;

    /**
     * The update dialogs are created on first use and then reused. onDestroy cancels and nulls
     * them together with the medal and jump-tip dialogs.
     */
    private UpdateDialog mUpdateDialog;
    private ConfirmDialog mForceUpdateDialog;
    /**
     * Each guide binding is set the first time its ViewStub inflates and reused on later calls,
     * because an inflated stub is no longer attached to a parent.
     */
    private ViewFirstGuideBinding mHomeGuideBinding;
    private ViewCheckinGuideBinding mCheckinGuideBinding;
    private ViewBoardGuideBinding mBoardGuideBinding;
    private ViewSelectFirstGuideBinding mSelectFirstGuideBinding;
    private PhotographMedalDialog mPhotographMedalDialog;
    private ConfirmDialog mJumpTipDialog;
    private ViewPostGuideBinding mPostGuideBinding;
    private ViewSelectGuideBinding mSelectGuideBinding;
    private ViewJoinGuideBinding mJoinGuideBinding;
    private ViewHelpBoardGuideBinding mHelpBoardBinding;
    private ViewHelpPostGuideBinding mHelpPostBinding;

    /**
     * The pending five-second auto-hide timer for the notice banner. It is disposed and replaced
     * each time a new banner is shown.
     */
    private Disposable mMsgTimeDisposable;
    /**
     * The last entity passed to loadAppBackground. The mine tab click reads its dark-theme flag to
     * choose the status bar style, and the field stays null until a background arrives.
     */
    private AppBackGroundEntity appBackGround;
    /**
     * Wall-clock time of the back press that last showed the exit toast. A second press within
     * 2000 ms of it exits the app.
     */
    private long mLastOnBackPressedTime;
    /**
     * A static list, shared by every instance, that handleDifferTypeDialog clears and refills with
     * a single entry before showing the medal dialog.
     */
    private static final List<LeaderBoardEntity> showMedalDialogList = new ArrayList<>();
    /**
     * The count most recently sent to the launcher badge. setAppBadgeCount compares against it to
     * skip repeat writes.
     */
    private int mUnreadMsgCount = 0;

    /**
     * Opens the home screen with no extras; a null activity makes this a no-op.
     */
    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Stores each argument under a fixed extra key and uses classNames as the intent action.
     * CLEAR_TOP removes activities above an existing MainActivity. The extras are read back in
     * onResume through checkNewNotification once onNewIntent has swapped the intent.
     */
    public static void start(Activity activity, String type, String type2, String resource,
                             String messageId, String appId, String classNames) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("redirect_type", type2);
        intent.putExtra("resource", resource);
        intent.putExtra("message_id", messageId);
        intent.putExtra("application_id", appId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(classNames);
        activity.startActivity(intent);
    }

    /**
     * Puts the action into the "type" extra. intentForAction below sets the real intent action
     * instead, so callers must pick the one whose field the receiver reads.
     */
    public static Intent intentFor(@Nonnull Context context, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", action);
        return intent;
    }

    public static Intent intentForAction(@Nonnull Context context, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bar styling runs after super.onCreate so it applies to this activity's window.
        AppBars.AppBarTranslucentNavigationColor(this);
        AppBars.StatusBarLightStyle(this);
    }

    /**
     * Restores the tab saved under "tab_position", defaulting to 0. A logged-out user is sent back
     * to tab 0 whatever was saved: for example, a saved 3 becomes 0. mLastSelectTab is also
     * cleared so the first tab click afterwards is not swallowed as a repeat.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            int index = savedInstanceState.getInt("tab_position", 0);
            if (!UserRepository.get().isLogined()) {
                index = 0;
                mLastSelectTab = null;
            }
            mPresent.changeTab(index);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreate, such as the one from changeLanguage, can reopen the same tab.
        outState.putInt("tab_position", mPresent.getTabPosition());
    }

    /**
     * Loads each tab's Lottie animation and sets the selected tab's icon to its end frame
     * (progress 1) and the others to the start frame (0). For example, with position 2 only
     * ivMessage shows progress 1. The publish icon always starts at frame 0. It runs again on
     * configuration changes so icons and overlay colours follow the current theme.
     */
    private void initViewByDarkMode() {
        mBinding.ivHome.setAnimation(com.android.realme.R.raw.home);
        mBinding.ivHome.setProgress(mPresent.getTabPosition() == 0 ? 1 : 0);
        mBinding.ivProduct.setAnimation(com.android.realme.R.raw.board);
        mBinding.ivProduct.setProgress(mPresent.getTabPosition() == 1 ? 1 : 0);
        mBinding.ivPublishCenter.setAnimation(com.android.realme.R.raw.add);
        mBinding.ivPublishCenter.setProgress(0);
        mBinding.ivMessage.setAnimation(com.android.realme.R.raw.message);
        mBinding.ivMessage.setProgress(mPresent.getTabPosition() == 2 ? 1 : 0);
        mBinding.ivMineDefault.setAnimation(com.android.realme.R.raw.me);
        mBinding.ivMineDefault.setProgress(mPresent.getTabPosition() == 3 ? 1 : 0);

        boolean isDarkMode = ThemeUtils.isDarkMode(this);
        // Both blur views get the same overlay, picked by dark mode, so the two parts of the
        // bottom bar match.
        int overlayColor = getResources().getColor(isDarkMode ? com.android.realme.R.color.color_e6000000
                : com.android.realme.R.color.color_e6ffffff);
        mBinding.bottomBlurTop.setOverlayColor(overlayColor);
        mBinding.bottomBlurBg.setOverlayColor(overlayColor);
    }

    /**
     * Clips bottomBlurTop to a rounded rectangle whose height equals its width and whose corner
     * radius is half the width. A 120 px wide view becomes a 120 by 120 circle with radius 60. The
     * outline is computed from the current width each time it is requested.
     */
    private void initBottomBg() {
        mBinding.bottomBlurTop.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (outline != null) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getWidth(),
                            ((float) view.getWidth()) / 2);
                }
            }
        });
        mBinding.bottomBlurTop.setClipToOutline(true);
    }

    /**
     * Checks whether the current user is on a leaderboard list. For type 3 only the first entry is
     * examined; for other types the first three are. Each match opens handleDifferTypeDialog. For
     * example, type 1 with five entries checks indices 0, 1 and 2, then returns at i = 3.
     */
    @Override
    public void filterLeaderBoard(int type, List<LeaderBoardEntity> boardEntities) {
        int index;
        if (type == 3) {
            index = 1;
        } else {
            index = 3;
        }
        for (int i = 0; i < boardEntities.size(); i++) {
            if (i >= index) {
                return;
            }
            if (UserRepository.get().getUserId().equals(boardEntities.get(i).userId)) {
                String key = MedalHelper.get().getDifferKey(type);
                handleDifferTypeDialog(type, boardEntities.get(i), key);
            }
        }
    }

    /**
     * Decides whether to show the medal dialog from the JSON stored under medalKey. With nothing
     * stored, it saves the entry with a show count of 1 and shows it. With a stored entry of the
     * same type and rank, the dialog is skipped when isShowDialog accepts the stored count.
     * Otherwise it saves count + 1 and shows: for example, stored rank 2 with count 1 and new rank
     * 1 saves count 2 and shows.
     */
    private void handleDifferTypeDialog(int type, LeaderBoardEntity entity, String medalKey) {
        List<LeaderBoardEntity> starSourceList = showMedalDialogList;
        starSourceList.clear();
        LeaderBoardEntity dialogEntity = Gsons.fromJson(Config.getString(medalKey),
                LeaderBoardEntity.class);
        entity.leaderboardType = type;
        // sequence must be a decimal integer string, or parseInt throws NumberFormatException
        // here.
        entity.leaderboardRanking = Integer.parseInt(entity.sequence);
        if (null == dialogEntity) {
            //can show
            starSourceList.add(entity);
            MedalHelper.get().storageMedalInfo(medalKey, type, entity.leaderboardRanking, 1);
            // Passing false skips the today check and the per-entry re-storage in
            // showPhotographyMedalDialog, but that method still records today's time for the user.
            showPhotographyMedalDialog(false, starSourceList);
        } else {
            boolean isSameType = dialogEntity.leaderboardType == type;
            boolean isSameRank = dialogEntity.leaderboardRanking == entity.leaderboardRanking;
            if (isSameType && isSameRank
                    && dialogEntity.isShowDialog(dialogEntity.isShowCount)) {
                return;
            }
            starSourceList.add(entity);
            MedalHelper.get().storageMedalInfo(medalKey, type,
                    entity.leaderboardRanking, dialogEntity.isShowCount + 1);
            showPhotographyMedalDialog(false, starSourceList);
        }
    }

    /**
     * Builds a 400 ms linear translationY animation from 0 to the dp_n230 offset and then to
     * dp_n200, so the view passes its end point before settling.
     */
    private ObjectAnimator createNewPostShowAnimator(View circleView, long startDelay) {
        float top = getResources().getDimensionPixelOffset(R.dimen.dp_n230);
        float bottom = getResources().getDimensionPixelOffset(R.dimen.dp_n200);
        ObjectAnimator animator = ObjectAnimator.ofFloat(circleView, View.TRANSLATION_Y, 0f, top, bottom);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(400);
        animator.setStartDelay(startDelay);
        return animator;
    }

    /**
     * Builds the 250 ms reverse move from the dp_n200 offset back to 0. It starts where the show
     * animator ends.
     */
    private ObjectAnimator createNewPostHideAnimator(View circleView, long startDelay) {
        float top = getResources().getDimensionPixelOffset(R.dimen.dp_n200);
        float bottom = 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(circleView, View.TRANSLATION_Y, top, bottom);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(250);
        animator.setStartDelay(startDelay);
        return animator;
    }

    /**
     * Wires the bottom bar. A single SingleClickListener is shared by message and mine, while home
     * and product wrap it in DoubleClickListener so that a double tap scrolls the visible tab to
     * the top. Every fragment is added to fl_content if needed and hidden before changeTab(0), so
     * the first selection only has to show tab 0.
     */
    private void initTabView() {
        final SingleClickListener singleClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Re-clicking the current tab does nothing; the double-click handlers, not this
                // path, deal with repeated taps.
                if (mLastSelectTab == v) {
                    return;
                }
                switch (v.getId()) {
                    case com.android.realme.R.id.iv_home:
                        StatusBarNotification[] notifications = getNotificationList(MainActivity.this);
                        if (notifications != null) {
                            for (StatusBarNotification statusBarNotification : notifications) {
                                statusBarNotification.getNotification().extras.getString("EXTRA_MESSAGE_ID");
                                statusBarNotification.getNotification().extras.getBoolean("EXTRA_IS_MCS");
                                statusBarNotification.getNotification().extras.getLong("EXTRA_POST_TIME");
                                statusBarNotification.getNotification().extras.getInt("EXTRA_IMPORTANT_LEVEL");
                                statusBarNotification.getNotification().extras.getInt("EXTRA_AUTO_DELETE");
                            }
                        }
                        AnalyticsHelper.get().logClickEvent("Bottom_Navigation",
                                "Bottom_Navigation_Click_Home");
                        mPresent.changeTab(0);
                        break;
                    case com.android.realme.R.id.iv_product:
                        AnalyticsHelper.get().logClickEventWithLogin("Bottom_Navigation",
                                "Bottom_Navigation_Click_Product_Module", "page");
                        mPresent.changeTab(1);
                        break;
                    case com.android.realme.R.id.fl_message:
                        AnalyticsHelper.get().logClickEventWithLogin("Bottom_Navigation",
                                "Bottom_Navigation_Click_Message", "page");
                        mPresent.changeTab(2);
                        // Returning here before mLastSelectTab is updated means that, without the
                        // agreed statement or a login, the message tab stays clickable and the
                        // next tap retries.
                        if (!FullFunctionHelper.get().isStatementAgreed()
                                || !UserRepository.get().isLogined()) {
                            return;
                        }
                        break;
                    case com.android.realme.R.id.fl_mine:
                        AnalyticsHelper.get().logClickEventWithLogin("Bottom_Navigation",
                                "Bottom_Navigation_Click_Personal_Center", "page");
                        mPresent.changeTab(3);
                        // Chooses the status bar for the mine tab. A "mine_is_scroll" argument of
                        // true gives light style; otherwise a dark app background gives dark
                        // style; any other case gives light.
                        if (mTabFragments.get(3) != null && mTabFragments.get(3).getArguments() != null &&
                                mTabFragments.get(3).getArguments().getBoolean("mine_is_scroll", false)) {
                            AppBars.StatusBarLightStyle(MainActivity.this);
                        } else if (appBackGround != null && appBackGround.isDarkTheme()) {
                            AppBars.StatusBarDarkStyle(MainActivity.this);
                        } else {
                            AppBars.StatusBarLightStyle(MainActivity.this);
                        }
                        break;
                    default:
                        break;
                }
                mLastSelectTab = v;
            }
        };
        mBinding.ivHome.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                singleClickListener.onClick(v);
            }

            @Override
            public void onDoubleClick(View v) {
                // Scrolls to the top only while the home fragment is visible and really is a
                // HomeFragment; a hidden tab ignores the double tap.
                if (!mTabFragments.get(0).isHidden() && mTabFragments.get(0) instanceof HomeFragment) {
                    ((HomeFragment) mTabFragments.get(0)).backTop();
                }
            }
        });

        // Fragments restored by the fragment manager are already added and are only hidden; new
        // ones are added first. Without this, a restored fragment could be added twice or stay
        // visible under the selected tab.
        for (Fragment fragment : mTabFragments) {
            if (fragment.isAdded()) {
                hideFragment(fragment);
            } else {
                addFragment(com.lanmenix.share.R.id.fl_content, fragment);
                hideFragment(fragment);
            }
        }
        mBinding.ivProduct.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                singleClickListener.onClick(v);
            }
            @Override
            public void onDoubleClick(View v) {
                if (!mTabFragments.get(1).isHidden() && mTabFragments.get(1) instanceof ProductFragment) {
                    ((ProductFragment) mTabFragments.get(1)).backTop();
                }
            }
        });
        mBinding.flMessage.setOnClickListener(singleClickListener);
        // Shared by both publish buttons. After logging, it stops if the full-function prompt or
        // the login prompt is triggered. Otherwise it replays the publish animation from frame 0,
        // and the new-post action runs only when that animation ends.
        View.OnClickListener publishClickListener = v -> {
            AnalyticsHelper.get().logClickEventWithLogin("Bottom_Navigation", "Bottom_Navigation_Click_Publish",
                    "page");
            AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Post_Button_Event");
            OppoAnalyticsUtil.onHomePageEvent("click_add_button");
            if (FullFunctionHelper.get().needTriggerFullFunction()) {
                return;
            }
            if (UserRepository.get().needTriggerLogin(this)) {
                return;
            }
            mBinding.ivPublishCenter.setProgress(0f);
            mBinding.ivPublishCenter.playAnimation();
        };
        mBinding.ivPublish.setOnClickListener(publishClickListener);
        // When the publish animation finishes, clickNewPost is called and the icon is rewound to
        // frame 0 so the next tap starts from the beginning.
        mBinding.ivPublishCenter.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mPresent.clickNewPost();
                mBinding.ivPublishCenter.setProgress(0f);
            }
        });
        mBinding.ivPublishCenter.setOnClickListener(publishClickListener);
        mBinding.flMine.setOnClickListener(singleClickListener);
        mPresent.initAccountAvatarObserver();
        // The first selection happens after all fragments are added and hidden above.
        mPresent.changeTab(0);
    }

    /**
     * Shows a system message as a banner below the status bar, with 16dp side margins and a top
     * margin of status bar height plus 8dp. The message id is cached under "cache_message_id".
     * Empty name or title falls back to the system string, and an empty image URL hides the cover.
     * A five-second timer then hides the banner.
     */
    @Override
    public void initMeaaageView(SystemMsgEntity systemMsgEntity) {
        // Skips the call if the view binding is not available.
        if (mBinding == null) {
            return;
        }
        Config.putLong("cache_message_id", systemMsgEntity.id);
        int margins = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
        int marginTops = WindowUtil.getStatusBarHeight()
                + getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_8);
        ((ConstraintLayout.LayoutParams) mBinding.clNoticeMsg.getLayoutParams())
                .setMargins(margins, marginTops, margins, 0);

        mBinding.clNoticeMsg.setVisibility(View.VISIBLE);
        ViewAnimations.animation_in(mBinding.clNoticeMsg, this);

        ImageLoader2.get().loadImage(this, systemMsgEntity.iconUrl, mBinding.ivAvatar,
                com.android.realme.R.mipmap.ic_launcher, com.android.realme.R.mipmap.ic_launcher);
        if (TextUtils.isEmpty(systemMsgEntity.msgName)) {
            mBinding.tvName.setText(this.getResources().getString(com.android.realme.R.string.str_system));
        } else {
            mBinding.tvName.setText(systemMsgEntity.msgName);
        }
        if (TextUtils.isEmpty(systemMsgEntity.title)) {
            mBinding.tvTitle.setText(this.getResources().getString(com.android.realme.R.string.str_system));
        } else {
            mBinding.tvTitle.setText(systemMsgEntity.title);
        }
        if (TextUtils.isEmpty(systemMsgEntity.imageUrl)) {
            mBinding.ivCover.setVisibility(View.GONE);
        } else {
            mBinding.ivCover.setRadius(getResources().getDimension(com.lanmenix.share.R.dimen.dp_12));
            mBinding.ivCover.setVisibility(View.VISIBLE);
            ImageLoader2.get().loadImage(this, systemMsgEntity.imageUrl, mBinding.ivCover);
        }
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mBinding.clNoticeMsg.setBackgroundResource(com.android.realme.R.drawable.shape_333333_corner_12dp);
            mBinding.clMsg.setBackgroundColor(getResources().getColor(com.android.realme.R.color.color_333333));
        } else {
            mBinding.clNoticeMsg.setBackgroundResource(com.android.realme.R.drawable.shape_ffffff_corner_12dp);
            mBinding.clMsg.setBackgroundColor(getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
        }
        mBinding.tvDate.setText(systemMsgEntity.showTimeApp);
        mBinding.tvExcerpt.setText(TextUtils.isEmpty(systemMsgEntity.excerpt) ? "" : systemMsgEntity.excerpt);
        // On tap, a logged-out user is sent to login with the message serialised into the
        // "sys_message" extra, and the banner stays up. A logged-in user has the click counted,
        // the detail requested and the message opened. A "connect" type opens
        // SystemMessageActivity, with unread passed as the third argument; any other type goes
        // through handleRedirect. The banner is then hidden.
        mBinding.clNoticeMsg.setOnClickListener(v -> {
            if (FullFunctionHelper.get().needTriggerFullFunction()) {
                return;
            }
            if (!UserRepository.get().isLogined()) {
                Intent intent = LoginActivity.intentFor(MainActivity.this);
                intent.putExtra("sys_message", Gsons.toJson(systemMsgEntity));
                startActivity(intent);
                return;
            } else {
                EggHelper.get().startEggTimer();
                mPresent.clickMsgIncrease(systemMsgEntity.id + "", "SYS");
                mPresent.getSystemMessageDetail(systemMsgEntity.id);
                AnalyticsHelper.get().logClickEventWithParam("Message",
                        "Message_Internal_Message_Page_Click_List", "page",
                        String.valueOf(systemMsgEntity.id));
                if (StringUtils.isEqual(systemMsgEntity.type, "connect")) {
                    startActivity(SystemMessageActivity.intentFor(MainActivity.this, systemMsgEntity.id, !systemMsgEntity.isRead));
                } else {
                    handleRedirect(systemMsgEntity);
                }
            }
            ViewAnimations.animation_out(mBinding.clNoticeMsg, MainActivity.this);
            mBinding.clNoticeMsg.setVisibility(View.GONE);
        });
        startShowMsgTimer();
    }

    /**
     * Disposes any earlier timer first, so a banner shown 3 s after another still gets its full
     * 5000 ms. The timer fires once on the main thread and hides the banner if the binding is
     * still present. doFinally disposes the stored handle, and errors are only logged.
     */
    private void startShowMsgTimer() {
        if (mMsgTimeDisposable != null) {
            mMsgTimeDisposable.dispose();
        }
        mMsgTimeDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    if (mBinding != null) {
                        ViewAnimations.animation_out(mBinding.clNoticeMsg, MainActivity.this);
                        mBinding.clNoticeMsg.setVisibility(View.GONE);
                    }
                })
                .doFinally(() -> {
                    if (mMsgTimeDisposable != null) {
                        mMsgTimeDisposable.dispose();
                    }
                })
                .subscribe(Functions.emptyConsumer(),
                        throwable -> Log.e("Tag", "accept: " + throwable.getMessage()));
    }

    /**
     * Hands the message's type and resource to RedirectUtils, which picks the destination.
     */
    @Override
    public void handleRedirect(SystemMsgEntity systemMsgEntity) {
        RedirectUtils.redirectTo(this,
                systemMsgEntity.type,
                systemMsgEntity.resource);
    }

    @Override
    public void initMineTab(String action) {
    }

    /**
     * Forgets the last selected tab so the next click on any tab, including the current one, is
     * handled.
     */
    @Override
    public void restoreSelectTab() {
        if (mLastSelectTab != null) {
            mLastSelectTab = null;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is tied to this activity's lifecycle. The next line reads mPresent, which
        // is assigned only in setPresent, so the presenter must already have passed itself there.
        getLifecycle().addObserver(new MainPresent(this));
        // The presenter rebuilds or recovers the tab fragments from the fragment manager and saved
        // bundle, giving the list that initTabView adds and hides.
        mTabFragments = mPresent.getFragmentsByBundle(getSupportFragmentManager(), savedInstanceState);
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        // The cast throws ClassCastException for any presenter other than MainPresent.
        this.mPresent = (MainPresent) basePresent;
    }

    /**
     * Order matters. initTabView needs the fragment list from init and ends with changeTab(0), and
     * initViewByDarkMode reads the tab position to decide which icon shows its end frame.
     */
    @Override
    public void initViews() {
        AnalyticsHelper.get().logViewEvent("Date", "Date_Open_Home");
        initBottomBg();
        initTabView();
        showRegionDataDialog();
        initViewByDarkMode();
    }

    @Override
    protected ActivityMainBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    /**
     * Runs the first data load: keyword data, the account SDK login check, egg and medal checks, a
     * messaging token refresh and the app background request. It ends by posting
     * "rx_event_show_home_guide" on RxBus for whichever subscriber shows the home guide.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        KeywordHelper.get().updateKeywordData();
        RmSdk.get().checkAccountSdkLoginStatus();
        mPresent.checkReceivedEgg();
        mPresent.checkPhotographyMedal();
        MessageHelper.get().refreshFireBaseToken();
        getAppBackground();
        RxBus.get().post("rx_event_show_home_guide");
    }

    @Override
    public void getAppBackground() {
        mPresent.getAppBackground();
    }

    /**
     * Keeps the entity for the mine tab's status bar choice and passes it to the home and mine
     * fragments. The casts require positions 0 and 3 to hold HomeFragment and MineFragment.
     */
    @Override
    public void loadAppBackground(AppBackGroundEntity entity) {
        appBackGround = entity;
        ((HomeFragment) (mTabFragments.get(0))).loadBackground(entity);
        ((MineFragment) (mTabFragments.get(3))).loadBackground(entity);
    }

    /**
     * Reloads icons and overlay colours for the new theme and re-posts the home guide event. The
     * first check-in guide is shown only if the home first guide is unfinished, the user is logged
     * out or has not finished the first-login guide, and the region is domestic or Indian. For
     * example, a logged-in user whose first-login flag is true gets no guide.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
        RxBus.get().post("rx_event_show_home_guide");

        boolean isHomeFirstGuide = Config.getBoolean("cache_is_home_first_guide", false);
        boolean isFirstLoginGuide = Config.getBoolean("cache_is_first_login_guide", false);
        if (!isHomeFirstGuide && (!UserRepository.get().isLogined() || !isFirstLoginGuide) && (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion()) ) {
            showFirstCheckinGuide();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionUtil, which handles the pending permission request.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * After creation it asks the presenter for update, discontinuation and advertising checks,
     * then checks three policy types, each cached under its own name.
     */
    @Override
    public void onCreateEnd() {
        super.onCreateEnd();

        mPresent.checkAppUpdate();
        mPresent.checkDiscontinuationNotice();
        mPresent.checkAdvertise();
        checkPolicyVersion("PrivacyPolicy");
        checkPolicyVersion("ServiceAgreement");
        checkPolicyVersion("ThirdPartySharingAgreement");
    }

    /**
     * Reads the cached JSON for the policy type. An empty cache sends null to the presenter;
     * otherwise the parsed entity is sent for comparison.
     */
    private void checkPolicyVersion(String type) {
        String privacyPolicyCache = Config.getString(type);
        LogUtils.i(TAG, "MainActivity checkPolicyVersion:type:" + type + ",privacyPolicyCache：" + privacyPolicyCache);
        if (TextUtils.isEmpty(privacyPolicyCache)) {
            mPresent.checkPolicyVersion(type, null);
        } else {
            PolicyVersionEntity entity = Gsons.fromJson(privacyPolicyCache, PolicyVersionEntity.class);
            mPresent.checkPolicyVersion(type, entity);
        }
    }

    /**
     * First open means neither the statement-agreed flag nor the basic-use flag is stored. In that
     * case StartActivity is opened and this activity finishes, and the caller receives true so it
     * can stop. For example, agreed false with basic use true returns false and stays here.
     */
    @Override
    public boolean isFirstOpenApp() {
        boolean isFirstOpenApp = !Config.getBoolean("cache_is_agree_statement", false)
                && !Config.getBoolean("cache_is_basic_use", false);
        if (isFirstOpenApp) {
            startActivity(new Intent(MainActivity.this, StartActivity.class));
            finish();
        }
        return isFirstOpenApp;
    }

    /**
     * A null entity hides the badge and clears the launcher badge to 0. Otherwise visibility
     * follows isHasNewMsg, and the text and launcher badge both take getTotalUnread. The text is
     * set even while the badge is hidden.
     */
    @Override
    public void setMessageBadgeVisible(MessageBadgeEntity messageBadgeEntity) {
        if (messageBadgeEntity == null) {
            mBinding.tvNewMessage.setVisibility(View.GONE);
            setAppBadgeCount(0);
        } else {
            mBinding.tvNewMessage.setVisibility(
                    messageBadgeEntity.isHasNewMsg() ? View.VISIBLE : View.GONE);
            mBinding.tvNewMessage.setText(String.valueOf(messageBadgeEntity.getTotalUnread()));
            setAppBadgeCount(messageBadgeEntity.getTotalUnread());
        }
    }

    /**
     * The on-screen number is the sum of the four counts: like 2, comment 1, system 0 and letter 3
     * show "6". The launcher badge instead takes getTotalUnread, and only when position 2 holds a
     * MessageFragment. The entity must be non-null, since it is read before any check.
     */
    @Override
    public void notifyMessageBadgeChanged(MessageBadgeEntity messageBadgeEntity) {
        if (messageBadgeEntity.isHasNewMsg()) {
            mBinding.tvNewMessage.setVisibility(View.VISIBLE);
            int totalUnread = messageBadgeEntity.likeMessageCount + messageBadgeEntity.commentMessageCount +
                    messageBadgeEntity.systemMessageCount + messageBadgeEntity.privateLetterCount;
            mBinding.tvNewMessage.setText(String.valueOf(totalUnread));
        } else {
            mBinding.tvNewMessage.setVisibility(View.GONE);
        }
        if (mTabFragments == null || mTabFragments.size() == 0) {
            return;
        }
        if (mTabFragments.get(2) instanceof MessageFragment) {
            ((MessageFragment) mTabFragments.get(2))
                    .updateMsgBadge(messageBadgeEntity, true);
            setAppBadgeCount(messageBadgeEntity.getTotalUnread());
        }
    }

    @Override
    public void showMessageFragment(int index) {
        // Selects tab 2 and brings this activity to the front. Then the fragment at index 2, when
        // it is a MessageFragment, is moved to the given page.
        mPresent.changeTab(2);
        AppContextHolder.backToActivity(MainActivity.class);
        // With no fragments yet, only the tab change and bring-to-front happen.
        if (mTabFragments == null || mTabFragments.size() == 0) {
            return;
        }
        if (mTabFragments.get(2) instanceof MessageFragment) {
            ((MessageFragment) mTabFragments.get(2)).toDefaultPage(index);
        }
    }

    @Override
    public void toNewPostActivity() {
        EggHelper.get().startEggTimer();
        // -1L and empty strings open the publisher with no forum or topic chosen.
        PublishActivity.start(this, -1L, "", "", "", null);
    }

    @Override
    public void toNewPostActivity(NewPostEntity newPostEntity) {
        EggHelper.get().startEggTimer();
        // A non-empty forumId must parse as a long or parseLong throws. With no forumId, -1L is
        // sent but the forum name and topic fields still go through.
        if (!TextUtils.isEmpty(newPostEntity.forumId)) {
            PublishActivity.start(this, Long.parseLong(newPostEntity.forumId),
                    newPostEntity.forumName, newPostEntity.tcmId, newPostEntity.tcmTitle, null);
        } else {
            PublishActivity.start(this, -1L, newPostEntity.forumName,
                    newPostEntity.tcmId, newPostEntity.tcmTitle, null);
        }
    }

    @Override
    public void toBugFeedbackActivity() {
        EggHelper.get().startEggTimer();
        BugFeedbackActivity.start(this);
    }

    @Override
    public void showTimeline() {
        // Only an empty list is guarded; position 1 must be a ProductFragment for the cast.
        if (mTabFragments.isEmpty()) {
            return;
        }
        ((ProductFragment) mTabFragments.get(1)).toDynamic();
    }

    @Override
    public void toCheckinActivity() {
        EggHelper.get().startEggTimer();
        CheckInActivity.start(this);
    }

    @Override
    public void toMissionActivity() {
        EggHelper.get().startEggTimer();
        LevelBenefitActivity.start(this, true);
    }

    /**
     * Chooses the target from the link in order. A local redirect is handled entirely by LinkUtils
     * and returns. A deep link is opened directly. Anything else opens in the in-app browser
     * together with its share source.
     */
    @Override
    public void toUrlDetailActivity(String inShareType, String inShareSource) {
        EggHelper.get().startEggTimer();
        if (LinkUtils.isLocalRedirect(this, inShareType)) {
            return;
        }
        if (LinkUtils.isDeepLink(inShareType)) {
            LinkUtils.openDeepLink(this, inShareType);
            return;
        }
        startActivity(BrowserActivity.intentFor(this, inShareType, inShareSource));
    }

    @Override
    public void toUploadLog() {
        LogcatUtils.toCatchLog(this);
    }

    @Override
    public void toPostDetailActivity(Long id, String forumName) {
        EggHelper.get().startEggTimer();
        startActivity(PostDetailActivity.intentFor(this, id, forumName));
    }

    @Override
    public void toForumDetailActivity(String forumId, String showTimeApp) {
        EggHelper.get().startEggTimer();
        startActivity(BoardDetailActivity.intentFor(this, forumId, showTimeApp));
    }

    @Override
    public void toLotteryActivity() {
        EggHelper.get().startEggTimer();
        startActivity(LotteryMainActivity.intentFor(this));
    }

    @Override
    public void toLotteryDetailActivity(String postId) {
        EggHelper.get().startEggTimer();
        startActivity(LotteryDetailActivity.intentFor(this, postId));
    }

    @Override
    public void toMedalActivity() {
        EggHelper.get().startEggTimer();
        MedalActivity.start(this);
    }

    @Override
    public void toFansClubActivity() {
        EggHelper.get().startEggTimer();
        FansClubActivity.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent here returns the intent most recently set in onNewIntent, so notification
        // extras from a relaunch are seen. The active-time observer started here is paused in
        // onPause.
        mPresent.checkNewNotification(getIntent());
        HomeActiveTimeHelper.get().startActiveTimeObserver();
        handleAppCommentShow();
    }

    /**
     * The app comment timer starts only for a logged-in user while AppCommentUtils allows showing.
     */
    private void handleAppCommentShow() {
        if (UserRepository.get().isLogined() && AppCommentUtils.isEnableShow()) {
            AppCommentTimeHelper.get().startTimeObserver();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HomeActiveTimeHelper.get().pauseActiveTimeObserver();
    }

    /**
     * When the product tab is visible with its product board open, back returns to the followed
     * board instead of leaving. Otherwise exit takes two presses within 2000 ms. For example, a
     * press at 10000 shows the toast; a press at 11500 exits, while one at 12500 shows the toast
     * again and restarts the window. Because the field starts at 0, the first press shows the
     * toast.
     */
    @Override
    public void onBackPressed() {
        if (!mTabFragments.isEmpty() && !mTabFragments.get(1).isHidden() &&
                ((ProductFragment) mTabFragments.get(1)).isProductBoardVisible()) {
            ((ProductFragment) mTabFragments.get(1)).showFollowedBoard();
            return;
        }
        long currentTimeStamp = System.currentTimeMillis();
        if (currentTimeStamp - mLastOnBackPressedTime > 2000) {
            ToastUtils.showToast(getResources().getString(com.android.realme.R.string.str_exit_press_message));
            mLastOnBackPressedTime = currentTimeStamp;
        } else {
            finish();
            Apps.exitApp();
        }
    }

    @Override
    public void toChatActivity(String userInfoJson) {
        EggHelper.get().startEggTimer();
        // The JSON must decode to a user, since its fields are read without a null check.
        UserInfoEntity user = Gsons.fromJson(userInfoJson, UserInfoEntity.class);
        ChatActivity.start(this, user.id, user.encryptId, user.username, user.avatar);
    }

    @Override
    public void toSystemMessageActivity(String msgId) {
        // msgId must be a decimal long or parseLong throws; the message opens with false as the
        // third argument.
        long systemMsgId = Long.parseLong(msgId);
        startActivity(SystemMessageActivity
                .intentFor(MainActivity.this, systemMsgId, false));
    }

    @Override
    public void toLogin() {
        // The boolean result of the login check is not needed here; calling it is what triggers
        // the prompt.
        UserRepository.get().needTriggerLogin(this);
    }

    /**
     * Maps each position from 0 to 3 to its Lottie icon; any other value, such as -1, maps to
     * none. The old icon plays at speed -360, which in Lottie runs backwards very quickly to its
     * first frame, while the new icon plays forward at normal speed. Then the old fragment is
     * hidden and the new one shown.
     */
    @Override
    public void changeTabView(int oldPosition, int newPosition) {
        LottieAnimationView oldView = null;
        switch (oldPosition) {
            case 0:
                oldView = mBinding.ivHome;
                break;
            case 1:
                oldView = mBinding.ivProduct;
                break;
            case 2:
                oldView = mBinding.ivMessage;
                break;
            case 3:
                oldView = mBinding.ivMineDefault;
                break;
            default:
                break;
        }
        LottieAnimationView newView = null;
        switch (newPosition) {
            case 0:
                newView = mBinding.ivHome;
                break;
            case 1:
                newView = mBinding.ivProduct;
                break;
            case 2:
                newView = mBinding.ivMessage;
                break;
            case 3:
                newView = mBinding.ivMineDefault;
                break;
            default:
                break;
        }
        if (oldView != null) {
            oldView.setSpeed(-360);
            oldView.playAnimation();
        }
        if (newView != null) {
            newView.setSpeed(1);
            newView.playAnimation();
        }
        // A negative old position means no tab was shown yet, so nothing is hidden. newPosition
        // must lie within 0 to 3 for the get call.
        if (oldPosition >= 0) {
            hideFragmentAllowingStateLoss(mTabFragments.get(oldPosition));
        }
        showFragmentAllowingStateLoss(mTabFragments.get(newPosition));
        // A path node is recorded only for real tab switches, not for the first selection, which
        // comes with -1.
        if (oldPosition != -1) {
            RmPathManager.get().addNode(mTabFragments.get(newPosition), true);
        }
        // Status bar: tabs 1 to 3 use light style. Home uses light style if HomeFragment reports a
        // light bar, otherwise dark style when the app is not in dark mode. In dark mode with a
        // non-light home bar, the style is left unchanged.
        if (newPosition > 0) {
            AppBars.StatusBarLightStyle(this);
        } else if (((HomeFragment) (mTabFragments.get(0))).isBarLightTheme()) {
            AppBars.StatusBarLightStyle(this);
        } else if (!ThemeUtils.isDarkMode(MainActivity.this)) {
            AppBars.StatusBarDarkStyle(MainActivity.this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new path session is started from the referer before setIntent, so the session reflects
        // this launch and onResume then reads the new intent.
        RmPathManager.get().createSessionByPkg(RmPathCoreUtil.getActivityReferer(this));
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Lottie animations are cancelled before super.onDestroy, while the binding is still
        // reachable.
        releaseLottieView();
        super.onDestroy();
        if (mUpdateDialog != null) {
            mUpdateDialog.cancel();
            mUpdateDialog = null;
        }
        if (mForceUpdateDialog != null) {
            mForceUpdateDialog.cancel();
            mForceUpdateDialog = null;
        }
        if (mPhotographMedalDialog != null) {
            mPhotographMedalDialog.cancel();
            mPhotographMedalDialog = null;
        }

        if (mJumpTipDialog != null) {
            mJumpTipDialog.cancel();
            mJumpTipDialog = null;
        }
    }

    /**
     * Cancels the four tab icon animations; the binding null check covers a destroy before the
     * views were inflated.
     */
    private void releaseLottieView() {
        if (mBinding == null) {
            return;
        }
        mBinding.ivHome.cancelAnimation();
        mBinding.ivProduct.cancelAnimation();
        mBinding.ivMessage.cancelAnimation();
        mBinding.ivMineDefault.cancelAnimation();
    }

    @Override
    public void showProductBoard() {
        ((ProductFragment) mTabFragments.get(1)).showProductBoard();
    }

    @Override
    public void showFollowedBoard() {
        ((ProductFragment) mTabFragments.get(1)).showFollowedBoard();
    }

    @Override
    public void seleteCommunityServerBoard() {
        ((ProductFragment) mTabFragments.get(1)).seleteCommunityServerBoard();
    }

    /**
     * recreate reloads resources in the new language; the tab position survives through
     * onSaveInstanceState and onRestoreInstanceState.
     */
    @Override
    public void changeLanguage() {
        recreate();
    }

    /**
     * The last medal dialog time is stored per user, under the user id followed by
     * "photography_dialog_time". If it is set and falls today, nothing is requested. Otherwise
     * leaderboard data is requested for types 1, 2 and 3.
     */
    @Override
    public void checkMedalLeaderBoard() {
        long time = Config.getLong(UserRepository.get().getUserId() + "photography_dialog_time", 0);
        if (time > 0 && DateUtils.isToday(new Date(time))) {
            return;
        }
        for (int i = 1; i <= 3; i++) {
            mPresent.getMedalLeaderBoardDatas(i);
        }
    }

    /**
     * A null or empty list does nothing. When isUpdateCount is true, the call stops if a dialog
     * was already shown today, and otherwise stores each entry with a show count of 1. One dialog
     * is built and shown per entry, and the field keeps only the most recent. Today's time is then
     * stored for the user either way, so a later checkMedalLeaderBoard the same day returns early.
     */
    @Override
    public void showPhotographyMedalDialog(boolean isUpdateCount, List<LeaderBoardEntity> boardList) {
        if (null == boardList || boardList.size() <= 0) {
            return;
        }
        if (isUpdateCount) {
            long time = Config.getLong(UserRepository.get().getUserId() +
                    "photography_dialog_time", 0);
            if (DateUtils.isToday(new Date(time))) {
                return;
            }
        }
        for (LeaderBoardEntity entity : boardList) {
            if (isUpdateCount) {
                String key = MedalHelper.get().getDifferKey(entity.leaderboardType);
                MedalHelper.get().storageMedalInfo(key, entity.leaderboardType, entity.leaderboardRanking, 1);
            }
            mPhotographMedalDialog = createPhotographMedalDialog(LeaderBoardUtils.handleLeaderBoardData(isUpdateCount, this, entity));
            mPhotographMedalDialog.show();
        }
        Config.putLong(UserRepository.get().getUserId() +
                "photography_dialog_time", System.currentTimeMillis());
    }

    private PhotographMedalDialog createPhotographMedalDialog(LeaderBoardEntity data) {
        return new PhotographMedalDialog(this, data);
    }

    /**
     * Logged-out users never see the new-version mark, whatever isShow says.
     */
    @Override
    public void showNewVersionMark(boolean isShow) {
        if (!UserRepository.get().isLogined()) {
            mBinding.ivNew.setVisibility(View.GONE);
            return;
        }
        mBinding.ivNew.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Same login gate as the version mark: the follow badge is hidden for logged-out users.
     */
    @Override
    public void showFollowNewContentBadge(boolean show) {
        if (!UserRepository.get().isLogined()) {
            mBinding.ivFollowNew.setVisibility(View.GONE);
            return;
        }
        mBinding.ivFollowNew.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    /**
     * Lowers the shown unread number by clearCount, stopping at 0. Badge "5" with clearCount 2
     * becomes "3"; with 7 it becomes 0 and the badge is hidden. A hidden or empty badge is left
     * alone, and non-numeric text is caught. Only the on-screen badge changes here, not
     * mUnreadMsgCount or the launcher badge.
     */
    @Override
    public void clearChatMsgUnread(int clearCount) {
        if (mBinding.tvNewMessage.getVisibility() == View.GONE || TextUtils.isEmpty(mBinding.tvNewMessage.getText())) {
            return;
        }
        try {
            int curBadgeCount = Integer.parseInt(mBinding.tvNewMessage.getText().toString());
            int unreadCount;
            if (curBadgeCount <= clearCount) {
                unreadCount = 0;
            } else {
                unreadCount = curBadgeCount - clearCount;
            }
            mBinding.tvNewMessage.setText(String.valueOf(unreadCount));
            int showGone = unreadCount > 0 ? View.VISIBLE : View.GONE;
            mBinding.tvNewMessage.setVisibility(showGone);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new dialog is built for each call. Its listener forwards the notice timestamp and the
     * agree state byte to the presenter for recording.
     */
    @Override
    public void showDiscontinuationNoticeDialog(DiscontinuationNoticeEntity entity) {
        DiscontinuationNoticeDialog dialog = new DiscontinuationNoticeDialog(this);
        dialog.setAgreeStateListener(new DiscontinuationNoticeDialog.AgreeStateListener() {
            @Override
            public void postAgreeState(long currentDiscontinuationTimestamp, byte isAgreeState) {
                mPresent.recordDiscontinuationNoticeOperation(currentDiscontinuationTimestamp, isAgreeState);
            }
        });
        dialog.refreshData(entity);
        dialog.show();
    }

    /**
     * The dialog is built from the first entity only; later calls show that same instance again,
     * even with a different entity.
     */
    @Override
    public void showForceUpdateDialog(UpdateInfoEntity entity) {
        if (mForceUpdateDialog == null) {
            mForceUpdateDialog = ConfirmDialogUtil.createForceUpdateDialog(this, entity);
        }
        mForceUpdateDialog.show();
    }

    /**
     * Same create-once pattern as the force update dialog, flagged with setHome(true) on creation.
     */
    @Override
    public void showUpdateDialog(UpdateInfoEntity entity) {
        if (mUpdateDialog == null) {
            mUpdateDialog = new UpdateDialog(this, entity);
            mUpdateDialog.setHome(true);
        }
        mUpdateDialog.show();
    }

    /**
     * Starts the first-time check-in guide. It shares the check-in stub and binding with
     * showCheckinGuide, so whichever runs first inflates it and the other reuses it. Dark and
     * light modes set the image, button drawables, text colours and backgrounds. Cancel shows a
     * jump-tip dialog created once. Next hides this overlay, moves on to showFirstBoardGuide and
     * posts "rx_event_show_timeline".
     */
    @Override
    public void showFirstCheckinGuide() {
        ViewStub viewStub = mBinding.viewCheckinGuide;
        if (null != viewStub && viewStub.getParent() != null) {
            mCheckinGuideBinding = ViewCheckinGuideBinding.bind(viewStub.inflate());
        }
        ConstraintLayout rlySelectGuide = mCheckinGuideBinding.clySelectGuide;
        View tvSelectCancle = mCheckinGuideBinding.tvSelectCancle;
        View tvSelectNext = mCheckinGuideBinding.tvSelectNext;
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mCheckinGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.ic_guide_checkin_night);
            mCheckinGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
            mCheckinGuideBinding.tvSelectNext.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mCheckinGuideBinding.tvSelectCancle.setBackgroundResource(com.android.realme.R.drawable.shape_33ffffff_line_18dp);
            mCheckinGuideBinding.tvSelectCancle.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mCheckinGuideBinding.clySelectGuide.setBackgroundColor(getResources().getColor(com.android.realme.R.color.color_80ffffff));
            mCheckinGuideBinding.llFirstGuide.setBackgroundResource(com.android.realme.R.drawable.bg_444444_corner_16dp);

        } else {
            mCheckinGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.img_guide_checkin);
            mCheckinGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
            mCheckinGuideBinding.tvSelectNext.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mCheckinGuideBinding.tvSelectCancle.setBackgroundResource(com.android.realme.R.drawable.shape_1a000000_line_18dp);
            mCheckinGuideBinding.tvSelectCancle.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mCheckinGuideBinding.clySelectGuide.setBackgroundColor(getResources().getColor(com.android.realme.R.color.color_guide_bg));
            mCheckinGuideBinding.llFirstGuide.setBackgroundResource(com.android.realme.R.drawable.bg_fffdf5_ffffff_mutation);
        }
        // Top padding of the status bar height keeps the overlay content below the bar.
        rlySelectGuide.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        rlySelectGuide.setVisibility(View.VISIBLE);

        tvSelectCancle.setOnClickListener((v) -> {
            if (mJumpTipDialog == null) {
                mJumpTipDialog = ConfirmDialogUtil.createjumpFirstTipDialog(this, rlySelectGuide, true);
            }
            mJumpTipDialog.show();
        });
        tvSelectNext.setOnClickListener((v) -> {
            rlySelectGuide.setVisibility(View.GONE);
            showFirstBoardGuide();
            RxBus.get().post("rx_event_show_timeline");
        });
    }

    /**
     * First step of the learn guide chain, which runs check-in, board, then post. It switches the
     * guide tab to 0 first. Only the image and the next button differ by theme here. Cancel builds
     * a new jump-tip dialog for a board guide each time.
     */
    @Override
    public void showCheckinGuide() {
        mPresent.changeTabGuide(0);
        ViewStub viewStub = mBinding.viewCheckinGuide;
        if (null != viewStub && viewStub.getParent() != null) {
            mCheckinGuideBinding = ViewCheckinGuideBinding.bind(viewStub.inflate());
        }
        ConstraintLayout rlySelectGuide = mCheckinGuideBinding.clySelectGuide;
        View tvSelectCancle = mCheckinGuideBinding.tvSelectCancle;
        View tvSelectNext = mCheckinGuideBinding.tvSelectNext;
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mCheckinGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.ic_guide_checkin_night);
            mCheckinGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mCheckinGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.img_guide_checkin);
            mCheckinGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        rlySelectGuide.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        rlySelectGuide.setVisibility(View.VISIBLE);

        tvSelectCancle.setOnClickListener((v) -> {
            showJumpTipDialog(rlySelectGuide, true);
        });
        tvSelectNext.setOnClickListener((v) -> {
            rlySelectGuide.setVisibility(View.GONE);
            showHomeBoardGuide();
        });
    }

    /**
     * Second step of the learn chain. Next hides it and opens the post guide; cancel offers the
     * jump-tip dialog for a board guide.
     */
    public void showHomeBoardGuide() {
        ViewStub viewStub = mBinding.viewBoardGuide;
        if (null != viewStub && viewStub.getParent() != null) {
            mBoardGuideBinding = ViewBoardGuideBinding.bind(viewStub.inflate());
        }
        ConstraintLayout rlySelectGuide = mBoardGuideBinding.clySelectGuide;
        View tvSelectCancle = mBoardGuideBinding.tvSelectCancle;
        View tvSelectNext = mBoardGuideBinding.tvSelectNext;
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mBoardGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_ffffff_corner_18dp);
        } else {
            mBoardGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }

        rlySelectGuide.setVisibility(View.VISIBLE);
        tvSelectCancle.setOnClickListener((v) -> {
            showJumpTipDialog(rlySelectGuide, true);
        });
        tvSelectNext.setOnClickListener((v) -> {
            rlySelectGuide.setVisibility(View.GONE);
            showHomePostGuide();
        });
    }

    /**
     * Shows the board tab guide and also inflates the join stub, so a later showFollowGuide reuses
     * that binding. The image is padded below the status bar. Next records
     * "cache_is_read_board_guide" and hides the overlay.
     */
    @Override
    public void showBoardGuide() {
        ViewStub viewStub = mBinding.viewSelectGuide;
        if (null != viewStub && viewStub.getParent() != null) {
            mSelectGuideBinding = ViewSelectGuideBinding.bind(viewStub.inflate());
        }
        ViewStub viewJoinStub = mBinding.viewJoinGuide;
        if (null != viewJoinStub && viewJoinStub.getParent() != null) {
            mJoinGuideBinding = ViewJoinGuideBinding.bind(viewJoinStub.inflate());
        }

        ConstraintLayout rlySelectGuide = mSelectGuideBinding.clySelectGuide;
        View ivSelectGuide = mSelectGuideBinding.ivSelectGuide;
        TextView tvSelectNext = mSelectGuideBinding.tvSelectNext;
        ivSelectGuide.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mSelectGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.img_guide_boardtab_night);
            mSelectGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mSelectGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.img_guide_boardtab);
            mSelectGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        rlySelectGuide.setVisibility(View.VISIBLE);
        tvSelectNext.getPaint().setFakeBoldText(true);
        tvSelectNext.setOnClickListener((v) -> {
            Config.putBoolean("cache_is_read_board_guide", true);
            rlySelectGuide.setVisibility(View.GONE);
        });
    }

    /**
     * Shows the join/follow guide over a HoleBackgroundLayout. The hole view gets a background
     * only in dark mode. Next records "cache_is_read_follow_guide" and hides the overlay.
     */
    @Override
    public void showFollowGuide() {
        ViewStub viewJoinStub = mBinding.viewJoinGuide;
        if (null != viewJoinStub && viewJoinStub.getParent() != null) {
            mJoinGuideBinding = ViewJoinGuideBinding.bind(viewJoinStub.inflate());
        }

        HoleBackgroundLayout rlyJoinGuide = mJoinGuideBinding.hlyJoinGuide;
        TextView tvJoinNext = mJoinGuideBinding.tvJoinNext;
        rlyJoinGuide.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mJoinGuideBinding.holeView.setBackgroundResource(com.android.realme.R.drawable.shape_33ffffff_corner_20dp);
            mJoinGuideBinding.tvJoinNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mJoinGuideBinding.tvJoinNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        rlyJoinGuide.setVisibility(View.VISIBLE);
        tvJoinNext.getPaint().setFakeBoldText(true);
        tvJoinNext.setOnClickListener((v) -> {
            Config.putBoolean("cache_is_read_follow_guide", true);
            rlyJoinGuide.setVisibility(View.GONE);
        });
    }

    /**
     * Last step of the learn chain; next records "cache_is_read_home_guide" and hides the overlay.
     */
    public void showHomePostGuide() {
        ViewStub viewPostStub = mBinding.viewPostGuide;
        if (null != viewPostStub && viewPostStub.getParent() != null) {
            mPostGuideBinding = ViewPostGuideBinding.bind(viewPostStub.inflate());
        }

        ConstraintLayout rlyPostGuide = mPostGuideBinding.clySelectGuide;
        View tvJoinNext = mPostGuideBinding.tvJoinNext;
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mPostGuideBinding.ivBoardGuide.setImageResource(com.android.realme.R.drawable.img_guide_add_post_night);
            mPostGuideBinding.tvJoinNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mPostGuideBinding.ivBoardGuide.setImageResource(com.android.realme.R.drawable.img_guide_add_post);
            mPostGuideBinding.tvJoinNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        rlyPostGuide.setVisibility(View.VISIBLE);
        tvJoinNext.setOnClickListener((v) -> {
            Config.putBoolean("cache_is_read_home_guide", true);
            rlyPostGuide.setVisibility(View.GONE);
        });
    }

    /**
     * Last step of the first check-in chain. Next stores "cache_is_home_first_guide", the flag
     * onConfigurationChanged checks, so a finished chain is not started again on a configuration
     * change.
     */
    public void showFirstBoardGuide() {
        ViewStub viewStub = mBinding.viewSelectFirstGuide;
        if (null != viewStub && viewStub.getParent() != null) {
            mSelectFirstGuideBinding = ViewSelectFirstGuideBinding.bind(viewStub.inflate());
        }

        ConstraintLayout rlySelectGuide = mSelectFirstGuideBinding.clySelectGuide;
        View ivSelectGuide = mSelectFirstGuideBinding.ivSelectGuide;
        TextView tvSelectNext = mSelectFirstGuideBinding.tvSelectNext;
        ivSelectGuide.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mSelectFirstGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.img_guide_boardtab_night);
            mSelectFirstGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mSelectFirstGuideBinding.ivSelectGuide.setImageResource(com.android.realme.R.drawable.img_guide_boardtab);
            mSelectFirstGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        rlySelectGuide.setVisibility(View.VISIBLE);
        tvSelectNext.getPaint().setFakeBoldText(true);
        tvSelectNext.setOnClickListener((v) -> {
            Config.putBoolean("cache_is_home_first_guide", true);
            rlySelectGuide.setVisibility(View.GONE);
        });
    }

    /**
     * First step of the help chain, which runs help board, then help post. It switches the guide
     * tab to 1. Cancel builds a jump-tip dialog with isBoard false. Next hides this overlay and
     * opens the help post guide.
     */
    @Override
    public void showHelpGuide() {
        mPresent.changeTabGuide(1);
        ViewStub viewStub = mBinding.viewHelpBoardGuide;
        if (null != viewStub && viewStub.getParent() != null) {
            mHelpBoardBinding = ViewHelpBoardGuideBinding.bind(viewStub.inflate());
        }
        HoleBackgroundLayout rlySelectGuide = mHelpBoardBinding.clySelectGuide;
        View tvSelectCancle = mHelpBoardBinding.tvSelectCancle;
        View tvSelectNext = mHelpBoardBinding.tvSelectNext;
        rlySelectGuide.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mHelpBoardBinding.holeView.setBackgroundResource(com.android.realme.R.drawable.shape_33ffffff_corner_20dp);
            mHelpBoardBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpBoardBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        rlySelectGuide.setVisibility(View.VISIBLE);

        tvSelectCancle.setOnClickListener((v) -> {
            showJumpTipDialog(rlySelectGuide, false);
        });
        tvSelectNext.setOnClickListener((v) -> {
            rlySelectGuide.setVisibility(View.GONE);
            showHelpPostGuide();
        });
    }

    /**
     * Last step of the help chain; next records "cache_is_read_board_help_guide" and hides the
     * overlay.
     */
    public void showHelpPostGuide() {
        ViewStub viewPostStub = mBinding.viewHelpPostGuide;
        if (null != viewPostStub && viewPostStub.getParent() != null) {
            mHelpPostBinding = ViewHelpPostGuideBinding.bind(viewPostStub.inflate());
        }

        ConstraintLayout rlyPostGuide = mHelpPostBinding.clySelectGuide;
        View tvJoinNext = mHelpPostBinding.tvJoinNext;
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mHelpPostBinding.ivBoardGuide.setImageResource(com.android.realme.R.drawable.img_guide_add_post_night);
            mHelpPostBinding.tvJoinNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpPostBinding.ivBoardGuide.setImageResource(com.android.realme.R.drawable.img_guide_add_post);
            mHelpPostBinding.tvJoinNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        rlyPostGuide.setVisibility(View.VISIBLE);
        tvJoinNext.setOnClickListener((v) -> {
            Config.putBoolean("cache_is_read_board_help_guide", true);
            rlyPostGuide.setVisibility(View.GONE);
        });
    }

    /**
     * Entry guide offering two paths. Close marks all nine guide flags done. The first choice
     * marks learn as chosen and the help path's flags read, then starts the check-in chain. The
     * second marks help as chosen and the home, board and follow flags read, then starts the help
     * chain. Either way, the path not taken is recorded as finished.
     */
    @Override
    public void showHomeGuide() {
        ViewStub viewStub = mBinding.viewFirstGuide;
        if (null != viewStub && viewStub.getParent() != null) {
            mHomeGuideBinding = ViewFirstGuideBinding.bind(viewStub.inflate());
        }
        ConstraintLayout rlySelectGuide = mHomeGuideBinding.clySelectGuide;
        View ivGuideClose = mHomeGuideBinding.ivGuideClose;
        View clSelete1 = mHomeGuideBinding.clSelete1;
        AppCompatImageView ivLike = mHomeGuideBinding.ivLike;

        View clSelete2 = mHomeGuideBinding.clSelete2;
        AppCompatImageView ivHelp = mHomeGuideBinding.ivHelp;
        if (ThemeUtils.isDarkMode(MainActivity.this)) {
            mHomeGuideBinding.ivSelectGuideRealmeow.setImageResource(com.android.realme.R.drawable.img_guide_user_head_night);
        } else {
            mHomeGuideBinding.ivSelectGuideRealmeow.setImageResource(com.android.realme.R.drawable.img_guide_user_head);
        }
        rlySelectGuide.setVisibility(View.VISIBLE);

        ivGuideClose.setOnClickListener(v -> {
            Config.putBoolean("cache_is_read_board_help_guide", true);
            Config.putBoolean("cache_is_read_help_guide", true);
            Config.putBoolean("cache_is_read_help_detail_guide", true);
            Config.putBoolean("cache_is_read_help_back_guide", true);
            Config.putBoolean("cache_is_read_home_guide", true);
            Config.putBoolean("cache_is_read_board_guide", true);
            Config.putBoolean("cache_is_read_follow_guide", true);
            Config.putBoolean("cache_is_selete_home_learn_guide", true);
            Config.putBoolean("cache_is_selete_home_help_guide", true);
            rlySelectGuide.setVisibility(View.GONE);
        });

        clSelete1.setOnClickListener(v -> {
            //跳转学习
            rlySelectGuide.setVisibility(View.GONE);
            ivLike.setSelected(true);
            Config.putBoolean("cache_is_selete_home_learn_guide", true);
            Config.putBoolean("cache_is_read_board_help_guide", true);
            Config.putBoolean("cache_is_read_help_guide", true);
            Config.putBoolean("cache_is_read_help_detail_guide", true);
            Config.putBoolean("cache_is_read_help_back_guide", true);
            mPresent.changeTabGuide(0);
            showCheckinGuide();
        });

        clSelete2.setOnClickListener(v -> {
            //跳转求助
            rlySelectGuide.setVisibility(View.GONE);
            ivHelp.setSelected(true);
            mPresent.changeTabGuide(1);
            Config.putBoolean("cache_is_selete_home_help_guide", true);
            Config.putBoolean("cache_is_read_home_guide", true);
            Config.putBoolean("cache_is_read_board_guide", true);
            Config.putBoolean("cache_is_read_follow_guide", true);
            showHelpGuide();
        });
    }

    /**
     * Builds a new dialog on each call and replaces the field, so onDestroy cancels only the most
     * recent one.
     */
    private void showJumpTipDialog(View rlySelectGuide, boolean isBoard) {
        mJumpTipDialog = ConfirmDialogUtil.createjumpTipDialog(this, rlySelectGuide, isBoard);
        mJumpTipDialog.show();
    }

    /**
     * 获取通知消息列表（反射）
     *
     * @return 通知消息列表
     */
    public static StatusBarNotification[] getNotificationList(Context context) {
        // Calls getActiveNotifications reflectively on the manager's runtime class.
        // getDeclaredMethod looks only at methods declared by that exact class. Any failure,
        // including a null manager, leaves the result null, so callers must check for null.
        StatusBarNotification[] arrayOfStatusBarNotification = null;
        try {
            NotificationManager manager = getNotificationManager(context);
            if (manager != null) {
                arrayOfStatusBarNotification = (StatusBarNotification[]) manager.getClass()
                        .getDeclaredMethod("getActiveNotifications").invoke(manager);
            }
        } catch (Exception e) {
        }
        return arrayOfStatusBarNotification;
    }

    /**
     * Returns null for a null context or if the service lookup throws anything.
     */
    public static NotificationManager getNotificationManager(Context context) {
        NotificationManager manager = null;
        if (context != null) {
            try {
                manager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            } catch (Throwable t) {
            }
        }
        return manager;
    }

    /**
     * Does nothing once the region data statement is agreed, and shows the dialog only in the
     * Europe region. It is posted to the UI thread; confirming stores the agreement flag, and the
     * other choice exits the app.
     */
    public void showRegionDataDialog() {
        if (Config.getBoolean("cache_is_agree_region_data_statement", false)) {
            return;
        }
        if (LanguageHelper.get().isEuropeRegion()) {
            Tasks.runOnUiThread(() -> {
                ConfirmDialog dialog = ConfirmDialogUtil.createEuropeLoginDialog(this, () -> Config.putBoolean
                        ("cache_is_agree_region_data_statement", true), Apps::exitApp);
                dialog.show();
            });
        }
    }

    /**
     * Skips a write when a nonzero count equals the last one sent, and when both the last and new
     * counts exceed 99. For example, 120 then 150 is skipped and the stored value stays 120. A
     * count of 0 is always written.
     */
    private void setAppBadgeCount(int count) {
        if (count != 0 && mUnreadMsgCount == count) {
            return;
        }

        if (mUnreadMsgCount > 99 && count > 99) {
            return;
        }

        // The stored count is updated before the provider call, so a failed call still counts as
        // sent for the next comparison.
        mUnreadMsgCount = count;
        try {
            Uri CONTENT_URI = Uri.parse("content://com.android.badge/badge");
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", count);
            // The count goes to the badge content provider through ContentResolver.call, and any
            // exception is logged.
            getContentResolver().call(CONTENT_URI, "setAppBadgeCount", null, extra);
        } catch (Exception ex) {
            LogUtils.e("setAppBadgeCount error: " + ex.getMessage());
        }
    }
}
