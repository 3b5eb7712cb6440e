/*
 * Renders the signed-in user's profile page: a header with avatar, counters, medals, rank and a
 * check-in button, a scrollable menu list, a grid of sectors and a banner carousel. A MinePresent
 * built in init and observed through the lifecycle does the data work. Lifecycle callbacks and
 * pull-to-refresh ask the presenter for data, and it answers through the refresh*, notify* and on*
 * callbacks, which write into mBinding. Header and list clicks go to the presenter, which calls
 * back the to* methods to open other screens. The last AppBackGroundEntity and the
 * "mine_is_scroll" argument flag are shared by the scroll listener, loadBackground and
 * initViewByDarkMode to pick icon styles and the status-bar style. init must run before initViews,
 * because initContentView uses the adapter and the color evaluator that init creates.
 */
package com.android.realme2.home.view;

import android.animation.ArgbEvaluator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.FragmentMainMineBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.rmPath.RmPathManager;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.RankUtils;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.contract.MineContract;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.MineGroupEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.model.entity.MineItemEntity;
import com.android.realme2.home.model.entity.UserBadgeEntity;
import com.android.realme2.home.present.MinePresent;
import com.android.realme2.home.util.LogcatUtils;
import com.android.realme2.home.view.adapter.MineAdapter;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.mine.view.CustomerServiceActivity;
import com.android.realme2.mine.view.DraftBoxActivity;
import com.android.realme2.mine.view.EditProfileActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.mine.view.FavoriteActivity;
import com.android.realme2.mine.view.FollowerActivity;
import com.android.realme2.mine.view.FollowingActivity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.mine.view.MyCommentActivity;
import com.android.realme2.mine.view.MyPostActivity;
import com.android.realme2.mine.view.PointsCenterActivity;
import com.android.realme2.mine.view.PointsDetailActivity;
import com.android.realme2.photography.view.PhotographyActivity;
import com.android.realme2.post.view.BugBoardActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.android.realme2.post.view.TopicHotlyActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.android.realme2.settings.view.FeedbackActivity;
import com.android.realme2.settings.view.SettingsActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.json.Gsons;
import com.google.gson.reflect.TypeToken;
import com.lanmenix.base.R;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MineContract.View so the presenter can push data, loading states and navigation
 * requests back into this fragment. Several callbacks check mBinding for null before touching
 * views and return early if it is missing.
 */
