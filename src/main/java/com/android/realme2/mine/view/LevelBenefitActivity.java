/*
 * Shows the signed-in user's rank levels as swipeable cards, a grid of benefits for the selected
 * level, and a list of missions whose rewards can be claimed. The card pager, the level seek bar
 * and the tab strip are kept in step: selecting a card updates the seek bar, the indicator and the
 * background, then asks the presenter for that rank's benefits. The presenter answers through the
 * refresh, load and show callbacks, which clear and refill the activity's own lists before
 * notifying the matching adapter. mPresent is assigned only in setPresent, so every data request
 * depends on that call having happened first.
 */
package com.android.realme2.mine.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityLevelBenefitBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme.view.widget.decoration.BottomDecoration;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.RmConstants;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.RankUtils;
import com.android.realme2.home.view.CheckInActivity;
import com.android.realme2.mine.contract.LevelBenefitContract;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.RankingRightEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.mine.present.LevelBenefitPresent;
import com.android.realme2.mine.view.adapter.LevelBenefitAdapter;
import com.android.realme2.mine.view.adapter.LevelBenefitCardAdapter;
import com.android.realme2.mine.view.adapter.LevelBenefitNavigatorAdapter;
import com.android.realme2.mine.view.adapter.MyMissionAdapter;
import com.android.realme2.mine.view.widget.BenefitDetailDialog;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.realmecomm.app.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 等级、权益
 */
