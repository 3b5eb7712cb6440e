/*
 * Shows a forum board's detail screen: a collapsing header with cover, description, counts and
 * announcements, a row of sub-board label tabs, and a pager holding one list fragment per label.
 * The activity is the view half of an MVP pair. init registers a BoardDetailPresent as a lifecycle
 * observer. getDataByFirst and pull-to-refresh ask that presenter for the join status and labels.
 * The contract's view methods (refreshList, refreshVpData, refreshAnnouncements,
 * refreshBoardEditLimitedState) then fill shared lists. mLabelEntities and mFragments are read at
 * the same index, mSelectPos, and the store, product and new-post buttons take their state from
 * the label at that index.
 */
package com.android.realme2.board.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityBoardDetailBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.BoardUtils;
import com.android.realme.utils.CommunityShareHelper;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.contract.BoardDetailContract;
import com.android.realme2.board.model.entity.BoardAnnouncementEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.present.BoardDetailPresent;
import com.android.realme2.board.view.adapter.BoardAnnouncementAdapter;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.util.ViewPagerUtils;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.home.view.adapter.BoardLabelNavigatorAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.BugFeedbackActivity;
import com.android.realme2.post.view.PublishActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.widget.VpAdapter2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 版块详情页
 */
@RmPage(pid = "Section detail page")
public class BoardDetailActivity extends BaseActivity<ActivityBoardDetailBinding> implements
        BoardDetailContract.View {
    /**
     * Backing list for the announcement adapter; refreshAnnouncements replaces its contents in
     * place so the adapter built in init keeps pointing at the same list.
     */
    private final List<BoardAnnouncementEntity> mAnnouncements = new ArrayList<>();
    private BoardAnnouncementAdapter mAnnouncementAdapter;
    private BoardDetailPresent mPresent;
    /**
     * Created in init and used by the app bar offset listener to blend colors by collapse
     * progress.
     */
    private ArgbEvaluator mArgbEvaluator;
    private BoardLabelNavigatorAdapter mBoardLabelNavigatorAdapter;
    /**
     * Label entries, one per tab; index 0 holds the parent board, whose name, id and owners
     * refreshList uses for the page title and moderators. The list object is never replaced, only
     * cleared and refilled, because the navigator adapter keeps a reference to it.
     */
    private final List<BoardLabelEntity> mLabelEntities = new ArrayList<>();
    private VpAdapter2 mVpAdapter;
    /**
     * Pager pages, read at the same index as mLabelEntities; refreshVpData refills it and notifies
     * the adapter built in init.
     */
    private final List<BoardListFragment> mFragments = new ArrayList<>();
    private ConfirmDialog mCancelJoinBoardDialog;
    private final List<MineInfoEntity> mModerators = new ArrayList<>();

    /**
     * Index of the selected tab and page; set by the pager's onPageSelected and used to index both
     * mLabelEntities and mFragments.
     */
    private int mSelectPos;
    /**
     * Cached from the selected forum so the store and product click handlers need not look up the
     * label again; both are rewritten whenever the selection or label data changes.
     */
    private String mStoreUrl;
    private String mSearchProductId;
    /**
     * Vertical shift applied to the new-post button when changeFloatingBtnPos hides it; computed
     * in initContentView from the button's position and the screen height.
     */
    private float mNewPostIvDistance = 0f;


    /**
     * Returns silently when there is no context or the topic id is empty, so callers need no
     * checks of their own; the id travels under the "id" extra that init reads.
     */
    public static void start(Context context, String topicId, String entranceWay) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        Intent intent = new Intent(context, BoardDetailActivity.class);
        intent.putExtra("id", topicId);
        intent.putExtra("entrance_way", entranceWay);
        context.startActivity(intent);
    }

    /**
     * Delegates with an empty message id; init skips readSystemMsg when that extra is empty.
     */
    public static Intent intentFor(@Nonnull Context context, String topicId) {
        return intentFor(context, topicId, "");
    }

    /**
     * Used for entries that also carry a message id; the entrance is always recorded as "Others".
     */
    public static Intent intentFor(@Nonnull Context context, String topicId, String messageId) {
        Intent intent = new Intent(context, BoardDetailActivity.class);
        intent.putExtra("id", topicId);
        intent.putExtra("message_id", messageId);
        intent.putExtra("entrance_way", "Others");
        return intent;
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
    protected ActivityBoardDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBoardDetailBinding.inflate(inflater);
    }

    @Override
    public void loadList(List<BoardLabelEntity> listEntityList) {
    }

    /**
     * Animates over 250 ms: translation 0 puts the button back at its laid-out place,
     * mNewPostIvDistance pushes it down by that many pixels.
     */
    @Override
    public void changeFloatingBtnPos(boolean isAttachBottom) {
        mBinding.ivAddPost.animate()
                .translationY(isAttachBottom ? 0f : mNewPostIvDistance)
                .setDuration(250)
                .start();
    }

    @Override
    public void changeNewPostButtonVisible(boolean visible) {
        if (mBinding == null) return;
        mBinding.ivAddPost.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * First load shows the loading state, then asks the presenter for join status and labels; the
     * pull-to-refresh listener in initBaseView repeats the same three steps.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        mPresent.getBoardJoinStatus();
        mPresent.getBoardLabel();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The board id comes from the "id" extra written by start and intentFor.
        String boardId = getIntent().getStringExtra("id");
        String entranceWay = getIntent().getStringExtra("entrance_way");
        AnalyticsHelper.get().logBoardEntranceEvent(entranceWay);
        // finish() only schedules the close; the rest of init still runs with the empty id.
        if (TextUtils.isEmpty(boardId)) {
            finish();
        }
        // mPresent is used on the next lines, and setPresent is the only place in this class that
        // assigns it, so setPresent must have been called by the time setBoardId runs.
        getLifecycle().addObserver(new BoardDetailPresent(this));

        String messageId = getIntent().getStringExtra("message_id");
        mPresent.setBoardId(boardId);
        // A message id is present only when the page was opened through intentFor with one; it is
        // then marked as read.
        if (!TextUtils.isEmpty(messageId)) {
            mPresent.readSystemMsg(messageId);
        }
        mArgbEvaluator = new ArgbEvaluator();
        mAnnouncementAdapter = new BoardAnnouncementAdapter(this,
                com.android.realme.R.layout.item_board_announcement, mAnnouncements);
        mVpAdapter = new VpAdapter2(this, mFragments);
    }

    /**
     * Rebuilds the tab navigator from scratch; it is called again from initViewByDarkMode on a
     * configuration change so the tabs are recreated with the current resources.
     */
    @Override
    public void initLabelIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(getBoardLabelNavigatorAdapter());
        int margin = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_16);
        commonNavigator.setLeftPadding(margin);
        commonNavigator.setRightPadding(margin);
        mBinding.miLabel.setNavigator(commonNavigator);

        // A ColorDrawable with no color set draws nothing, so overriding its intrinsic width turns
        // it into a 12dp gap; SHOW_DIVIDER_MIDDLE puts that gap only between tabs, not at the
        // ends.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12);
            }
        });
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Built once and reused, so rebuilding the navigator does not create a new adapter; it reads
     * mLabelEntities directly, so refilling that list is enough for new labels to appear.
     */
    private BoardLabelNavigatorAdapter getBoardLabelNavigatorAdapter() {
        if (mBoardLabelNavigatorAdapter == null) {
            this.mBoardLabelNavigatorAdapter =
                    new BoardLabelNavigatorAdapter(mLabelEntities, (index) -> {
                        // A tap only moves the pager; the pager's onPageSelected callback then
                        // updates the indicator, mSelectPos and the buttons.
                        if (mBinding == null) {
                            return;
                        }
                        AnalyticsHelper.get().logSubBoardTabEvent(mLabelEntities.get(index).forum);
                        mBinding.vpContent.setCurrentItem(index);
                    });
        }
        return mBoardLabelNavigatorAdapter;
    }

    /**
     * Order matters only in that each step uses the binding and the adapters created in init.
     */
    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        initBaseView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on so the share helper can finish a share flow started from this
        // screen.
        CommunityShareHelper.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reloads the button's animation resource and rewinds it to its first frame after the
        // configuration changes.
        mBinding.ivAddPost.setAnimation(com.android.realme.R.raw.add);
        mBinding.ivAddPost.setProgress(0f);
        initViewByDarkMode();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window is made translucent, which is why the title bar and base bar add the status
        // bar height themselves.
        super.onCreate(savedInstanceState);
        AppBars.AppBarTranslucent(this);
        AppBars.NavigationBarLightStyle(this);
    }

    private void initBaseView() {
        // The base bar's top margin equals the status bar height, keeping it below the translucent
        // status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.viewBaseBar.getLayoutParams();
        params.topMargin = AppBars.StatusBarHeight(this);
        mBinding.viewBaseBar.setLayoutParams(params);
        mBinding.viewBaseBar.setOnBackListener((view) -> finish());

        // Pull-to-refresh on the empty or error layout retries the full load: show loading, then
        // request join status and labels again.
        mBinding.xrvBase.setXRefreshViewListener(() -> {
            showLoadingView();
            mPresent.getBoardJoinStatus();
            mPresent.getBoardLabel();
        });
    }

    private void initContentView() {
        int statusBarHeight = AppBars.StatusBarHeight(this);
        ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_12);
        // The spacer view gets the status bar height so header content starts below the status
        // bar.
        mBinding.viewStatusBar.getLayoutParams().height = statusBarHeight;
        mBinding.rvAnnouncement.setLayoutManager(new FixedLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvAnnouncement.setAdapter(mAnnouncementAdapter);

        ViewPagerUtils.changeViewPagerTouchSlop(mBinding.vpContent);
        // Page state saving is turned off; the pages come from mFragments, which refreshVpData
        // fills again.
        mBinding.vpContent.setSaveEnabled(false);
        // Follows the app's RTL setting so swipe direction matches the tab order.
        mBinding.vpContent.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL
                : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpContent.setAdapter(mVpAdapter);
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The three pager callbacks feed the tab indicator so its highlight follows
                // swipes.
                mBinding.miLabel.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mBinding.miLabel.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.miLabel.onPageSelected(position);
                mSelectPos = position;
                // Reads the label at the new position; this assumes mLabelEntities has at least as
                // many entries as the pager has pages.
                ForumEntity forum = mLabelEntities.get(mSelectPos).forum;

                // 检查有无埋点需要
                if (mSelectPos > 0) {
                    String pageName = mPresent.getParentForumName() + "-" + forum.name;
                    AnalyticsHelper.get()
                            .logClickEventWithParam("Board_Details", "Board_Details", "empty", pageName);
                }
                // Store link, product id, button visibility and header are all switched to the
                // newly selected sub-board.
                mStoreUrl = forum.shoppingLink;
                mSearchProductId = forum.searchProductId;
                updateStoreButtonStatus(forum.showCart);
                updateProductButtonStatus(forum.searchProductId);
                changeNewPostButtonVisible(isNewPostButtonVisible(forum));
                refreshClView(forum);

                BoardLabelEntity categoryEntity = mLabelEntities.get(mSelectPos);
                BoardListFragment boardListFragment = mFragments.get(mSelectPos);
                // When the page being shown does not use the default sort, its sort view is reset
                // to "new" and its list reloaded with the label's forum id and sort.
                if (!boardListFragment.isDefaultSort()) {
                    boardListFragment.refreshSortView("new");
                    boardListFragment.refreshForumAndSortBy(categoryEntity.forum.idString, categoryEntity.sort);
                }

            }
        });

        // bottom minus top is the button's own height. For example top 1800, bottom 1950 and
        // screen height 2400 give 150 and a distance of 2400 + 150 - 1800 = 750 px, enough to push
        // the button fully below the screen.
        float newPostBtnBottomMargins = mBinding.ivAddPost.getBottom() - mBinding.ivAddPost.getTop();
        mNewPostIvDistance = ThemeUtils.getScreenHeight() + newPostBtnBottomMargins - mBinding.ivAddPost.getTop();
        // The presenter is told about the new post only after the button's animation finishes;
        // progress is then rewound so the icon is back at its first frame for the next tap.
        mBinding.ivAddPost.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animator, boolean isReverse) {
                super.onAnimationEnd(animator, isReverse);
                mPresent.clickNewPost();
                mBinding.ivAddPost.setProgress(0.0F);
            }
        });

        // Analytics are logged on every tap before any guard. A pending full-function check stops
        // here, a logged-out user is sent to login, and only a logged-in user starts the animation
        // that leads to clickNewPost.
        mBinding.ivAddPost.setOnClickListener(v -> {
            AnalyticsHelper.get()
                    .logClickEventWithParam("Board_Details", "Board_Details_Click_Publish", "page",
                            mPresent.getParentForumName());
            AnalyticsHelper.get()
                    .logClickEventWithLogin("Board_Details", "Board_Details_Click_Publish", "page");
            AnalyticsHelper.get().logClickEvent("Board_Details", "Board_Post_Button_Event");
            OppoAnalyticsUtil.onDetailPageEvent("click_add_button");
            if (FullFunctionHelper.get().needTriggerFullFunction()) {
                return;
            }
            if (!UserRepository.get().isLogined()) {
                toLogin();
                return;
            }
            mBinding.ivAddPost.setProgress(0f);
            mBinding.ivAddPost.playAnimation();
        });
        initViewByDarkMode();

    }

    /**
     * Shared by initContentView and onConfigurationChanged. It rebuilds the tabs when labels exist
     * and reselects mSelectPos so the highlight is not lost, then picks status bar icon style and
     * follow button colors for the current theme.
     */
    private void initViewByDarkMode() {
        if (mBinding == null) return;
        if (CollectionUtils.isNotEmpty(mLabelEntities)) {
            initLabelIndicator();
            mBinding.miLabel.onPageSelected(mSelectPos);
        }
        // In dark mode the status bar gets light icons, otherwise dark icons.
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.StatusBarLightStyle(this);
        } else {
            AppBars.StatusBarDarkStyle(this);
        }
        if (ThemeUtils.isDarkMode(AppContextHolder.getContext())) {
            mBinding.tvFollowBtn.setBackgroundResource(com.android.realme.R.drawable.selector_follow_night_bg);
            mBinding.tvFollowBtn.setTextColor(AppCompatResources.getColorStateList(this,
                    com.realmecomm.app.R.color.comm_selector_black_selected_888888));
        } else {
            mBinding.tvFollowBtn.setBackgroundResource(com.android.realme.R.drawable.selector_follow_bg);
            mBinding.tvFollowBtn.setTextColor(AppCompatResources.getColorStateList(this,
                    com.realmecomm.app.R.color.comm_selector_ffffff_selected_888888));
        }
    }

    /**
     * The View argument is moved up to dp_n230 and settles back at dp_n200 over a fixed 400 ms.
     * The long argument is used only as the start delay.
     */
    private ObjectAnimator createNewPostShowAnimator(View postView, long duration) {
        float firstY = getResources().getDimensionPixelOffset(R.dimen.dp_n230);
        float secondY = getResources().getDimensionPixelOffset(R.dimen.dp_n200);
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(postView, View.TRANSLATION_Y, 0, firstY, secondY);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(400);
        animator.setStartDelay(duration);
        return animator;
    }

    /**
     * Moves from dp_n200 back to 0 over a fixed 250 ms; as in the show animator, the long argument
     * is only the start delay.
     */
    private ObjectAnimator createNewPostHideAnimator(View postView, long duration) {
        float firstY = getResources().getDimensionPixelOffset(R.dimen.dp_n200);
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(postView, View.TRANSLATION_Y, firstY, 0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(250);
        animator.setStartDelay(duration);
        return animator;
    }

    private void initTitleView() {
        mBinding.viewAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mBinding == null) {
                return;
            }
            // progress is 0 when the app bar is fully expanded and 1 when fully collapsed. For
            // example an offset of -150 with a scroll range of 300 gives 0.5, so the title bar
            // background is halfway between transparent and opaque white.
            float progress = Math.abs((float) verticalOffset
                    / appBarLayout.getTotalScrollRange());
            // Fragment pull-to-refresh is allowed only with the header fully expanded, so pulling
            // down while collapsed scrolls the header instead of refreshing.
            setFragmentEnableRefresh(progress == 0.00f);
            int backGroundColor = (int) mArgbEvaluator.evaluate(progress,
                    getResources().getColor(com.android.realme.R.color.color_00ffffff),
                    getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.tbTitle.setBackgroundColor(backGroundColor);

            // In dark mode the back icon stays white and only the title fades in. In light mode
            // the back icon also fades from white to black as the header collapses over the cover.
            if (ThemeUtils.isDarkMode(this)) {
                int titleColor = getResources().getColor(com.lanmenix.share.R.color.color_ffffff);
                int topBarColor = (int) mArgbEvaluator.evaluate(progress,
                        getResources().getColor(com.android.realme.R.color.color_00ffffff),
                        getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
                mBinding.viewBar.setBackIvTintColor(titleColor);
                mBinding.viewBar.setTitleTextColor(topBarColor);
            } else {
                int backIconColor = (int) mArgbEvaluator.evaluate(progress,
                        getResources().getColor(com.lanmenix.share.R.color.color_ffffff),
                        getResources().getColor(com.lanmenix.share.R.color.color_000000));
                int topBarColor = (int) mArgbEvaluator.evaluate(progress,
                        getResources().getColor(com.android.realme.R.color.color_00000000),
                        getResources().getColor(com.lanmenix.share.R.color.color_000000));
                mBinding.viewBar.setBackIvTintColor(backIconColor);
                mBinding.viewBar.setTitleTextColor(topBarColor);
            }

            // Icons and status bar style switch only at the exact ends, 0 and 1; between them the
            // last choice stays.
            if (progress == 1.00f) {
                AppBars.StatusBarLightStyle(this);
                mBinding.ivStore.setImageResource(com.android.realme.R.drawable.ic_store_light);
                mBinding.ivProduct.setImageResource(com.android.realme.R.drawable.ic_product_light);
            } else if (progress == 0f) {
                mBinding.ivStore.setImageResource(com.android.realme.R.drawable.ic_store);
                mBinding.ivProduct.setImageResource(com.android.realme.R.drawable.ic_product);
                if (ThemeUtils.isDarkMode(this)) {
                    AppBars.StatusBarLightStyle(this);
                } else {
                    AppBars.StatusBarDarkStyle(this);
                }
            }
        });

        FrameLayout.LayoutParams layoutParams =
                (CollapsingToolbarLayout.LayoutParams) mBinding.tbTitle.getLayoutParams();
        // The collapsing toolbar's height is the status bar height plus 51dp, so the title row
        // sits below the translucent status bar.
        int height =
                AppBars.StatusBarHeight(this) + getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_51);
        // A missing LayoutParams is replaced with new ones of that height instead of being edited.
        if (layoutParams == null) {
            layoutParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
        } else {
            layoutParams.height = height;
        }
        mBinding.tbTitle.setLayoutParams(layoutParams);
        // Uses the cached mStoreUrl; the button is only visible when the selected forum's showCart
        // is true.
        mBinding.ivStore.setOnClickListener(v -> {
            AnalyticsHelper.get()
                    .logClickEventWithParam("Board_Details", "Board_Details_Click_Shopping", "page",
                            mPresent.getParentForumName() + "-" + mLabelEntities.get(mSelectPos).displayName);
            AnalyticsHelper.get()
                    .logClickEventWithParam("Store_Click", "Store_Board_Detail_Recommend", "page",
                            mPresent.getParentForumName());
            BrowserActivity.start(this, mStoreUrl);
        });
        mBinding.ivProduct.setOnClickListener(v -> {
            // The product button is hidden when the id is empty, but the handler checks again
            // before opening the product page.
            if (TextUtils.isEmpty(mSearchProductId)) {
                return;
            }
            ProductDetailActivity.start(this, mSearchProductId);
        });
        // A selected button means the board is joined. Unfollowing needs a confirmation dialog,
        // following happens at once. The argument to changeBoardJoinStatus is the current joined
        // state: false when following, true from the dialog when unfollowing.
        mBinding.tvFollowBtn.setOnClickListener(v -> {
            // The follow event is logged even when the tap is stopped by the full-function check
            // or the login redirect.
            if (FullFunctionHelper.get().needTriggerFullFunction()) {
                logFollowBoardEvent();
                return;
            }
            if (!UserRepository.get().isLogined()) {
                toLogin();
                logFollowBoardEvent();
                return;
            }
            if (mBinding.tvFollowBtn.isSelected()) {
                showCancelJoinBoardDialog();
            } else {
                logFollowBoardEvent();
                mPresent.changeBoardJoinStatus(false);
            }
        });
    }

    /**
     * The event carries the parent board name as its parameter.
     */
    private void logFollowBoardEvent() {
        AnalyticsHelper.get()
                .logClickEventWithParam("Board_Details", "Board_Details_Click_Follow", "empty", mPresent.getParentForumName());
    }

    // 是否显示添加帖子按钮
    private boolean isNewPostButtonVisible(ForumEntity forumEntity) {
        // Forums flagged for special users show the button only to special post editors; every
        // other forum shows it.
        if (forumEntity.selectableForSpecialUser()) {
            return UserRepository.get().isSpecialPostEditor();
        }
        return true;
    }


    /**
     * The dialog is built on first use and reused, so its accept listener is attached only once.
     */
    private void showCancelJoinBoardDialog() {
        if (mCancelJoinBoardDialog == null) {
            mCancelJoinBoardDialog = new ConfirmDialog.Builder(this)
                    .setHint(com.android.realme.R.string.str_cancel_join_board)
                    .setAccept(com.android.realme.R.string.str_confirm_btn)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            mPresent.changeBoardJoinStatus(true);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    })
                    .build();
        }
        mCancelJoinBoardDialog.show();
    }

    /**
     * The selected state drives both the button's look and the branch taken in its click handler.
     */
    @Override
    public void updateBoardJoinStatus(boolean isJoined) {
        mBinding.tvFollowBtn.setSelected(isJoined);
        mBinding.tvFollowBtn.setText(isJoined ? com.android.realme.R.string.str_following
                : com.android.realme.R.string.str_follow);
    }

    /**
     * Index 0 is the parent board. The title, board id, announcement request, header name and
     * moderator list come from it, while store, product and post buttons follow the entry at
     * mSelectPos.
     */
    @Override
    public void refreshList(List<BoardLabelEntity> listEntityList) {
        ForumEntity topicEntity = listEntityList.get(0).forum;
        mBinding.viewBar.setTitleText(topicEntity.name);
        // The board id is reset from the returned data, so later calls such as toNewPostActivity
        // use the server's id.
        mPresent.setBoardId(topicEntity.idString);

        mPresent.getBoardAnnouncements(topicEntity.idString);
        mLabelEntities.clear();
        mLabelEntities.addAll(listEntityList);

        mModerators.clear();
        mModerators.addAll(topicEntity.owners);

        if (CollectionUtils.isNotEmpty(mLabelEntities)) {
            initLabelIndicator();

            // mSelectPos keeps its value across refreshes, so a pull-to-refresh keeps the same
            // sub-board's buttons.
            ForumEntity forum = mLabelEntities.get(mSelectPos).forum;
            mBinding.tvForumName.setText(topicEntity.name);
            // Bug-report boards hide the follow button.
            mBinding.tvFollowBtn.setVisibility(forum.isBugReport ? View.GONE : View.VISIBLE);
            mStoreUrl = forum.shoppingLink;
            mSearchProductId = forum.searchProductId;

            updateStoreButtonStatus(forum.showCart);
            updateProductButtonStatus(forum.searchProductId);
            changeNewPostButtonVisible(isNewPostButtonVisible(forum));
        }
    }

    /**
     * The offscreen limit equals the page count, so every page stays created; with a null list it
     * falls back to 3.
     */
    @Override
    public void refreshVpData(List<BoardListFragment> listEntityList, int currentPosition) {
        if (mBinding != null) {
            mBinding.vpContent.setOffscreenPageLimit(listEntityList == null ? 3 : listEntityList.size());
        }
        mFragments.clear();
        if (listEntityList != null) {
            mFragments.addAll(listEntityList);
        }
        mVpAdapter.notifyDataSetChanged();
        // Jumps to the requested page without a scroll animation, and the header is filled from
        // that page's label; mLabelEntities must already hold an entry at that position.
        mBinding.vpContent.setCurrentItem(currentPosition, false);
        this.refreshClView(mLabelEntities.get(currentPosition).forum);
    }

    /**
     * A null forum leaves the header unchanged.
     */
    @Override
    public void refreshClView(ForumEntity forum) {
        if (forum == null) {
            return;
        }
        int placeholderResId = ImageUtils.getImgPlaceHolderColorRes(this);
        // The theme-dependent placeholder color is used both while loading and on failure.
        ImageLoader2.getInstance().loadImage(this, forum.appCoverImageUrl, mBinding.ivCover, placeholderResId, placeholderResId);
        mBinding.tvContent.setText(forum.description);
        // Watch and participation counts go through BoardUtils.formatNumber before display.
        mBinding.tvSee.setText(BoardUtils.formatNumber(forum.watchCount));
        mBinding.tvParticipant.setText(BoardUtils.formatNumber(forum.participationCount));
    }

    /**
     * The list is replaced in place and the adapter notified.
     */
    @Override
    public void refreshAnnouncements(List<BoardAnnouncementEntity> announcements) {
        mAnnouncements.clear();
        mAnnouncements.addAll(announcements);
        mAnnouncementAdapter.notifyDataSetChanged();
    }

    /**
     * Merges fresh flags into the existing label entries by forum id. For each incoming entry the
     * first matching local entry gets isEditLimited, isPrivate, shoppingLink and showCart copied;
     * entries with no match are ignored. searchProductId is not copied, so the product button
     * keeps the value already held.
     */
    @Override
    public void refreshBoardEditLimitedState(List<BoardLabelEntity> listEntityList) {
        if (CollectionUtils.isEmpty(listEntityList)) {
            return;
        }
        for (BoardLabelEntity entity : listEntityList) {
            int size = mLabelEntities.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(entity.forum.idString, mLabelEntities.get(i).forum.idString)) {
                    ForumEntity forumEntity = mLabelEntities.get(i).forum;
                    forumEntity.isEditLimited = entity.forum.isEditLimited;
                    forumEntity.isPrivate = entity.forum.isPrivate;
                    forumEntity.shoppingLink = entity.forum.shoppingLink;
                    forumEntity.showCart = entity.forum.showCart;
                    break;
                }
            }
        }
        // The bounds check keeps a stale mSelectPos from throwing when the list changed size.
        if (mSelectPos >= 0 && mSelectPos < mLabelEntities.size()) {
            updateStoreButtonStatus(mLabelEntities.get(mSelectPos).forum.showCart);
            updateProductButtonStatus(mLabelEntities.get(mSelectPos).forum.searchProductId);
        }
        // The cached store URL, product id and new-post button are refreshed from the selected
        // label so later clicks use the merged values.
        if (CollectionUtils.isNotEmpty(mLabelEntities)) {
            ForumEntity topicEntity = mLabelEntities.get(0).forum;
            mBinding.viewBar.setTitleText(topicEntity.name);
            mStoreUrl = mLabelEntities.get(mSelectPos).forum.shoppingLink;
            mSearchProductId = mLabelEntities.get(mSelectPos).forum.searchProductId;
            changeNewPostButtonVisible(isNewPostButtonVisible(mLabelEntities.get(mSelectPos).forum));
        }
    }

    /**
     * Both button helpers do nothing once the binding is gone, since presenter callbacks can
     * arrive late.
     */
    private void updateStoreButtonStatus(boolean visible) {
        if (mBinding == null) return;
        mBinding.ivStore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateProductButtonStatus(String storeProductSearchIdString) {
        if (mBinding == null) return;
        mBinding.ivProduct.setVisibility(TextUtils.isEmpty(storeProductSearchIdString) ? View.GONE : View.VISIBLE);
    }


    /**
     * Only passes the request to the presenter.
     */
    @Override
    public void refreshBoardState() {
        mPresent.refreshBoardState();
    }


    @Override
    public void toastMessage(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * 显示空布局
     */
    @Override
    public void showEmptyView(boolean hasTitleBar) {
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBaseBar.setVisibility(View.VISIBLE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(2);
        mBinding.xrvBase.setEnableRefresh(true);
    }

    /**
     * Same layout as the empty view with a different state, plus a toast with the message.
     */
    @Override
    public void showErrorView(boolean hasTitleBar, String message) {
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBaseBar.setVisibility(View.VISIBLE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(5);
        mBinding.xrvBase.setEnableRefresh(true);
        ToastUtils.showToast(message);
    }

    /**
     * 显示加载页面
     */
    @Override
    public void showLoadingView() {
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBaseBar.setVisibility(View.GONE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
        mBinding.xrvBase.finishRefresh();
        mBinding.xrvBase.setEnableRefresh(false);
    }

    /**
     * 显示成功页面
     */
    @Override
    public void showSuccessView(boolean hasTitleBar, boolean hasContent) {
        mBinding.viewAll.setVisibility(View.VISIBLE);
        mBinding.llBase.setVisibility(View.GONE);
        mBinding.viewBaseBar.setVisibility(View.GONE);
        mBinding.viewBase.setState(4);
        mBinding.viewBase.setVisibility(View.GONE);
        //设置back监听事件
        mBinding.viewBar.setOnBackListener((v) -> finish());
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        mPresent = (BoardDetailPresent) basePresent;
    }

    @Override
    public void toLogin() {
        Intent intent = LoginActivity.intentFor(this);
        // After a successful login every page reloads its data so login-dependent content updates;
        // a cancelled login changes nothing.
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                for (BoardListFragment fragment : mFragments) {
                    if (fragment != null) {
                        fragment.refreshBoardData();
                    }
                }
            }
        });
    }

    @Override
    public void toNewPostActivity() {
        // parseLong throws NumberFormatException if the presenter's board id is not numeric.
        Long boardId = Long.parseLong(mPresent.getBoardId());
        String parentForumName = mPresent.getParentForumName();

        // On the parent tab, index 0, null is passed instead of a forum; on a sub-board tab the
        // selected forum is passed.
        PublishActivity.start(this, boardId, parentForumName,
                "", "",
                mSelectPos == 0 ? null : mLabelEntities.get(mSelectPos).forum);
    }

    @Override
    public void toModeratorHomepageActivity(MineInfoEntity entity) {
        // The event uses the title bar text, which refreshList set to the parent board name.
        AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details_Click_Moderator",
                "page",
                mBinding.viewBar.getTitleText());
        HomepageActivity.start(this, entity);
    }

    @Override
    public void toBugFeedbackActivity() {
        BugFeedbackActivity.start(this);
    }


    /**
     * Applied to every page, not just the visible one, so swiping to another page keeps the same
     * refresh rule.
     */
    private void setFragmentEnableRefresh(boolean enable) {
        for (BoardListFragment fragment : mFragments) {
            fragment.setEnableRefresh(enable);
        }
    }
}