@RmPage(pid = "Me page")
public class MineFragment extends BaseFragment<FragmentMainMineBinding> implements MineContract.View {
    /**
     * Placeholder text that refreshData writes into the following, follower, like and score
     * counters when no user is logged in.
     */
    private static final String DEFAULT_NUM = "--";
    /**
     * Used two ways: as the limit handed to viewMedal.setData, and as the threshold for showing
     * the medal count text. With 3 medals the "(3)" label stays hidden; with 4 or more it appears
     * as "(4)".
     */
    private static final int MEDAL_MAX_NUM = 4;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to white. It is
     * resolved once, when the class loads, from a dp dimension resource.
     */
    private static final int TITLE_BAR_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_52);
    /**
     * Final list that the adapter holds by reference. refreshItem clears and refills it in place
     * so the adapter keeps seeing the same list. notifyBadgeChange writes to indices 3 and 4, so
     * the list needs at least five entries by then.
     */
    private final List<MineItemEntity> mItemEntities = new ArrayList<>();
    /**
     * Replaced wholesale by refreshSector. The sector click listener indexes into it with
     * positions reported by svCommonApp, so it must be the same list last given to that view.
     */
    private List<HomeCategoryEntity> mSectorData = new ArrayList<>();
    /**
     * Replaced only when refreshBanner receives a non-empty list. The page-click listener
     * bounds-checks every index against it before use.
     */
    private List<HomeBannerEntity> mBannerEntities = new ArrayList<>();
    private MinePresent mPresent;
    private CheckInStatusEntity mCheckInStatus;
    private MineAdapter mAdapter;
    /**
     * Created in init and used by the scroll listener to blend the title-bar color between
     * transparent and white.
     */
    private ArgbEvaluator mArgbEvaluator;
    /**
     * Last background delivered by loadBackground, or null before the first delivery. When
     * non-null and dark-themed, light mode switches to the white-icon styles and a dark status
     * bar.
     */
    private AppBackGroundEntity appBackGround;

    /**
     * Sets the header's starting state from the login flag alone. Logged-in users see a disabled
     * button labelled as already checked until refreshCheckInStatus reports the real state. Guests
     * get neither the edit icon nor the button.
     */
    private void initButton() {
        if (UserRepository.get().isLogined()) {
            mBinding.ivEdit.setVisibility(View.VISIBLE);
            mBinding.tvCheckInButton.setVisibility(View.VISIBLE);
            mBinding.tvCheckInButton.setEnabled(false);
            mBinding.tvCheckInButton.setText(getString(com.android.realme.R.string.str_checked));
            mBinding.tvCheckInButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivEdit.setVisibility(View.GONE);
            mBinding.tvCheckInButton.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the scroll-driven title-bar fade, the menu list, pull-to-refresh, sector and banner
     * clicks, and the feedback and settings shortcuts. It relies on mAdapter and mArgbEvaluator,
     * so init must have run first.
     */
    private void initContentView() {
        mBinding.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll events can arrive while the binding is absent; in that case the listener
            // returns without touching anything.
            if(mBinding == null){
                return;
            }
            // Caps scrollY at the bar height so the fraction stays in 0..1. If TITLE_BAR_HEIGHT
            // were 156 px, scrollY 78 gives 0.5: the bar color sits halfway between transparent
            // and white, and the mini avatar and name are half opaque. scrollY 400 is capped to
            // 156, giving 1.0, fully opaque.
            scrollY = (scrollY > TITLE_BAR_HEIGHT ? TITLE_BAR_HEIGHT : scrollY);
            float fraction = Math.abs((float) scrollY / TITLE_BAR_HEIGHT);
            int evaluate = (int) mArgbEvaluator.evaluate(fraction,
                    getResources().getColor(com.android.realme.R.color.color_00ffffff),
                    getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.clyBar.setBackgroundColor(evaluate);
            mBinding.ivAvatarMini.setAlpha(fraction);
            mBinding.tvUserName.setAlpha(fraction);
            // Saves whether the bar is fully opaque into the fragment arguments, creating the
            // Bundle if none exists. initViewByDarkMode and loadBackground read this flag later to
            // restore the matching status-bar style.
            if(getArguments() == null){
                Bundle b = new Bundle();
                b.putBoolean("mine_is_scroll",fraction==1.0f);
                setArguments(b);
            }else{
                getArguments().putBoolean("mine_is_scroll",fraction==1.0f);
            }
            // The status bar is restyled only at the two ends of the range; values in between keep
            // whatever style was last set. At the top the choice is light in dark mode, dark over
            // a dark-themed background, and light otherwise.
            if(fraction==1.0f){
                AppBars.StatusBarLightStyle(getActivity());
            }else if(fraction==0.0f){
                if(ThemeUtils.isDarkMode(getActivity())) {
                    AppBars.StatusBarLightStyle(getActivity());
                }else {
                    if(appBackGround!=null&&appBackGround.isDarkTheme()){
                        AppBars.StatusBarDarkStyle(getActivity());
                    }else {
                        AppBars.StatusBarLightStyle(getActivity());
                    }
                }
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The refresh container supports pull-to-refresh only, with load-more turned off. The
        // spinner stops only when showSuccessView or showErrorView calls finishRefresh.
        mBinding.xrvBase.setDragRate(0.9f);
        mBinding.xrvBase.setEnableLoadMore(false);
        // The host activity must be a MainActivity, or the cast throws a ClassCastException. The
        // listener then asks the presenter to reload every header and page section.
        mBinding.xrvBase.setOnRefreshListener(refreshLayout -> {
            //刷新App 背景
            if(getActivity() != null) {
                ((MainActivity)getActivity()).getAppBackground();
            }
            mPresent.getUserInfo(false);
            mPresent.getUserRankData();
            mPresent.getUserBadge();
            mPresent.getPointResDot();
            mPresent.getUserPoint();
            mPresent.getUserMedals();
            mPresent.getCheckInStatus();
            mPresent.getUserSetting();
            mPresent.getUserSector();
            mPresent.getBannerMe();
            mPresent.sendRefreshMessageBadgeEvent();
        });
        // The index comes from svCommonApp, which was given mSectorData through setData, so the
        // positions line up as long as both were last set together.
        mBinding.svCommonApp.setOnItemClickListener(index -> {
            mPresent.clickSector(mSectorData.get(index));
        });
        mBinding.tvFeedback.setOnClickListener(v -> {
            AnalyticsHelper.get().logClickEvent("Personal_Center", "Personal_Center_Click_Set_Report", "page");
            AnalyticsHelper.get().logClickEvent("Personal_Center", "Setting_Feedback_Event", "page");
            toFeedbackActivity();
        });
        mBinding.tvSettings.setOnClickListener(v -> {
            AnalyticsHelper.get().logClickEvent("Personal_Center", "Personal_Center_Click_Set");
            toSettingsActivity();
        });
        // Banners advance every 5000 ms. onHiddenChanged stops the carousel while the fragment is
        // hidden and starts it again when shown.
        mBinding.vpCycle.setDelayMillis(5000);
        mBinding.vpCycle.setOnCyclePageChangeListener(position -> {
            // While hidden, page changes do not move the indicator.
            if(isHidden()){
                return;
            }
            if (mBinding != null && mBinding.viewCycleIndicator != null) {
                mBinding.viewCycleIndicator.select(position);
            }
        });
        mBinding.vpCycle.setOnPageClickListener(selectedIndex -> {
            // Ignores clicks when there are no banners or the index falls outside the list. This
            // prevents a stale index from reaching get().
            if (!CollectionUtils.isNotEmpty(mBannerEntities) || selectedIndex < 0 || selectedIndex >= mBannerEntities.size()) {
                return;
            }
            mPresent.clickBanner(mBannerEntities.get(selectedIndex));
        });
    }

    /**
     * Attaches the header click handlers, sets the minimum heights of the two status-bar spacers
     * to the status-bar height so content starts below it, and makes the counter texts bold.
     */
    private void initHeadView() {
        mBinding.ivEdit.setOnClickListener(v -> {
            // Guests cannot edit; the edit icon is also hidden or made invisible for them
            // elsewhere in this file.
            if (!UserRepository.get().isLogined()) {
                return;
            }
            mPresent.clickEditProfile();
        });
        int statusBarHeight = AppBars.StatusBarHeight(requireContext());
        mBinding.spaceStatusBar.setMinimumHeight(statusBarHeight);
        mBinding.spaceBar.setMinimumHeight(statusBarHeight);
        mBinding.ivAvatar.setOnClickListener(v -> {
            mPresent.clickUserInfo();
        });
        mBinding.tvAccount.setOnClickListener(v -> mPresent.clickUserInfo());
        mBinding.llPoint.setOnClickListener(v -> mPresent.clickPointsDetail());
        // Guests are sent to the login flow instead. Logged-in users get a loading dialog that
        // onCheckInSuccess, onCheckInError or toastErrorMessage later hides, once the presenter
        // has fetched the mission type.
        mBinding.tvCheckInButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!UserRepository.get().isLogined()) {
                    toLoginActivity();
                    return;
                }
                LoadingHelper.showMaterLoading(getActivity(), getString(com.android.realme.R.string.str_checking_in));
                mPresent.getMissionType();
            }
        });
        // Runs after the click listener is attached, and fixes the button's first visibility and
        // label from the login state.
        initButton();
        mBinding.llFollowing.setOnClickListener(v -> {
            mPresent.clickFollowing();
        });
        mBinding.llFollower.setOnClickListener(v -> {
            mPresent.clickFollower();
        });
        mBinding.clScores.setOnClickListener(v -> mPresent.clickMyPoints());
        mBinding.clMedals.setOnClickListener(v -> mPresent.clickMyMedals());
        // The size and spacing of the medal icons are passed as dimension resource ids, not pixel
        // values.
        mBinding.viewMedal.setMedalWidth(com.lanmenix.share.R.dimen.dp_16);
        mBinding.viewMedal.setMedalSpacing(com.lanmenix.share.R.dimen.dp_3);
        mBinding.tvAccount.getPaint().setFakeBoldText(true);
        mBinding.tvFollowingNum.getPaint().setFakeBoldText(true);
        mBinding.tvFollowerNum.getPaint().setFakeBoldText(true);
        mBinding.tvLikeNum.getPaint().setFakeBoldText(true);
        mBinding.tvPointNum.getPaint().setFakeBoldText(true);

    }

    /**
     * Builds a label from the names of groups whose status is true, separated by " | ". For
     * example, A(true), B(false), C(true) builds "A | C | ", and trimming the tail gives "A | C".
     * A null or all-false list hides the label.
     */
    private void initOfficialTag(List<MineGroupEntity> entity) {
        StringBuilder sb = new StringBuilder();
        if (entity != null) {
            for (int i = 0, len = entity.size(); i < len; i++) {
                if (entity.get(i).status) {
                    sb.append(entity.get(i).name);
                    sb.append(" | ");
                }
            }
        }
        if (sb.length() > 0) {
            // Three characters is the length of the " | " separator appended after the last name.
            sb.delete(sb.length() - 3, sb.length());
            mBinding.tvOfficial.setVisibility(View.VISIBLE);
            mBinding.tvOfficial.setText(sb.toString());
        } else {
            mBinding.tvOfficial.setVisibility(View.GONE);
        }
    }

    /**
     * The device row is shown only when an entity exists and the user repository allows showing
     * the phone model; otherwise it is hidden. A tap does nothing without a url. When the url is
     * present, the tap logs the model, then opens the product page if searchProductId is set, or
     * the url in the in-app browser otherwise.
     */
    private void initPhoneModel(ModelEntity entity) {
        if (entity == null || !UserRepository.get().isPhoneModelVisible()) {
            mBinding.tvPhone.setVisibility(View.GONE);
            return;
        }
        mBinding.tvPhone.setVisibility(View.VISIBLE);
        mBinding.tvPhone.setText(entity.name);
        mBinding.tvPhone.setOnClickListener(v -> {
            if (TextUtils.isEmpty(entity.url)) {
                return;
            }
            mPresent.logPhoneModelClick(entity.model);
            EggHelper.get().startEggTimer();
            if (!TextUtils.isEmpty(entity.searchProductId)) {
                ProductDetailActivity.start(getActivity(), entity.searchProductId);
            } else {
                BrowserActivity.start(getActivity(), entity.url);
            }
        });
    }

    /**
     * Re-themes the page for system dark mode, and in light mode also for a dark-themed custom
     * background. It is called from initViews, onResume and onConfigurationChanged. The mBinding
     * check lets it return early when no binding exists.
     */
    private void initViewByDarkMode() {
        if(mBinding == null){
            return;
        }
        if (ThemeUtils.isDarkMode(AppContextHolder.getContext())) {
            mBinding.viewToolsDivider.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.viewAppDivider.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.viewScoresBackground.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.viewMedalsBackground.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.svContent.setBackgroundResource(com.lanmenix.share.R.color.color_000000);
            mBinding.viewToolsDivider.setBackgroundResource(com.lanmenix.share.R.color.color_000000);
            mBinding.viewAppDivider.setBackgroundResource(com.lanmenix.share.R.color.color_000000);
            // In dark mode the custom background image is hidden; the light branch shows it again.
            mBinding.ivBackground.setVisibility(View.INVISIBLE);
            mBinding.ivEdit.setImageResource(com.android.realme.R.drawable.ic_edit_profile_bac_light);
            mBinding.tvCheckInButton.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
            mBinding.tvCheckInButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.android.realme.R.color.selector_000000_disable_99ffffff));
            mBinding.viewOptionsBg.setBackgroundResource(com.android.realme.R.drawable.bg_mine_top_corner_24dp);
            mBinding.ivAvatar.setBackground(null);
            mBinding.tvOfficial.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_official_white, 0, 0, 0);
            mBinding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_phone_white, 0, 0, 0);
            mBinding.tvIp.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_location_white, 0, 0, 0);
            mBinding.llRanking.setBackgroundResource(com.realmecomm.app.R.drawable.comm_bg_333333_corner_12dp);
        } else {
            mBinding.viewToolsDivider.setBackgroundResource(com.android.realme.R.color.color_f9f9f9);
            mBinding.viewAppDivider.setBackgroundResource(com.android.realme.R.color.color_f9f9f9);
            mBinding.viewScoresBackground.setBackgroundResource(com.lanmenix.share.R.color.color_ffffff);
            mBinding.viewMedalsBackground.setBackgroundResource(com.lanmenix.share.R.color.color_ffffff);
            mBinding.viewToolsDivider.setBackgroundResource(com.android.realme.R.color.color_f9f9f9);
            mBinding.viewAppDivider.setBackgroundResource(com.android.realme.R.color.color_f9f9f9);
            mBinding.svContent.setBackground(null);
            mBinding.ivBackground.setVisibility(View.VISIBLE);
            // In light mode, a dark-themed background gets the same white icons and night button
            // style as dark mode so they contrast with the image.
            if(appBackGround!=null&&appBackGround.isDarkTheme()){
                mBinding.ivEdit.setImageResource(com.android.realme.R.drawable.ic_edit_profile_bac_light);
                mBinding.tvCheckInButton.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
                mBinding.tvCheckInButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.android.realme.R.color.selector_000000_disable_99ffffff));
                mBinding.tvOfficial.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_official_white, 0, 0, 0);
                mBinding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_phone_white, 0, 0, 0);
                mBinding.tvIp.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_location_white, 0, 0, 0);
            }else {
                mBinding.ivEdit.setImageResource(com.android.realme.R.drawable.ic_edit_profile_bac_dark);
                mBinding.tvCheckInButton.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn);
                mBinding.tvCheckInButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.android.realme.R.color.selector_ffffff_disable_66000000));
                mBinding.tvOfficial.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_official_black, 0, 0, 0);
                mBinding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_phone_black, 0, 0, 0);
                mBinding.tvIp.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_location, 0, 0, 0);
            }
            mBinding.viewOptionsBg.setBackgroundResource(com.realmecomm.app.R.drawable.comm_bg_ffffff_top_corner_24dp);
            mBinding.ivAvatar.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_oval_ffffff_stroke_2dp);
            mBinding.llRanking.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_99000000_corner_12dp);
        }
        mBinding.svCommonApp.setData(mSectorData);
        mBinding.viewCycleIndicator.updateTheme(!ThemeUtils.isDarkMode(AppContextHolder.getContext()));
        // The status bar is restyled only while this fragment is shown. A fully scrolled title bar
        // forces the light style; otherwise the background theme decides.
        if(!isHidden()){
            if(getArguments()!=null && getArguments().getBoolean("mine_is_scroll",false)){
                AppBars.StatusBarLightStyle(getActivity());
            }else{
                if(appBackGround!=null&&appBackGround.isDarkTheme()){
                    AppBars.StatusBarDarkStyle(getActivity());
                }else{
                    AppBars.StatusBarLightStyle(getActivity());
                }
            }
        }
        Log.i("MineFragment","initViewByDarkMode: "+!isHidden() + "@@@" + (appBackGround != null ? appBackGround.isDarkTheme() : appBackGround));
    }

    /**
     * The given layout must contain a view with id tv_toast. Its width is the screen width minus
     * the dp_180 dimension. The view is centered and shown through ToastUtils with center gravity.
     */
    private void toastCheckInResult(@LayoutRes int layoutId) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(AppContextHolder.getContext()).inflate(layoutId, null);
        TextView tvToast = view.findViewById(com.android.realme.R.id.tv_toast);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ThemeUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.dp_180), LinearLayout.LayoutParams.WRAP_CONTENT);
        tvToast.setPadding(0, getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_12), 0, getResources().getDimensionPixelSize(R.dimen.dp_26));
        tvToast.setGravity(Gravity.CENTER);
        tvToast.setLayoutParams(layoutParams);
        ToastUtils.showView(view, 0, Gravity.CENTER);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        loadCacheData();
        if (UserRepository.get().isLogined()) {
            mPresent.checkLoginStatus();
        }
        mPresent.getItemData();
        mPresent.getUserInfo(true);
        mPresent.getUserRankData();
        mPresent.getUserSetting();
        mPresent.getUserSector();
        mPresent.getBannerMe();
    }

    @Override
    protected FragmentMainMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainMineBinding.inflate(inflater, container, false);
    }

    /**
     * Returns null until setPresent has run.
     */
    public MinePresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle args) {
        getLifecycle().addObserver(new MinePresent(this));
        mAdapter = new MineAdapter(getActivity(), mItemEntities, com.android.realme.R.layout.item_main_mine);
        mAdapter.setOwner(this);
        mArgbEvaluator = new ArgbEvaluator();
    }

    @Override
    public void initViews(View v) {
        AppBars.StatusBarDarkStyle(getActivity());
        initHeadView();
        initContentView();
        initViewByDarkMode();
    }

    @Override
    public void loadBackground(AppBackGroundEntity appBackGround) {
        this.appBackGround = appBackGround;
        if(mBinding == null){
            return;
        }
        if(mBinding != null){
            if(TextUtils.isEmpty(appBackGround.appUserBg)){
                mBinding.ivBackground.setImageResource(com.android.realme.R.drawable.ic_homepage_bg);
            }else{
                ImageLoader2.get().loadImage(requireContext(),appBackGround.appUserBg,mBinding.ivBackground);
            }
        }
        // The text colors go through Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse. Color 1 covers the name, intro, tags and counter numbers, and
        // color 2 covers the counter titles. An empty value leaves the current colors as they are.
        if(!TextUtils.isEmpty(appBackGround.appUserTextColor1) && mBinding !=null){
            mBinding.tvIntroduction.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvAccount.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvOfficial.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvPhone.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvIp.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvFollowingNum.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvFollowerNum.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvLikeNum.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
            mBinding.tvPointNum.setTextColor(Color.parseColor(appBackGround.appUserTextColor1));
        }
        if(!TextUtils.isEmpty(appBackGround.appUserTextColor2) && mBinding !=null){
            mBinding.tvFollowingTitle.setTextColor(Color.parseColor(appBackGround.appUserTextColor2));
            mBinding.tvFollowerTitle.setTextColor(Color.parseColor(appBackGround.appUserTextColor2));
            mBinding.tvLikeTitle.setTextColor(Color.parseColor(appBackGround.appUserTextColor2));
            mBinding.tvPointTitle.setTextColor(Color.parseColor(appBackGround.appUserTextColor2));
        }
        // Picks the same icon and button styles as initViewByDarkMode. This branch does not check
        // for a null background, because it is given a real entity.
        if(ThemeUtils.isDarkMode(AppContextHolder.getContext())){
            mBinding.ivEdit.setImageResource(com.android.realme.R.drawable.ic_edit_profile_bac_light);
            mBinding.tvCheckInButton.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
            mBinding.tvCheckInButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.android.realme.R.color.selector_000000_disable_99ffffff));
            mBinding.tvOfficial.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_official_white, 0, 0, 0);
            mBinding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_phone_white, 0, 0, 0);
            mBinding.tvIp.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_location_white, 0, 0, 0);
        } else {
            if(appBackGround.isDarkTheme()){
                mBinding.ivEdit.setImageResource(com.android.realme.R.drawable.ic_edit_profile_bac_light);
                mBinding.tvCheckInButton.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
                mBinding.tvCheckInButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.android.realme.R.color.selector_000000_disable_99ffffff));
                mBinding.tvOfficial.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_official_white, 0, 0, 0);
                mBinding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_phone_white, 0, 0, 0);
                mBinding.tvIp.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_location_white, 0, 0, 0);
            }else{
                mBinding.ivEdit.setImageResource(com.android.realme.R.drawable.ic_edit_profile_bac_dark);
                mBinding.tvCheckInButton.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn);
                mBinding.tvCheckInButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.android.realme.R.color.selector_ffffff_disable_66000000));
                mBinding.tvOfficial.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_official_black, 0, 0, 0);
                mBinding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_phone_black, 0, 0, 0);
                mBinding.tvIp.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_location, 0, 0, 0);
            }
        }
        if(!isHidden()){
            if(getArguments()!=null && getArguments().getBoolean("mine_is_scroll",false)){
                AppBars.StatusBarLightStyle(getActivity());
            }else{
                if(appBackGround.isDarkTheme()){
                    AppBars.StatusBarDarkStyle(getActivity());
                }else{
                    AppBars.StatusBarLightStyle(getActivity());
                }
            }
        }
        Log.i("MineFragment","loadBackground: "+!isHidden() + "@@@" + (appBackGround.isDarkTheme()));
    }

    @Override
    public void loadCacheData() {
        List<HomeCategoryEntity> entitys = Gsons.fromJson(Config.getString("cache_me_sector"), new TypeToken<ArrayList<HomeCategoryEntity>>() {
        }.getType());
        if (CollectionUtils.isNotEmpty(entitys)) {
            refreshSector(entitys);
        }
    }

    @Override
    public void notifyBadgeChange(UserBadgeEntity badgeEntity) {
        if (badgeEntity == null) {
            return;
        }
        if (badgeEntity.isHasNewFollower()) {
            mBinding.tvNewFollowerNum.setVisibility(View.VISIBLE);
            mBinding.tvNewFollowerNum.setText("+" + badgeEntity.newFollowerCount);
        } else {
            mBinding.tvNewFollowerNum.setVisibility(View.GONE);
        }
        mBinding.ivNewBenefit.setVisibility(badgeEntity.isHasNewRights() ? View.VISIBLE : View.GONE);
        // 草稿箱
        mItemEntities.get(3).isShowRedDot = badgeEntity.isDraftUnread();
        mItemEntities.get(4).isShowRedDot = badgeEntity.isHasPendingAwardMission();
        // 客服
        if (CollectionUtils.isNotEmpty(mSectorData)) {
            for (HomeCategoryEntity entity : mSectorData) {
                if (TextUtils.equals(entity.redirectType, "customer-service")) {
                    entity.isShowRedDot = badgeEntity.isEchatNewMessage();
                    // 通知样式
                    mBinding.svCommonApp.setData(mSectorData);
                    break;
                }
            }
        }
        // Broadcasts the user-center new-content flag on RxBus for other listeners, then redraws
        // the list so the new red-dot flags take effect.
        RxBus.get().post("rx_event_user_center_new_content", badgeEntity.isUserCenterHasNewContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyPointRedDotChange(String upRewardName) {
        // A null name means there is nothing to update, so the point red dot stays as it is.
        if (upRewardName == null) {
            return;
        }
        if (StringUtils.isEqual(upRewardName, "")) {
            mBinding.ivNewPoint.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivNewPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckInError() {
        LoadingHelper.hideMaterLoading();
        if (!mPresent.isMissionTypeB()) {
            toastCheckInResult(com.android.realme.R.layout.view_check_in_fail);
        }
    }

    @Override
    public void onCheckInSuccess() {
        mBinding.tvCheckInButton.setEnabled(false);
        mBinding.tvCheckInButton.setText(getString(com.android.realme.R.string.str_checked));
        LoadingHelper.hideMaterLoading();
        if (!mPresent.isMissionTypeB()) {
            toastCheckInResult(com.android.realme.R.layout.view_check_in_success);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresent.getLocalUserInfo();
            mPresent.getUserBadge();
            mPresent.getPointResDot();
            mPresent.getUserPoint();
            mPresent.getUserMedals();
            mPresent.getCheckInStatus();
        }
        if(mBinding != null) {
            if (hidden) {
                mBinding.vpCycle.stop();
            } else {
                mBinding.vpCycle.start();
            }
        }
    }

    @Override
    public void onLogout() {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(com.android.realme.R.string.str_logout_success));
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()) {
            RmPathManager.get().addNode(this, true);
        }
        mPresent.getUserBadge();
        mPresent.getPointResDot();
        mPresent.getUserPoint();
        mPresent.getUserMedals();
        mPresent.getCheckInStatus();
        initViewByDarkMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden()) {
            mPresent.getLocalUserInfo();
        }
    }

    @Override
    public void openDeepLink(String url) {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        LinkUtils.openDeepLink(getActivity(), url);
    }

    @Override
    public void refreshBanner(List<HomeBannerEntity> entities) {
        if (CollectionUtils.isNotEmpty(entities)) {
            mBannerEntities = entities;
            mBinding.vpCycle.setData(new ArrayList<>(mBannerEntities));
            mBinding.viewCycleIndicator.initIndicators(mBannerEntities == null ? 0 : mBannerEntities.size());
            mBinding.flBanner.setVisibility(View.VISIBLE);
        } else {
            mBinding.flBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshCheckInStatus(CheckInStatusEntity checkInStatusEntity) {
        mCheckInStatus = checkInStatusEntity;
        mBinding.tvCheckInButton.setVisibility(View.VISIBLE);
        if (checkInStatusEntity.canCheckIn) {
            mBinding.tvCheckInButton.setEnabled(true);
            mBinding.tvCheckInButton.setText(getString(com.android.realme.R.string.str_check_in));
        } else {
            mBinding.tvCheckInButton.setEnabled(false);
            mBinding.tvCheckInButton.setText(getString(com.android.realme.R.string.str_checked));
        }
    }

    @Override
    public void refreshData(MineInfoEntity entity) {
        ImageLoader2.get().loadImage(getActivity(), entity.avatar, mBinding.ivAvatarMini, com.android.realme.R.drawable.ic_avatar_default, com.android.realme.R.drawable.ic_avatar_default);
        mBinding.tvUserName.setText(entity.username);
        ImageLoader2.get().loadImage(getActivity(), entity.avatar, mBinding.ivAvatar, com.android.realme.R.drawable.ic_avatar_default, com.android.realme.R.drawable.ic_avatar_default);
        mBinding.ivAuth.setVisibility(entity.isAuthUser() ? View.VISIBLE : View.GONE);
        mBinding.ivAuth.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        if (!entity.isAuthUser() && StringUtils.isEqual(entity.grayState, "")) {
            mBinding.ivAuth.setVisibility(View.VISIBLE);
            mBinding.ivAuth.setSelected(true);
        } else {
            mBinding.ivAuth.setVisibility(entity.isAuthUser() ? View.VISIBLE : View.GONE);
            if (entity.isCertificationUser()) {
                mBinding.ivAuth.setImageResource(com.android.realme.R.drawable.ic_vip_certification);
            } else {
                mBinding.ivAuth.setSelected(false);
            }
        }
        mBinding.tvAccount.setText(entity.username);
        // 版主、管理员、编辑标签
        initOfficialTag(entity.editorGroupState);
        // 手机型号
        initPhoneModel(entity.currentDevice);
        mBinding.tvIntroduction.setText(TextUtils.isEmpty(entity.intro) ? getString(com.android.realme.R.string.str_no_introduction) : entity.intro);
        if (!TextUtils.isEmpty(entity.province)) {
        }
        // The location row is hidden and cleared on every refresh.
        mBinding.tvIp.setVisibility(View.GONE);
        mBinding.tvIp.setText("");
        // 如果是游客模式，
        if (!UserRepository.get().isLogined()) {
            mBinding.ivEdit.setVisibility(View.INVISIBLE);
            mBinding.tvFollowingNum.setText(DEFAULT_NUM);
            mBinding.tvFollowerNum.setText(DEFAULT_NUM);
            mBinding.tvLikeNum.setText(DEFAULT_NUM);
            mBinding.tvScoresNum.setText(DEFAULT_NUM);
            mBinding.tvNewFollowerNum.setVisibility(View.GONE);
            mBinding.tvNewFollowerNum.setText("");
            mBinding.ivNewBenefit.setVisibility(View.GONE);
            mBinding.tvCheckInButton.setVisibility(View.GONE);
            mBinding.ivMedal.setVisibility(View.GONE);
        } else {
            mBinding.ivEdit.setVisibility(View.VISIBLE);
            mBinding.tvFollowingNum.setText(TextUtils.isEmpty(entity.followingsCount) ? "0" : entity.followingsCount);
            mBinding.tvFollowerNum.setText(TextUtils.isEmpty(entity.followersCount) ? "0" : entity.followersCount);
            mBinding.tvLikeNum.setText(entity.likedCount < 0 ? "0" : String.valueOf(entity.likedCount));
            mBinding.tvScoresNum.setText(entity.growthValue > 0 ? String.valueOf(entity.growthValue) : "0");
            mBinding.ivMedal.setVisibility(View.VISIBLE);
        }
        // medalCount must be numeric when present, because Integer.parseInt throws
        // NumberFormatException otherwise. For example, "7" shows "(7)" with the medal strip, "2"
        // shows the strip without a count, and "0" shows the empty-medal text instead.
        int medalCount = 0;
        if (!TextUtils.isEmpty(entity.medalCount)) {
            medalCount = Integer.parseInt(entity.medalCount);
        }
        if (medalCount < MEDAL_MAX_NUM) {
            mBinding.tvMedalsNum.setVisibility(View.GONE);
        } else {
            mBinding.tvMedalsNum.setVisibility(View.VISIBLE);
            mBinding.tvMedalsNum.setText("(" + entity.medalCount + ")");
        }
        if (medalCount == 0) {
            mBinding.tvMedalEmpty.setVisibility(View.VISIBLE);
            mBinding.viewMedal.setVisibility(View.GONE);
        } else {
            mBinding.tvMedalEmpty.setVisibility(View.GONE);
            mBinding.viewMedal.setVisibility(View.VISIBLE);
        }
        // 排行 活动 || 灰度
        if (TextUtils.isEmpty(entity.rankInto) || entity.activeType == 0 || entity.mainSwitch.equals("0")) {
            mBinding.llRanking.setVisibility(View.GONE);
        } else {
            mBinding.llRanking.setVisibility(View.VISIBLE);
            mBinding.tvRanking.setText(entity.rankInto);
            mBinding.tvRanking.setOnClickListener(view -> toRankingListActivity(entity.activeType));
        }
    }

    @Override
    public void refreshItem(List<MineItemEntity> mineItemEntityList) {
        mItemEntities.clear();
        mItemEntities.addAll(mineItemEntityList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshMedalData(List<MedalEntity> medals) {
        mBinding.viewMedal.setData(medals, MEDAL_MAX_NUM, false);
    }

    @Override
    public void refreshPoint(int point) {
        ConstraintLayout.LayoutParams followerLp = (ConstraintLayout.LayoutParams) mBinding.llFollowing.getLayoutParams();
        ConstraintLayout.LayoutParams fansLp = (ConstraintLayout.LayoutParams) mBinding.llFollower.getLayoutParams();
        ConstraintLayout.LayoutParams likeLp = (ConstraintLayout.LayoutParams) mBinding.llLike.getLayoutParams();
        if (point > 0) {
            mBinding.llPoint.setVisibility(View.VISIBLE);
            followerLp.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE;
            fansLp.setMarginStart(0);
            likeLp.setMarginStart(0);
        } else {
            mBinding.llPoint.setVisibility(View.GONE);
            followerLp.horizontalChainStyle = ConstraintLayout.LayoutParams.UNSET;
            fansLp.setMarginStart(ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_28));
            likeLp.setMarginStart(ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_28));
        }
        mBinding.llFollowing.setLayoutParams(followerLp);
        mBinding.llFollower.setLayoutParams(fansLp);
        mBinding.llLike.setLayoutParams(likeLp);
        mBinding.tvPointNum.setText(String.valueOf(point));
    }

    @Override
    public void refreshSector(List<HomeCategoryEntity> entities) {
        mSectorData = entities;
        mBinding.svCommonApp.setData(entities);
        mBinding.groupCommonApp.setVisibility(CollectionUtils.isEmpty(entities) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshUserRankData(UserRankEntity rankEntity) {
        if (rankEntity == null || rankEntity.currentRank == null || rankEntity.currentRank.rank == 0) {
            mBinding.tvLevel.setVisibility(View.GONE);
        } else {
            mBinding.tvLevel.setVisibility(View.VISIBLE);
            mBinding.tvLevel.setText(getString(com.android.realme.R.string.str_rank_value, rankEntity.currentRank.rank));
            mBinding.tvLevel.setBackgroundResource(RankUtils.getLevelBgRes(rankEntity.currentRank.rank));
        }
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        mPresent = (MinePresent) basePresent;
    }

    @Override
    public void showErrorView(String message) {
        mBinding.xrvBase.finishRefresh();
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading(String message) {
        LoadingHelper.showMaterLoading(getActivity(), message);
    }

    @Override
    public void showNewVersionMark(boolean isShow) {
        mBinding.ivSettingNew.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSuccessView() {
        mBinding.xrvBase.finishRefresh();
    }

    @Override
    public void toBoardDetailActivity(String boardId, String boardName) {
        if (TextUtils.isEmpty(boardId)) {
            return;
        }
        EggHelper.get().startEggTimer();
        BoardDetailActivity.start(getActivity(), boardId, boardName);
    }

    @Override
    public void toBugBoardActivity() {
        if (getActivity() == null) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        BugBoardActivity.start(getActivity());
    }

    @Override
    public void toCheckInActivity() {
        if (getActivity() == null) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        CheckInActivity.start(getActivity());
    }

    @Override
    public void toCustomerServiceActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        CustomerServiceActivity.start(getActivity());
    }

    @Override
    public void toDraftBoxActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        DraftBoxActivity.start(getActivity());
    }

    @Override
    public void toEditProfileActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        EditProfileActivity.start(getActivity());
    }

    @Override
    public void toFansClubActivity() {
        if (getActivity() == null) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        FansClubActivity.start(getActivity());
    }

    @Override
    public void toFeedbackActivity() {
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        FeedbackActivity.start(getActivity());
    }

    @Override
    public void toGoodDetailActivity(String id) {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        ProductDetailActivity.start(getActivity(), id);
    }

    @Override
    public void toLoginActivity() {
        if (getActivity() == null) {
            return;
        }
        UserRepository.get().needTriggerLogin(getActivity());
    }

    @Override
    public void toLotteryModule() {
        if (getActivity() == null) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        LotteryMainActivity.start(getActivity());
    }

    @Override
    public void toMissionActivity() {
        if (getActivity() == null) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        LevelBenefitActivity.start(getActivity(), true);
    }

    @Override
    public void toMoreBoardActivity() {
        // 切换到产品，显示所有板块
        RxBus.get().post("rx_event_show_product_board");
    }

    @Override
    public void toMyCommentActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        MyCommentActivity.start(getActivity());
    }

    @Override
    public void toMyFavouritesActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        FavoriteActivity.start(getActivity());
    }

    @Override
    public void toMyFollowersActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        FollowerActivity.start(getActivity(), UserRepository.get().getUserId());
    }

    @Override
    public void toMyFollowingActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        FollowingActivity.start(getActivity(), UserRepository.get().getUserId());
    }

    @Override
    public void toMyHomepageActivity() {
        if (getActivity() == null || UserRepository.get().getUser().get() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        HomepageActivity.start(getActivity(), (MineInfoEntity) UserRepository.get().getUser().get());
    }

    @Override
    public void toMyMedalsActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        MedalActivity.start(getActivity());
    }

    @Override
    public void toMyMissionActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        LevelBenefitActivity.start(getActivity(), true);
    }

    @Override
    public void toMyPointsActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        LevelBenefitActivity.start(getActivity());
    }

    @Override
    public void toMyPostActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        MyPostActivity.start(getActivity());
    }

    @Override
    public void toPhotographyActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        PhotographyActivity.start(getActivity());
    }

    @Override
    public void toPointsDetailActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        if (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion() || LanguageHelper.get().isGlobal()) {
            PointsCenterActivity.start(getActivity());
        } else {
            PointsDetailActivity.start(getActivity());
        }
    }

    @Override
    public void toPostDetailActivity(String postId, boolean isToReview, boolean vote) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        EggHelper.get().startEggTimer();
        try {
            Long id = Long.parseLong(postId);
            if (vote) {
                startActivity(PostDetailActivity.intentForVote(getActivity(), id));
            } else if (isToReview) {
                startActivity(PostDetailActivity.intentForComment(getActivity(), id));
            } else {
                startActivity(PostDetailActivity.intentFor(getActivity(), id));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toProductModule() {
        RxBus.get().post("rx_event_show_home_page", 1);
    }

    @Override
    public void toRankingListActivity(int type) {
        if (getActivity() == null) {
            return;
        }
        RankingListActivity.start(getActivity(), type);
    }

    @Override
    public void toSettingsActivity() {
        EggHelper.get().startEggTimer();
        SettingsActivity.start(getActivity());
    }

    @Override
    public void toTopicActivity(String id) {
        if (getActivity() == null) {
            return;
        }
        TopicDetailActivity.start(getActivity(), id);
    }

    @Override
    public void toTopicHotlyActivity() {
        if (getActivity() == null) {
            return;
        }
        TopicHotlyActivity.start(getActivity());
    }

    @Override
    public void toUploadLog() {
        LogcatUtils.toCatchLog(getActivity());
    }

    @Override
    public void toUrlDetailActivity(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        EggHelper.get().startEggTimer();
        if (!TextUtils.isEmpty(CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl())
                && link.startsWith(CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl())) {
            openVip(link);
            return;
        }
        if (LinkUtils.isLotteryUrl(link)) {
            // 跳转抽奖主页
            openLotteryMain();
            return;
        }
        if (LinkUtils.isDeepLink(link)) {
            LinkUtils.openDeepLink(getActivity(), link);
            return;
        }
        startActivity(BrowserActivity.intentFor(getActivity(), link));
    }

    @Override
    public void toastErrorMessage(String message) {
        // Also hides the loading dialog, so a failed check-in started from the header does not
        // leave it on screen.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void updateGrowthValue(int value) {
        mBinding.tvScoresNum.setText(String.valueOf(value));
    }

    /**
     * The lottery home page requires login; when needTriggerLogin returns true, nothing opens.
     */
    private void openLotteryMain() {
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        LotteryMainActivity.start(getActivity());
    }

    /**
     * Requires login. The device model is lowercased with spaces turned into underscores, so a
     * model of "Ab 12" becomes "ab_12", which replaces the module=xxx placeholder in the link
     * before it opens in the browser.
     */
    private void openVip(String link) {
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        String deviceMode = Build.MODEL.replace(" ", "_").toLowerCase();
        link = link.replace("", "userId=" + UserRepository.get().getUserId())
                .replace("module=xxx", "module=" + deviceMode);
        startActivity(BrowserActivity.intentFor(getActivity(), link));
    }
}