@RmPage(pid = "My rank rights")
public class LevelBenefitActivity extends BaseActivity<ActivityLevelBenefitBinding>
        implements LevelBenefitContract.View {

    /**
     * Opens the screen with false stored under the "flag" extra, which init reads back.
     */
    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean toMission) {
        Intent intent = new Intent(context, LevelBenefitActivity.class);
        intent.putExtra("flag", toMission);
        context.startActivity(intent);
    }

    /**
     * Number of benefits shown while the grid is collapsed; both refreshRankRights and the
     * expand/collapse toggle cut the list down to this many.
     */
    private static final int SHOW_MORE_SIZE = 8;

    private boolean mToMission = false;
    private LevelBenefitPresent mPresent;

    /**
     * Card data, indexed the same way as pager positions, which onPageSelected relies on.
     * refreshRankData replaces its contents.
     */
    private final List<RankingEntity> mRankings = new ArrayList<>();
    /**
     * mBenefits is what the grid displays. mBenefitsData keeps the full list for the selected
     * rank, so collapsing or expanding rebuilds mBenefits without another request.
     */
    private final List<RankingRightEntity> mBenefits = new ArrayList<>();
    private final List<RankingRightEntity> mBenefitsData = new ArrayList<>();
    /**
     * Mission rows: loadList appends, refreshList replaces, and showEmptyView clears them on a
     * first load.
     */
    private final List<MissionEntity> mMissions = new ArrayList<>();

    private LevelBenefitCardAdapter mCardAdapter;
    private LevelBenefitAdapter mBenefitAdapter;
    private MyMissionAdapter mMissionAdapter;

    /**
     * Blends the title bar from transparent to black as the content scrolls.
     */
    private ArgbEvaluator mArgbEvaluator;

    private CommonNavigator mNavigator;
    /**
     * Index of the last selected card; a non-first rank refresh reloads the benefits of this same
     * page.
     */
    private int mCurrentRightPage = 0;
    /**
     * At most one detail dialog is kept. It is replaced on each show, shown again after a
     * configuration change and dismissed in onDestroy.
     */
    private BenefitDetailDialog mDetailDialog;

    /**
     * Adapters are built over the activity's lists, and the rest of the class only changes those
     * lists in place and then notifies, never handing an adapter a new list.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mToMission = getIntent().getBooleanExtra("flag", false);
        // The presenter is only registered as a lifecycle observer here; the reference this
        // activity uses arrives later through setPresent.
        LevelBenefitPresent levelBenefitPresent = new LevelBenefitPresent(this);
        getLifecycle().addObserver(levelBenefitPresent);
        mCardAdapter = new LevelBenefitCardAdapter(this,
                com.android.realme.R.layout.item_level_benefit_card, mRankings);
        mBenefitAdapter = new LevelBenefitAdapter(this,
                com.android.realme.R.layout.item_level_benefit, mBenefits);
        mBenefitAdapter.setOwner(this);

        mMissionAdapter = new MyMissionAdapter(this,
                com.android.realme.R.layout.item_level_benefit_mission, mMissions, false);
        mMissionAdapter.setOwner(this);
        mArgbEvaluator = new ArgbEvaluator();
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        getWindow().setBackgroundDrawableResource(com.android.realme.R.color.color_111111);
        initTitleView();
        initContentView();
    }

    @Override
    protected ActivityLevelBenefitBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLevelBenefitBinding.inflate(inflater);
    }

    /**
     * Because the bar is drawn translucent, the status bar height becomes top padding and is added
     * to the 51dp action area. Example: a 24px status bar and a 51px action area give a bar height
     * of 75 and push viewBase down by the same 75px.
     */
    private void initTitleView() {
        int statusBarHeight = AppBars.StatusBarHeight(this);
        int actionHeight = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_51);

        mBinding.viewBar.setTitleTextBold(Typeface.DEFAULT);
        mBinding.viewBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.viewBar.setMinimumHeight(statusBarHeight + actionHeight);
        mBinding.viewBar.setTitleText(com.android.realme.R.string.str_level_benefit);
        mBinding.viewBar.setOnBackListener(v -> finish());
        mBinding.viewBar.setBackIvResource(com.android.realme.R.drawable.ic_back_white);
        mBinding.viewBar.setTitleTextColorId(com.lanmenix.share.R.color.color_ffffff);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.viewBase.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight + actionHeight, 0, 0);
        mBinding.viewBase.setLayoutParams(layoutParams);
    }

    private void initContentView() {
        // The fraction is the clamped scroll offset over TITLE_BAR_HEIGHT. With a max of 200 and
        // scrollY 50 it is 0.25, so the bar is a quarter of the way from transparent to black.
        mBinding.svContent.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The binding can be gone if a scroll event arrives during teardown.
            if (mBinding == null) {
                return;
            }
            int max = RmConstants.MEDAL.TITLE_BAR_HEIGHT;
            // Clamping keeps the fraction at or below 1, so past this height the bar stays fully
            // black.
            scrollY = scrollY > max ? max : scrollY;
            float result = Math.abs((float) scrollY / (float) max);
            int color = (int) mArgbEvaluator.evaluate(result,
                    getResources().getColor(com.android.realme.R.color.color_00000000),
                    getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.viewBar.setBackgroundColor(color);
        });
        mBinding.viewRefresh.setEnableRefresh(true);
        // Pull-to-refresh repeats the first-load requests, so rank data comes back treated as a
        // first load and the pager jumps to the user's current rank.
        mBinding.viewRefresh.setXRefreshViewListener(() -> {
            mPresent.getUserRankData(true);
            mPresent.getMissionType();
        });
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0. Padding that child by
        // 16dp on each side with clipToPadding off lets the neighbouring cards show at the edges.
        if (mBinding.vpLevelCard.getChildAt(0) instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mBinding.vpLevelCard.getChildAt(0);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            recyclerView.setClipToPadding(false);

            int dp16 = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_16);
            recyclerView.setPadding(dp16, 0, dp16, 0);
        }
        // Keeps one page on each side attached so the peeking neighbours are laid out.
        mBinding.vpLevelCard.setOffscreenPageLimit(1);
        mBinding.vpLevelCard.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL
                : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpLevelCard.setAdapter(mCardAdapter);
        mBinding.vpLevelCard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mBinding.miLevel.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page positions index straight into mRankings.
                RankingEntity level = mRankings.get(position);
                // With no background URL, the bundled drawable is stretched to fit; otherwise the
                // remote image is center-cropped.
                if (TextUtils.isEmpty(level.background1)) {
                    mBinding.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    mBinding.ivBg.setImageDrawable(ResHelper.getDrawable(com.android.realme.R.drawable.bg_level_benefit));
                } else {
                    mBinding.ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader2.getInstance().loadImage(LevelBenefitActivity.this, level.background1,
                            mBinding.ivBg);
                }
                // The seek bar listener only moves the pager when its progress differs from the
                // current item, so this call does not loop back.
                mBinding.sbLevel.setProgress(position);
                mBinding.miLevel.onPageSelected(position);
                // Passing true collapses the grid to SHOW_MORE_SIZE items for the newly selected
                // level.
                loadLevelBenefit(mRankings.get(position).rank, true);
                mCurrentRightPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mBinding.miLevel.onPageScrollStateChanged(state);
            }
        });

        // The level row swallows every touch, so it only moves when mTabScrollListener scrolls it.
        mBinding.svLevel.setOnTouchListener((v, event) -> true);
        // Only ACTION_DOWN reaches the seek bar's own handling; every move and up event is
        // consumed here, so the thumb cannot be dragged.
        mBinding.sbLevel.setOnTouchListener((v, event) -> event.getAction() != MotionEvent.ACTION_DOWN);
        mBinding.sbLevel.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Progress equals the card index because refreshRankData sets max to size - 1 with
                // one tick per level. The inequality check stops a feedback loop with
                // onPageSelected.
                if (mBinding.vpLevelCard.getCurrentItem() != seekParams.progress) {
                    mBinding.vpLevelCard.setCurrentItem(seekParams.progress);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        // A four-column grid that never scrolls itself, leaving scrolling to the enclosing scroll
        // view.
        RecyclerView recyclerView = mBinding.rvBenefits;
        // 设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mBenefitAdapter);
        // Only items past the first row get a 16dp top gap. With four spans, position 3 gets none
        // and position 4 gets the gap. A detached view reports a position of -1, which is below
        // the span count, so it gets no gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if ((parent.getLayoutManager() instanceof GridLayoutManager) &&
                        (position >= ((GridLayoutManager) parent.getLayoutManager()).getSpanCount())) {
                    outRect.top = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
                }
            }
        });

        // Rotation 180 marks the expanded state. A click while expanded collapses the grid to the
        // first SHOW_MORE_SIZE items; any other click shows them all. The subList relies on the
        // button being shown only while mBenefitsData holds more than SHOW_MORE_SIZE items, as
        // refreshRankRights arranges.
        mBinding.ivMoreBenefit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mBinding.ivMoreBenefit.getRotationX() == 180F) {
                    mBinding.ivMoreBenefit.setRotationX(0);
                    mBenefits.clear();
                    mBenefits.addAll(mBenefitsData.subList(0, SHOW_MORE_SIZE));
                } else {
                    mBinding.ivMoreBenefit.setRotationX(180F);
                    mBenefits.clear();
                    mBenefits.addAll(mBenefitsData);
                }
                mBenefitAdapter.notifyDataSetChanged();
            }
        });

        // Mission rows get 24dp of bottom spacing and a layout manager that never scrolls, like
        // the benefit grid.
        RecyclerView rvMission = mBinding.rvMission;
        BottomDecoration bottomDecoration =
                new BottomDecoration(getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_24));
        rvMission.addItemDecoration(bottomDecoration);
        FixedLinearLayoutManager fixedLinearLayoutManager = new FixedLinearLayoutManager(this,
                FixedLinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动
                return false;
            }
        };
        rvMission.setLayoutManager(fixedLinearLayoutManager);
        rvMission.setAdapter(mMissionAdapter);
    }

    /**
     * A fresh navigator is built each time rank data arrives. A tab click moves the pager only
     * when the index differs, which in turn drives onPageSelected.
     */
    private void initLevelTab(List<RankingEntity> rankings) {
        mNavigator = new CommonNavigator(this);
        mNavigator.setAdjustMode(false);
        mNavigator.setAdapter(new LevelBenefitNavigatorAdapter(rankings,
                index -> {
                    if (mBinding.vpLevelCard.getCurrentItem() != index) {
                        mBinding.vpLevelCard.setCurrentItem(index);
                    }
                }));
        mBinding.miLevel.setNavigator(mNavigator);
        // The tab strip ignores touches and only follows its own scroll position
        HorizontalScrollView scrollView = mNavigator.findViewById(R.id.scroll_view);
        scrollView.setOnTouchListener((v, event) -> true);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(mTabScrollListener);
    }

    /**
     * The scroll view is looked up through mNavigator on every call, so it always reads whichever
     * navigator initLevelTab installed last. The null check covers scroll events that arrive
     * before any navigator exists.
     */
    private ViewTreeObserver.OnScrollChangedListener mTabScrollListener =  new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mNavigator != null) {
                int x = ((HorizontalScrollView) mNavigator.findViewById(R.id.scroll_view)).getScrollX();
                // Keep the level seek bar in step with the tab strip
                if (mBinding != null && mBinding.svLevel != null) {
                    mBinding.svLevel.smoothScrollTo(x, 0);
                }
            }
        }
    };

    @Override
    public void showLoadingView() {
    }

    /**
     * The refresh spinner is finished only for first loads, which include pull-to-refresh because
     * it requests rank data as a first load. setState gets the same value as in showEmptyView.
     */
    @Override
    public void showSuccessView(boolean isFirstLoad, boolean isEmpty) {
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewRefresh.setEnableRefresh(true);
        if (isFirstLoad) {
            mBinding.viewRefresh.finishRefresh();
        }
        mBinding.viewBase.setState(4);
    }

    /**
     * On a first load with no results, the mission list is cleared so stale rows do not remain.
     */
    @Override
    public void showEmptyView(boolean isFirstLoad) {
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewRefresh.setEnableRefresh(true);
        if (isFirstLoad) {
            mMissions.clear();
            mMissionAdapter.notifyDataSetChanged();
            mBinding.viewRefresh.finishRefresh();
        }
        mBinding.viewBase.setState(4);
    }

    /**
     * Unlike the success and empty paths, this leaves viewBase's state unchanged and shows the
     * message as a toast.
     */
    @Override
    public void showErrorView(boolean isFirstLoad, String msg) {
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewRefresh.setEnableRefresh(true);
        if (isFirstLoad) {
            mBinding.viewRefresh.finishRefresh();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (LevelBenefitPresent) present;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    /**
     * The initial load asks for rank data as a first load, plus the mission type.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getUserRankData(true);
        mPresent.getMissionType();
    }

    /**
     * Refetching only when data is already present keeps the first resume from repeating
     * getDataByFirst. Rank data is requested as a non-first load, so the current page and the
     * expand state survive.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!mRankings.isEmpty()) {
            mPresent.getUserRankData(false);
        }
        if (!mMissions.isEmpty()) {
            mPresent.getMissionType();
        }
    }


    /**
     * The status bar style is reapplied for the current dark or light mode. Dismissing and
     * re-showing the dialog rebuilds it under the new configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initStatusBar();
        //重建对话框
        if (mDetailDialog != null && mDetailDialog.isShowing()) {
            mDetailDialog.dismiss();
            mDetailDialog.show();
        }
    }

    /**
     * The dialog is dismissed and the tab scroll listener is removed from the view tree observer
     * before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (mDetailDialog != null && mDetailDialog.isShowing()) {
            mDetailDialog.dismiss();
            mDetailDialog = null;
        }
        if (mNavigator != null) {
            HorizontalScrollView scrollView = mNavigator.findViewById(R.id.scroll_view);
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(mTabScrollListener);
        }
        super.onDestroy();
    }

    /**
     * Light mode gets the light status bar style and dark mode the dark style; the navigation bar
     * is black in both.
     */
    private void initStatusBar() {
        if (!ThemeUtils.isDarkMode(this)) {//判断当前页面白夜模式
            AppBars.StatusBarLightStyle(this);
        } else {
            AppBars.StatusBarDarkStyle(this);
        }
        AppBars.NavigationBarColor(this, Color.BLACK);
    }

    /**
     * The avatar and name come from UserRepository rather than the entity. The level badge is
     * hidden when the user has no current rank.
     */
    @Override
    public void refreshUserRankData(UserRankEntity userRankData) {
        ImageLoader2.getInstance().loadImage(this, UserRepository.get().getUserAvatar(),
                mBinding.ivAvatar);

        mBinding.tvUserName.setText(UserRepository.get().getUserName());
        if (userRankData.currentRank == null) {
            mBinding.tvLevel.setVisibility(View.GONE);
        } else {
            mBinding.tvLevel.setVisibility(View.VISIBLE);
            mBinding.tvLevel.setText(getString(com.android.realme.R.string.str_rank_value,
                    userRankData.currentRank.rank));
            mBinding.tvLevel.setBackgroundResource(RankUtils.getLevelBgRes(userRankData.currentRank.rank));
        }
        mBinding.tvPoints.setText(String.valueOf(userRankData.growthValue));
    }

    /**
     * A null list empties the cards and returns early, leaving the seek bar and tabs as they were.
     * Otherwise userRankData is read without a null check, and its growth value is copied into
     * every ranking so each card's data carries it.
     */
    @Override
    public void refreshRankData(List<RankingEntity> data, UserRankEntity userRankData, boolean isFirstLoad) {
        mRankings.clear();
        if (data == null) {
            mCardAdapter.notifyDataSetChanged();
            return;
        }
        for (RankingEntity entity : data) {
            entity.growthValue = userRankData.growthValue;
        }
        mRankings.addAll(data);
        mCardAdapter.notifyDataSetChanged();

        if (userRankData.currentRank != null && isFirstLoad) {
            // Ranks are treated as 1-based and in list order, so rank 3 maps to page 2. The jump
            // is made without animation.
            mBinding.vpLevelCard.setCurrentItem(userRankData.currentRank.rank - 1, false);
        }
        //总长度
        int originSize = getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_60);
        int offsetSize = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_6);
        // Example at a density of 1 with five levels: 5 × 6 + 4 × 60 = 270px wide.
        int totalSize = data.size() * offsetSize + (data.size() - 1) * originSize;
        // 调整滑动条
        ViewGroup.LayoutParams params = mBinding.sbLevel.getLayoutParams();
        ((LinearLayout.LayoutParams) params).width = totalSize;
        mBinding.sbLevel.setLayoutParams(params);
        // A max of size - 1 with size ticks makes each tick one integer progress step, matching a
        // page index.
        mBinding.sbLevel.setMax(data.size() - 1);
        mBinding.sbLevel.setTickCount(data.size());
        initLevelTab(data);
        if (isFirstLoad) {
            // Searches for the entry whose rank equals the user's current rank. If no entry
            // matches, or there is no current rank, index 1 is used.
            int currentRankIndex = 1;
            for (int i = 0, size = data.size(); i < size; i++) {
                if (userRankData.currentRank != null && data.get(i).rank == userRankData.currentRank.rank) {
                    currentRankIndex = i;
                    break;
                }
            }
            mBinding.sbLevel.setProgress(currentRankIndex);
            mBinding.miLevel.onPageSelected(currentRankIndex);
            loadLevelBenefit(data.get(currentRankIndex).rank, true);
        } else {
            // A non-first refresh stays on the page the user was viewing, if it still exists, and
            // passes false so the expand state is kept.
            if (mCurrentRightPage <= data.size() - 1) {
                mBinding.miLevel.onPageSelected(mCurrentRightPage);
                loadLevelBenefit(data.get(mCurrentRightPage).rank, false);
            }
        }
    }

    /**
     * The title shows the rank number, and resetMore is passed straight through to getRankRights.
     */
    private void loadLevelBenefit(int rank, boolean resetMore) {
        mBinding.tvLevelBenefitTitle.setText(getString(com.android.realme.R.string.str_level_right_title, rank));
        mPresent.getRankRights(rank, resetMore);
    }

    /**
     * Both lists are cleared first. A null result hides the benefit section and the tab strip's
     * indicator container.
     */
    @Override
    public void refreshRankRights(List<RankingRightEntity> data, boolean resetMore) {
        mBenefits.clear();
        mBenefitsData.clear();
        if (data == null) {
            mBinding.llBenefit.setVisibility(View.GONE);
            if (mNavigator != null) {
                mNavigator.findViewById(R.id.indicator_container).setVisibility(View.GONE);
            }
        } else {
            mBinding.llBenefit.setVisibility(View.VISIBLE);
            mBenefitsData.addAll(data);
            if (mNavigator != null && mNavigator.getAdapter() != null) {
                mNavigator.findViewById(R.id.indicator_container).setVisibility(View.VISIBLE);
            }
            // Example: 11 benefits show the first 8 with the toggle visible; 6 benefits show all 6
            // with the toggle hidden. Rotation 0 marks the collapsed state.
            if (resetMore) {
                if (data.size() > SHOW_MORE_SIZE) {
                    mBenefits.addAll(data.subList(0, SHOW_MORE_SIZE));
                    mBinding.ivMoreBenefit.setVisibility(View.VISIBLE);
                } else {
                    mBenefits.addAll(data);
                    mBinding.ivMoreBenefit.setVisibility(View.GONE);
                }
                mBinding.ivMoreBenefit.setRotationX(0);
            } else {
                // Without a reset, the current expand state is kept. Collapsed with a visible
                // toggle shows the first SHOW_MORE_SIZE items; otherwise all are shown. Example:
                // expanded, then a refresh bringing 12 items shows all 12.
                if (data.size() <= SHOW_MORE_SIZE) {
                    mBinding.ivMoreBenefit.setVisibility(View.GONE);
                }
                if (mBinding.ivMoreBenefit.getRotationX() == 0 && mBinding.ivMoreBenefit.getVisibility() == View.VISIBLE) {
                    mBenefits.addAll(data.subList(0, SHOW_MORE_SIZE));
                } else {
                    mBenefits.addAll(data);
                }
            }
        }
        mBenefitAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBenefitDetailDialog(RankingRightEntity rankingRightEntity) {
        // Any earlier dialog is dismissed before a new one replaces it.
        if (mDetailDialog != null) {
            mDetailDialog.dismiss();
            mDetailDialog = null;
        }
        mDetailDialog = new BenefitDetailDialog(this,
                rankingRightEntity,
                () -> {
                    // The callback marks the benefit read and redraws its row, found by indexOf in
                    // the currently displayed list.
                    rankingRightEntity.isRead = true;
                    mBenefitAdapter.notifyItemChanged(mBenefits.indexOf(rankingRightEntity));
                });
        mDetailDialog.show();
    }

    @Override
    public void toastErrorMessage(String msg) {
        // Also hides the loading dialog that onClaimReward shows, so a failed claim does not leave
        // it on screen.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void switchMissionType(boolean isGrowTypeActivity) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                mBinding.viewBase.getLayoutParams();
        Group groupCoin = mBinding.groupCoin;
        // Only the coin group's visibility depends on the mission type.
        if (isGrowTypeActivity) {
            groupCoin.setVisibility(View.VISIBLE);
        } else {
            groupCoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetGrowthValue(MissionEntity entity) {
        ToastUtils.showToast(formatAward(entity));
        // Rank data is refetched only when the award included growth.
        if (entity.growthValue > 0) {
            mPresent.getUserRankData(false);
        }
    }

    /**
     * Each present part is followed by a space. Example: growth 10, points "5" and one card give
     * the growth text, a space, the points text, a space, then the card text. points must be empty
     * or a decimal integer string, since anything else makes parseInt throw. The card part is
     * skipped when LanguageHelper reports that region.
     */
    private String formatAward(MissionEntity entity) {
        StringBuilder scoreBuilder = new StringBuilder();
        int scores = entity.growthValue;
        if (scores > 0) {
            scoreBuilder.append(getString(com.android.realme.R.string.str_add_scores, String.valueOf(scores)));
            scoreBuilder.append(" ");
        }
        String awardPoints = entity.points;
        if (!TextUtils.isEmpty(awardPoints)
                && Integer.parseInt(awardPoints) > 0) {
            scoreBuilder.append(getString(com.android.realme.R.string.str_add_points, awardPoints));
            scoreBuilder.append(" ");
        }
        if (entity.awardCheckInCard > 0 && !LanguageHelper.get().isEgyptRegion()) {
            scoreBuilder.append(getString(com.android.realme.R.string.str_add_check_in_card, entity.awardCheckInCard));
        }
        return scoreBuilder.toString();
    }

    @Override
    public void onReward(int position) {
        // Positions past the end are ignored, and the loading dialog stays up in that case.
        if (position >= mMissions.size()) {
            return;
        }
        LoadingHelper.hideMaterLoading();
        // Marks the mission as claimed and redraws only that row.
        MissionEntity missionEntity = mMissions.get(position);
        missionEntity.isGetReward = true;
        mMissionAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClaimReward(int position, MissionEntity entity) {
        if (entity == null) {
            return;
        }
        AnalyticsHelper.get().logClickEventWithParam(
                "Personal_Center",
                "Personal_Center_Success_My_Missions",
                "empty", entity.name);
        // The loading dialog stays until onReward or toastErrorMessage hides it.
        LoadingHelper.showMaterLoading(this, getString(com.android.realme.R.string.str_loading));
        mPresent.claimMissionReward(position, entity);
    }

    @Override
    public void loadList(List<MissionEntity> data) {
        // Appends a further page. refreshList below replaces the list instead.
        mMissions.addAll(data);
        mMissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<MissionEntity> data) {
        mMissions.clear();
        mMissions.addAll(data);
        mMissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void doMissionNow(int position, MissionEntity item) {
        if (position > mMissions.size() || item == null) {
            return;
        }
        // Check-in missions open CheckInActivity; every other behavior goes through the item's
        // redirect type and target.
        if ("check_in".equals(item.behavior)) {
            CheckInActivity.start(this);
        } else {
            handleRedirect(item);
        }
    }

    private void handleRedirect(MissionEntity item) {
        RedirectUtils.redirectTo(this, item.redirectType, item.redirectTo);
    }

}
