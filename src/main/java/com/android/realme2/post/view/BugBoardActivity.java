/*
 * Drives a bug-report board screen. It shows hot search keywords, pinned top threads and a pager
 * of report lists, one page for all reports and one per thread status. A presenter fills the
 * screen through the view callbacks. The category, model and time filter windows push their choice
 * into every report page and refresh it. The loading, empty, error and success states switch
 * between the content layout and a base layout that has its own back bar. A three-step help guide
 * is shown once, when stored flags and the region allow it.
 */
package com.android.realme2.post.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityBugBoardBinding;
import com.android.realme.databinding.ViewHelpDetailOneGuideBinding;
import com.android.realme.databinding.ViewHelpDetailThreeGuideBinding;
import com.android.realme.databinding.ViewHelpDetailTwoGuideBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.ViewPagerUtils;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.ConfirmDialogUtil;
import com.android.realme2.home.view.SearchActivity;
import com.android.realme2.home.view.adapter.BugStatusNavigatorAdapter;
import com.android.realme2.home.view.adapter.KeywordFlipperAdapter;
import com.android.realme2.home.widget.HoleBackgroundLayout;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.contract.BugBoardContract;
import com.android.realme2.post.model.entity.BugBoardInfoEntity;
import com.android.realme2.post.model.entity.BugTopEntity;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.model.entity.ReportFilterEntity;
import com.android.realme2.post.model.entity.ThreadStatusEntity;
import com.android.realme2.post.present.BugBoardPresent;
import com.android.realme2.post.view.adapter.BugTopAdapter;
import com.android.realme2.utils.AppBars;
import com.android.realme2.widget.VpAdapter2;
import com.binaryfork.spanny.Spanny;
import com.google.android.material.appbar.AppBarLayout;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.WindowUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@RmPage(pid = "Bug report page")
public class BugBoardActivity extends BaseActivity<ActivityBugBoardBinding>
        implements BugBoardContract.View {
    /**
     * Assigned only through setPresent. getDataByFirst and the click handlers call it without a
     * null check, so it must be set before any of them run.
     */
    private BugBoardPresent mPresent;
    private ArgbEvaluator mArgbEvaluator;

    /**
     * Shared with mKeywordAdapter. It is refilled in place, never replaced, so the adapter keeps
     * seeing the same list.
     */
    private final List<String> mHotKeywords = new ArrayList<>();
    private KeywordFlipperAdapter mKeywordAdapter;

    private BugTopAdapter mTopAdapter;
    /**
     * Backing list for mTopAdapter and for the extra adapters the first two help-guide steps
     * create. It is cleared and refilled by refreshData.
     */
    private final List<BugTopEntity> mTops = new ArrayList<>();

    private BugReportCategoryWindow mCategoryWindow;
    private BugReportModelWindow mModelWindow;
    private BugReportTimeWindow mTimeWindow;
    /**
     * Built during construction with six entries. The first entry starts selected. It is handed to
     * the time window when that window is first created.
     */
    private final List<ReportFilterEntity> mTimeFilters = getTimeFilters();

    private VpAdapter2<ReportFragment> mReportVpAdapter;
    /**
     * Owned by this activity and shared with mReportVpAdapter. It is filled once in
     * initThreadStatusData. Index 0 is always the all-status page.
     */
    private final List<ReportFragment> mReportFragments = new ArrayList<>();
    /**
     * Set by the app bar offset listener. The show*Window methods read it to choose between
     * showing a window at once and collapsing the bar before a delayed show.
     */
    private boolean mIsAppbarFold = false;

    private ViewHelpDetailOneGuideBinding mHelpDetailOneBinding;
    private ViewHelpDetailTwoGuideBinding mHelpDetailTwoBinding;
    private ViewHelpDetailThreeGuideBinding mHelpDetailThreeBinding;
    /**
     * Kept so onDestroy can dismiss a skip dialog that is still open. Each cancel click replaces
     * it.
     */
    private ConfirmDialog mJumpTipDialog;

    /**
     * Starts the screen with a bare intent, so no extras are passed and the screen reads no input
     * arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BugBoardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns the same bare intent as start, for callers that launch it themselves, for example to
     * await a result.
     */
    public static Intent intentFor(Context context) {
        return new Intent(context, BugBoardActivity.class);
    }

    @Override
    protected ActivityBugBoardBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBugBoardBinding.inflate(inflater);
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (BugBoardPresent)present;
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getHotKeywords();
        mPresent.getBugBoardInfo();
        mPresent.getPhoneModels(false);
    }

    @Override
    public void init(Bundle bundle) {
        // The presenter is created with this view and attached as a lifecycle observer. The
        // reference used by this screen arrives later through setPresent.
        getLifecycle().addObserver(new BugBoardPresent(this));

        mArgbEvaluator = new ArgbEvaluator();
        // Adapters are built over the shared lists here, before initViews binds them, so later
        // in-place list updates only need notifyDataSetChanged.
        mKeywordAdapter = new KeywordFlipperAdapter(this, mHotKeywords);
        mTopAdapter = new BugTopAdapter(this, R.layout.item_bug_top, mTops);

        mReportVpAdapter = new VpAdapter2<>(this, mReportFragments);
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        initTitleView();
        initContentView();
        initViewByDarkMode();
    }

    /**
     * Configures two back bars with the same title. tbTitle sits over the content, and viewBaseBar
     * sits in llBase, which is visible only in the loading, empty and error states.
     */
    private void initTitleView() {
        int statusHeight = WindowUtil.getStatusBarHeight();
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> onBackPressed());
        viewBar.setTitleText(R.string.str_bug_board);
        viewBar.setTitleTextBold(Typeface.DEFAULT);
        // The status bar height is added both as top padding and to the toolbar height, so the
        // 51dp content area stays below the status bar. For example, a 150 px dimension plus a 60
        // px status bar gives a 210 px toolbar with 60 px of padding.
        mBinding.tbTitle.setPadding(0, statusHeight, 0, 0);
        mBinding.tbTitle.getLayoutParams().height = ResHelper.getDimensionPixelOffsets(
                com.lanmenix.share.R.dimen.dp_51) + statusHeight;

        mBinding.llBase.setPadding(0, statusHeight, 0, 0);
        CommonBackBar viewBaseBar = mBinding.viewBaseBar;
        viewBaseBar.setOnBackListener(v -> onBackPressed());
        viewBaseBar.setTitleText(R.string.str_bug_board);
        viewBaseBar.setTitleTextBold(Typeface.DEFAULT);
        viewBaseBar.setBackgroundColor(Color.WHITE);
    }

    private void initContentView() {
        // Starts in the loading state. showSuccessView, showEmptyView or showErrorView later
        // replaces it.
        showLoadingView();

        mBinding.viewAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The fold flag is set before the null-binding guard, so it updates even if the
            // binding is already gone.
            mIsAppbarFold = verticalOffset == 1;
            if (mBinding == null) {
                return;
            }
            // Fraction is the collapsed share of the scroll range. For a range of 200 and an
            // offset of -100, abs(-100/200) gives 0.5, so the toolbar color is halfway between the
            // two color resources: the first at fully expanded, the second at fully collapsed.
            float fraction = Math.abs((float)verticalOffset / mBinding.viewAppbar.getTotalScrollRange());
            int color = (int)mArgbEvaluator.evaluate(fraction, getResources().getColor(R.color.color_00ffffff), getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.tbTitle.setBackgroundColor(color);
        });

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams)mBinding.llySearch.getLayoutParams();
        // The search box is pushed below the 59dp area plus the status bar, matching the padded
        // toolbar above it.
        layoutParams.topMargin = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_59) + WindowUtil.getStatusBarHeight();
        mBinding.llySearch.setLayoutParams(layoutParams);
        mBinding.llySearch.setOnClickListener(v -> SearchActivity.start(this));

        mBinding.avfKeyword.setAdapter(mKeywordAdapter);

        mBinding.rvContent.setEnableRefresh(true);
        // Pull-to-refresh re-requests only keywords and board info. Phone models and the filter
        // windows built from them stay as they are.
        mBinding.rvContent.setOnRefreshListener(refreshLayout -> {
            mPresent.getHotKeywords();
            mPresent.getBugBoardInfo();
        });

        mBinding.tvReport.setOnClickListener(v -> {
            // A guest is sent to login and nothing else happens. Only a logged-in user opens the
            // feedback screen.
            if (UserRepository.get().needTriggerLogin(BugBoardActivity.this)) {
                return;
            }
            Intent intent = BugFeedbackActivity.intentFor(this);
            mResultLauncher.launch(intent, result -> {
                // Only a RESULT_OK return refreshes the report pages. A cancelled feedback screen
                // leaves the lists untouched.
                if (result.getResultCode() == RESULT_OK) {
                    notifyNewReport();
                }
            });
        });

        mBinding.rvTops.setLayoutManager(new FixedLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvTops.setAdapter(mTopAdapter);

        mBinding.flCategory.setOnClickListener(this::showCategoryWindow);
        // The model tab is marked selected first. If the window does not exist yet, models are
        // fetched with isShow true and initPhoneModelFilters shows the window when they arrive.
        // Otherwise the existing window is shown.
        mBinding.flModel.setOnClickListener(v -> {
            onFilterTabSelected(false, true, false);
            if (mModelWindow == null) {
                mPresent.getPhoneModels(true);
            } else {
                showModelWindow(v);
            }
        });
        mBinding.flTime.setOnClickListener(this::showTimeWindow);

        ViewPagerUtils.changeViewPagerTouchSlop(mBinding.vpReports);
        // The pager's layout direction follows the app's RTL setting, so page order matches the
        // status tabs in right-to-left languages.
        mBinding.vpReports.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpReports.setAdapter(mReportVpAdapter);
    }

    /**
     * Pairs ids "0" to "5" with six string resources by index. For example, i = 2 yields id "2"
     * with the within-week text. The time window listener parses these ids with Integer.parseInt,
     * so they must stay numeric.
     */
    private List<ReportFilterEntity> getTimeFilters() {
        List<ReportFilterEntity> list = new ArrayList<>();
        List<Integer> ids = Arrays.asList(0, 1, 2, 3, 4, 5);
        List<Integer> names = Arrays.asList(R.string.str_all, R.string.str_within_day, R.string.str_within_week,
                R.string.str_within_month, R.string.str_within_three_month, R.string.str_more_tree_month);
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            list.add(createFilter(ids.get(i) + "", ResHelper.getString(names.get(i))));
        }
        // The all-time entry at index 0 starts selected.
        list.get(0).isSelect = true;
        return list;
    }

    private ReportFilterEntity createFilter(String id, String name) {
        ReportFilterEntity entity = new ReportFilterEntity();
        entity.id = id;
        entity.name = name;
        return entity;
    }

    /**
     * Returns early when the binding is gone. Otherwise it picks the status bar style, search icon
     * and search box background for the current theme. onConfigurationChanged calls it again so a
     * theme switch is picked up.
     */
    private void initViewByDarkMode() {
        if (mBinding == null) {
            return;
        }
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.StatusBarDarkStyle(this);
            mBinding.ivSearchIcon.setImageResource(R.drawable.ic_search_white);
            mBinding.llySearch.setBackgroundResource(R.drawable.shape_66ffffff_corner_24dp);
        } else {
            AppBars.StatusBarLightStyle(this);
            mBinding.ivSearchIcon.setImageResource(com.heytap.webpro.R.drawable.ic_search);
            mBinding.llySearch.setBackgroundResource(R.drawable.shape_ffffff_corner_24dp);
        }
    }

    /**
     * Converts a model entity into a filter entry, copying its id and name and storing model into
     * mode. Nothing in this screen calls it.
     */
    private ReportFilterEntity toFilter(ModelEntity entity) {
        ReportFilterEntity filterEntity = new ReportFilterEntity();
        filterEntity.id = entity.id;
        filterEntity.name = entity.name;
        filterEntity.mode = entity.model;
        return filterEntity;
    }

    @Override
    public void refreshHotKeywords(List<String> keywords) {
        // An empty or null list leaves the old keywords and flipper untouched instead of clearing
        // them.
        if (keywords == null || keywords.size() <= 0) {
            return;
        }
        mHotKeywords.clear();
        mHotKeywords.addAll(keywords);
        mKeywordAdapter.notifyDataSetChanged();
        // Flipping starts only once keywords exist. onResume repeats that check before restarting
        // it.
        mBinding.avfKeyword.startFlipping();
    }

    @Override
    public void refreshData(BugBoardInfoEntity entity) {
        mTops.clear();
        // topThreads is added without a null check, so the presenter must always supply a list
        // here.
        mTops.addAll(entity.topThreads);
        if (mTops.isEmpty()) {
            mBinding.rvTops.setVisibility(View.GONE);
        } else {
            mBinding.rvTops.setVisibility(View.VISIBLE);
        }
        mTopAdapter.notifyDataSetChanged();
        // The divider visibility mirrors the top list: it is visible when there are top threads
        // and gone when there are none.
        mBinding.viewTopDivider.setVisibility(entity.topThreads != null && !entity.topThreads.isEmpty() ? View.VISIBLE : View.GONE);

        // 操作指南引导逻辑
        boolean isReadHelpGuide = Config.getBoolean("cache_is_read_help_detail_guide", false);
        boolean isFirstLoginGuide = Config.getBoolean("cache_is_first_login_guide", false);
        boolean isSeleteHomeGuide = Config.getBoolean("cache_is_selete_home_help_guide", false);
        // The help guide starts only if it has not been read and both other guide flags are
        // already stored as true. showHelpTwoGuide sets the read flag, so the guide is not
        // triggered again after the last step.
        if (!isReadHelpGuide && isFirstLoginGuide && isSeleteHomeGuide) {
            if (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion()) {
                showHelpGuide();
            }
        }
    }

    @Override
    public void initPhoneModelFilters(List<ModelEntity> models, boolean isShow) {
        // Null or empty models give no window. The model tab click then requests models again on
        // each press.
        if (models == null || models.isEmpty()) {
            return;
        }
        // The window is built only on the first non-empty result. Later results do not update its
        // models, but isShow can still pop up the existing window.
        if (mModelWindow == null) {
            mModelWindow = new BugReportModelWindow(this, models);
            mModelWindow.setSelectListener(entity -> {
                for (ReportFragment fragment : mReportFragments) {
                    // The chosen model is written into every report page before each page
                    // refreshes, so all status pages share one model filter.
                    fragment.setPhoneModule(entity.model);
                    fragment.refreshReportThreads();
                }
                mModelWindow.dismiss();
            });

            // Dismissing the window by any route clears the bold state and indicators of all three
            // filter tabs.
            mModelWindow.setOnDismissListener(this::resetFilterTab);
        }

        if (isShow) {
            showModelWindow(mBinding.flModel);
        }
    }

    @Override
    public void initModuleData(List<LogModuleEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        // The first module is marked selected before the window is built or updated, so a fresh
        // list always starts on its first entry.
        entities.get(0).isSelect = true;
        if (mCategoryWindow == null) {
            mCategoryWindow = new BugReportCategoryWindow(this, entities);
            mCategoryWindow.setSelectListener(entity -> {
                for (ReportFragment fragment : mReportFragments) {
                    // A null selection clears the module filter by passing an empty id to every
                    // page.
                    fragment.setModuleId(entity == null ? "" : String.valueOf(entity.id));
                    fragment.refreshReportThreads();
                }
                mCategoryWindow.dismiss();
            });
            mCategoryWindow.setOnDismissListener(this::resetFilterTab);
        } else {
            mCategoryWindow.updateModuleData(entities);
        }
    }

    @Override
    public void initThreadStatusData(List<ThreadStatusEntity> statusEntities) {
        // Pages are built only on the first call. Later calls go back to page 0 and reset each
        // existing page, and the new statuses are not used to rebuild pages or tabs.
        if (!mReportFragments.isEmpty()) {
            mBinding.vpReports.setCurrentItem(0);
            for (ReportFragment fragment : mReportFragments) {
                fragment.reset();
            }
            return;
        }

        mReportFragments.clear();
        // The page with an empty status comes first. This matches the all tab that
        // getStatusNavigatorAdapter puts first, so a tab index equals a pager position. For
        // example, three statuses give four pages and four tabs.
        mReportFragments.add(createThreadFragment(""));
        for (ThreadStatusEntity statusEntity : statusEntities) {
            mReportFragments.add(createThreadFragment(statusEntity.status));
        }
        mReportVpAdapter.notifyDataSetChanged();

        mBinding.vpReports.setCurrentItem(0);
        // The offscreen limit equals the page count, so every status page stays alive while the
        // user swipes.
        mBinding.vpReports.setOffscreenPageLimit(mReportFragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        int leftRightPadding = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_16);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);
        BugStatusNavigatorAdapter mNavigatorAdapter = getStatusNavigatorAdapter(statusEntities);
        commonNavigator.setAdapter(mNavigatorAdapter);
        commonNavigator.setLeftPadding(leftRightPadding);
        commonNavigator.setRightPadding(leftRightPadding);
        mBinding.magicIndicatorStatus.setNavigator(commonNavigator);
        // Forwards the pager's scroll state, scroll offset and selection to the indicator, so the
        // tab highlight tracks swipes.
        mBinding.vpReports.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mBinding.magicIndicatorStatus.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mBinding.magicIndicatorStatus.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.magicIndicatorStatus.onPageSelected(position);
            }
        });

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A color drawable whose only intrinsic size is a 12dp width acts as a spacer. It is drawn
        // between tabs only, not before the first or after the last.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12);
            }
        });
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    @NonNull
    private BugStatusNavigatorAdapter getStatusNavigatorAdapter(List<ThreadStatusEntity> statusEntities) {
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.str_all));
        for (ThreadStatusEntity statusEntity : statusEntities) {
            names.add(statusEntity.name);
        }
        return new BugStatusNavigatorAdapter(names, index -> {
            if (mBinding == null) {
                return;
            }
            mBinding.vpReports.setCurrentItem(index);
        });
    }

    /**
     * Each page gets the forum id from the presenter and its status string. An empty status marks
     * the all-status page.
     */
    private ReportFragment createThreadFragment(String status) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putLong("forumId", mPresent.getForumId());
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used as the dismiss listener of all three windows, so closing any window leaves no tab
     * highlighted.
     */
    private void resetFilterTab() {
        onFilterTabSelected(false, false, false);
    }

    /**
     * bug板块列表筛选条件Tab选择
     *
     * @param isCategory 是否是类目选中
     * @param isModel    是否是机型选中
     * @param isTime     是否是时间选中
     */
    private void onFilterTabSelected(boolean isCategory, boolean isModel, boolean isTime) {
        // Each tab's selected state, bold typeface and indicator visibility follow its own flag.
        // The callers pass at most one true flag, so at most one tab looks active.
        mBinding.tvCategory.setSelected(isCategory);
        mBinding.tvCategory.setTypeface(isCategory ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mBinding.categoryIndicator.setVisibility(isCategory ? View.VISIBLE : View.GONE);

        mBinding.tvModel.setSelected(isModel);
        mBinding.tvModel.setTypeface(isModel ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mBinding.modelIndicator.setVisibility(isModel ? View.VISIBLE : View.GONE);

        mBinding.tvTime.setSelected(isTime);
        mBinding.tvTime.setTypeface(isTime ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mBinding.timeIndicator.setVisibility(isTime ? View.VISIBLE : View.GONE);
    }

    /**
     * The tab is highlighted even when the window does not exist yet. Module data has to arrive
     * through initModuleData before anything shows.
     */
    private void showCategoryWindow(View anchor) {
        onFilterTabSelected(true, false, false);
        if (mCategoryWindow == null) {
            return;
        }
        // When the app bar is folded, the window drops down at once. Otherwise the bar is
        // collapsed first and the drop-down is posted 300 ms later, after the collapse has
        // started.
        if (mIsAppbarFold) {
            mCategoryWindow.showAsDropDown(anchor);
        } else {
            mBinding.viewAppbar.setExpanded(false);
            anchor.postDelayed(() -> mCategoryWindow.showAsDropDown(anchor), 300);
        }
    }

    /**
     * Has no null check. The model tab handler calls it only when the window exists, and
     * initPhoneModelFilters builds the window before calling it.
     */
    private void showModelWindow(View anchor) {
        if (mIsAppbarFold) {
            mModelWindow.showAsDropDown(anchor);
        } else {
            mBinding.viewAppbar.setExpanded(false);
            anchor.postDelayed(() -> mModelWindow.showAsDropDown(anchor), 300);
        }
    }

    private void showTimeWindow(View anchor) {
        onFilterTabSelected(false, false, true);
        if (mTimeWindow == null) {
            // The time window is created lazily on first use, over the fixed list built at
            // construction, and is reused afterwards.
            mTimeWindow = new BugReportTimeWindow(this, mTimeFilters);
            mTimeWindow.setListener(entity -> {
                for (ReportFragment fragment : mReportFragments) {
                    // The selected id is parsed to an int and applied to every page before each
                    // page refreshes, so all pages share one time filter.
                    fragment.setReportTime(Integer.parseInt(entity.id));
                    fragment.refreshReportThreads();
                }
                mTimeWindow.dismiss();
            });

            mTimeWindow.setOnDismissListener(this::resetFilterTab);
        }

        if (mIsAppbarFold) {
            mTimeWindow.showAsDropDown(anchor);
        } else {
            mBinding.viewAppbar.setExpanded(false);
            anchor.postDelayed(() -> mTimeWindow.showAsDropDown(anchor), 300);
        }
    }

    @Override
    public void notifyNewReport() {
        // Page 0 holds all statuses, so it always refreshes. Page 1 refreshes only when there are
        // more than two pages. For example, three pages refresh pages 0 and 1, while two pages
        // refresh only page 0.
        if (mReportFragments.isEmpty()) {
            return;
        }
        mReportFragments.get(0).refreshReportThreads();
        if (mReportFragments.size() > 2) {
            mReportFragments.get(1).refreshReportThreads();
        }
    }

    private void showJumpTipDialog(View anchor, boolean isBugBoardSkip) {
        // The new dialog replaces the previous reference, so only the most recent one is dismissed
        // in onDestroy.
        mJumpTipDialog = ConfirmDialogUtil.createjumpTipDialog(this, anchor, isBugBoardSkip);
        mJumpTipDialog.show();
    }

    // 操作指南引导-第一步
    @Override
    public void showHelpGuide() {
        ViewStub viewHelpGuideOne = mBinding.viewHelpOneGuide;
        // A ViewStub loses its parent once inflated, so the stub is inflated and bound only on the
        // first call. Later calls reuse the stored binding.
        if (viewHelpGuideOne != null && viewHelpGuideOne.getParent() != null) {
            mHelpDetailOneBinding = ViewHelpDetailOneGuideBinding.bind(viewHelpGuideOne.inflate());
        }
        HoleBackgroundLayout clySelectGuide = mHelpDetailOneBinding.clySelectGuide;
        View tvSelectCancle = mHelpDetailOneBinding.tvSelectCancle;
        View tvSelectNext = mHelpDetailOneBinding.tvSelectNext;
        mHelpDetailOneBinding.rvInvisible.setLayoutManager(new FixedLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A separate adapter over the same mTops list fills the guide's own list, so the overlay
        // shows the current top threads.
        mHelpDetailOneBinding.rvInvisible.setAdapter(new BugTopAdapter(this, R.layout.item_bug_top, mTops));

        if (ThemeUtils.isDarkMode(this)) {
            mHelpDetailOneBinding.holeView.setBackgroundResource(R.drawable.shape_33ffffff_corner_20dp);
            mHelpDetailOneBinding.tvSelectNext.setBackgroundResource(R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpDetailOneBinding.tvSelectNext.setBackgroundResource(R.drawable.shape_black_corner_18dp);
        }

        // With top threads present, the header image is removed and the guide content is padded by
        // the status bar plus 132dp. Without them, the image keeps its space but is not drawn.
        if (!mTops.isEmpty()) {
            mHelpDetailOneBinding.ivHeadBg.setVisibility(View.GONE);
            int paddingTop = WindowUtil
                    .getStatusBarHeight() + getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_132);
            mHelpDetailOneBinding.clyGuide.setPadding(0, paddingTop, 0, 0);
        } else {
            mHelpDetailOneBinding.ivHeadBg.setVisibility(View.INVISIBLE);
        }

        clySelectGuide.setVisibility(View.VISIBLE);

        // Cancel opens the skip confirmation anchored on the guide layout, and Next hides this
        // step before starting step two.
        tvSelectCancle.setOnClickListener(v -> showJumpTipDialog(clySelectGuide, false));
        tvSelectNext.setOnClickListener(v -> {
            clySelectGuide.setVisibility(View.GONE);
            showHelpOneGuide();
        });
    }

    // 操作指南引导-第二步
    public void showHelpOneGuide() {
        ViewStub viewHelpGuideTwo = mBinding.viewHelpTwoGuide;
        // Same inflate-once rule as the first step, applied to the second stub.
        if (viewHelpGuideTwo != null && viewHelpGuideTwo.getParent() != null) {
            mHelpDetailTwoBinding = ViewHelpDetailTwoGuideBinding.bind(viewHelpGuideTwo.inflate());
        }
        HoleBackgroundLayout clySelectGuide = mHelpDetailTwoBinding.clySelectGuide;
        View tvSelectCancle = mHelpDetailTwoBinding.tvSelectCancle;
        View tvSelectNext = mHelpDetailTwoBinding.tvSelectNext;
        mHelpDetailTwoBinding.rvInvisible.setLayoutManager(new FixedLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mHelpDetailTwoBinding.rvInvisible.setAdapter(new BugTopAdapter(this, R.layout.item_bug_top, mTops));

        if (ThemeUtils.isDarkMode(this)) {
            mHelpDetailTwoBinding.holeView.setBackgroundResource(R.drawable.shape_33ffffff_corner_20dp);
            mHelpDetailTwoBinding.tvSelectNext.setBackgroundResource(R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpDetailTwoBinding.tvSelectNext.setBackgroundResource(R.drawable.shape_black_corner_18dp);
        }

        if (!mTops.isEmpty()) {
            mHelpDetailTwoBinding.ivHeadBg.setVisibility(View.GONE);
            int paddingTop = WindowUtil
                    .getStatusBarHeight() + getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_132);
            mHelpDetailTwoBinding.clyGuide.setPadding(0, paddingTop, 0, 0);
        } else {
            mHelpDetailTwoBinding.ivHeadBg.setVisibility(View.INVISIBLE);
        }

        clySelectGuide.setVisibility(View.VISIBLE);

        tvSelectCancle.setOnClickListener(v -> showJumpTipDialog(clySelectGuide, false));
        // Next hides step two and opens step three. Cancel again opens the skip confirmation.
        tvSelectNext.setOnClickListener(v -> {
            clySelectGuide.setVisibility(View.GONE);
            showHelpTwoGuide();
        });
    }

    // 操作指南引导-第三步
    public void showHelpTwoGuide() {
        ViewStub viewHelpGuideThree = mBinding.viewHelpThreeGuide;
        // Same inflate-once rule, applied to the third stub. This step binds no cancel button.
        if (viewHelpGuideThree != null && viewHelpGuideThree.getParent() != null) {
            mHelpDetailThreeBinding = ViewHelpDetailThreeGuideBinding.bind(viewHelpGuideThree.inflate());
        }
        HoleBackgroundLayout clySelectGuide = mHelpDetailThreeBinding.clySelectGuide;
        View tvSelectNext = mHelpDetailThreeBinding.tvSelectNext;

        // The last step pads only by the status bar height. It does not depend on whether top
        // threads exist.
        int paddingTop = WindowUtil.getStatusBarHeight();
        mHelpDetailThreeBinding.clyGuide.setPadding(0, paddingTop, 0, 0);
        if (ThemeUtils.isDarkMode(this)) {
            mHelpDetailThreeBinding.holeView.setBackgroundResource(R.drawable.shape_33ffffff_corner_20dp);
            mHelpDetailThreeBinding.tvSelectNext.setBackgroundResource(R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpDetailThreeBinding.tvSelectNext.setBackgroundResource(R.drawable.shape_black_corner_18dp);
        }
        clySelectGuide.setVisibility(View.VISIBLE);

        tvSelectNext.setOnClickListener(v -> {
            clySelectGuide.setVisibility(View.GONE);
            // Storing the read flag here makes the guide conditions in refreshData fail from now
            // on. Only this final Next click stores it.
            Config.putBoolean("cache_is_read_help_detail_guide", true);
        });
    }

    /**
     * Builds a moderator line: the label string, then each username as a clickable span. A
     * separator span is placed before every name whose index is above zero. An empty or null list
     * returns just the label.
     */
    private Spanny formatModeratorData(List<AuthorEntity> moderators) {
        Spanny spanny = new Spanny(getString(R.string.str_moderator_value));
        if (moderators == null || moderators.isEmpty()) {
            return spanny;
        }
        for (AuthorEntity author : moderators) {
            if (moderators.indexOf(author) > 0) {
                spanny.append(" \u23b8", new ForegroundColorSpan(getResources().getColor(R.color.color_cccccc)));
            }
            spanny.append(author.username, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Opens the profile page of the author captured for this span.
                    HomepageActivity.start(BugBoardActivity.this, author);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(BugBoardActivity.this.getResources().getColor(R.color.color_333333));
                    // Keeps the span color fixed and removes the default link underline that
                    // ClickableSpan draws.
                    ds.setUnderlineText(false);
                }
            });
        }
        return spanny;
    }

    @Override
    public void showErrorView(String msg) {
        // The error, empty and loading paths hide the content and show the base layout, each with
        // its own state value. Error and empty also end any running pull-to-refresh.
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.rvContent.finishRefresh();
        mBinding.viewBase.setState(3);
        ToastUtils.showToast(msg);
    }

    @Override
    public void showEmptyView() {
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.rvContent.finishRefresh();
        mBinding.viewBase.setState(2);
    }

    @Override
    public void showLoadingView() {
        // Unlike the other states, loading does not call finishRefresh, and it makes viewBase
        // visible explicitly.
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView() {
        // Success shows the content, hides the base layout and ends pull-to-refresh, so the
        // refresh spinner stops after a reload.
        mBinding.viewAll.setVisibility(View.VISIBLE);
        mBinding.llBase.setVisibility(View.GONE);
        mBinding.rvContent.finishRefresh();
        mBinding.viewBase.setState(4);
    }

    @Override
    public void toastErrorMsg(String msg) {
        // Hides any material loading overlay before toasting, so a failed action does not leave
        // the overlay up.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // Open filter windows are dismissed first, and the normal back handling still runs
        // afterwards, so a single press both closes the window and leaves the screen.
        if (mCategoryWindow != null && mCategoryWindow.isShowing()) {
            mCategoryWindow.dismiss();
        }
        if (mModelWindow != null && mModelWindow.isShowing()) {
            mModelWindow.dismiss();
        }
        if (mTimeWindow != null && mTimeWindow.isShowing()) {
            mTimeWindow.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open window is dismissed and shown again at its anchor after the configuration
        // change, and its tab is re-highlighted, because the dismiss listener cleared it.
        if (mCategoryWindow != null && mCategoryWindow.isShowing()) {
            mCategoryWindow.dismiss();
            onFilterTabSelected(true, false, false);
            mCategoryWindow.showAsDropDown(mBinding.flCategory);
        }
        if (mModelWindow != null && mModelWindow.isShowing()) {
            mModelWindow.dismiss();
            onFilterTabSelected(false, true, false);
            mModelWindow.showAsDropDown(mBinding.flModel);
        }
        if (mTimeWindow != null && mTimeWindow.isShowing()) {
            mTimeWindow.dismiss();
            onFilterTabSelected(false, false, true);
            mTimeWindow.showAsDropDown(mBinding.flTime);
        }
        // Reapplies the theme-dependent search box and status bar styling after the configuration
        // change.
        initViewByDarkMode();
    }

    @Override
    protected void onDestroy() {
        // The windows and dialog hold this activity as context. They are dismissed and dropped
        // before the base class tears down.
        if (mCategoryWindow != null) {
            mCategoryWindow.dismiss();
            mCategoryWindow = null;
        }
        if (mModelWindow != null) {
            mModelWindow.dismiss();
            mModelWindow = null;
        }
        if (mTimeWindow != null) {
            mTimeWindow.dismiss();
            mTimeWindow = null;
        }
        if (mJumpTipDialog != null) {
            mJumpTipDialog.dismiss();
            mJumpTipDialog = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyword flipper stops when the screen is not visible. onResume restarts it only if
        // keywords were loaded.
        if (mBinding != null) {
            mBinding.avfKeyword.stopFlipping();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null && !mHotKeywords.isEmpty()) {
            mBinding.avfKeyword.startFlipping();
        }
    }
}
