/*
 * Shows the home recommendation feed: a list of posts below a header that holds a rotating banner,
 * a category grid and a one-line event notice. The presenter registered in init fetches banners,
 * categories, events and paged posts, and calls back into the refresh, load and show methods here,
 * which update the header and list and switch between the loading, empty, error and content
 * states. Clicks on header and list items go to the presenter, which calls the navigation methods
 * here to open boards, posts, browsers or other modules. Closing the notice stores a day key in
 * Config so that refreshData skips fetching events for the rest of that day.
 */
package com.android.realme2.home.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.home.contract.HomeRecommendContract;
import com.android.realme2.home.model.entity.EventEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.present.HomeRecommendPresent;
import com.android.realme2.home.view.adapter.HomeAdapter;
import com.android.realme2.home.view.widget.HomeCategoryView;
import com.android.realme2.home.view.widget.HomeCycleDotView;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.model.entity.VoteEntity;
import com.android.realme2.post.view.BugBoardActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.widget.LoadBaseView;
import com.android.realme2.widget.cycleview.CycleView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.ToastUtils;

import com.android.realme2.app.base.Config;

import com.lanmenix.base.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeRecommendFragment extends BaseFragment implements HomeRecommendContract.View {

    /**
     * Assigned only in setPresent, so every callback that uses it expects the presenter to have
     * been attached before the user can interact.
     */
    private HomeRecommendPresent mPresent;
    private LoadBaseView mBaseView;
    private XRecyclerView mContentXrv;

    private View mHeadView;
    private HomeCycleDotView mCycleDotView;
    private CycleView mCycleVp;
    private HomeCategoryView mCategoryView;
    private FrameLayout mNoticeLl;
    private TextView mEventTv;
    private View mNoticeDivider;

    private List<HomeBannerEntity> mBannerEntities = new ArrayList<>();
    private List<HomeCategoryEntity> mCategoryEntities = new ArrayList<>();
    /**
     * Passed to the adapter in init and afterwards only cleared, appended or edited in place,
     * never reassigned, unlike the banner and category lists.
     */
    private List<PostEntity> mItemEntities = new ArrayList<>();

    private HeaderAndFooterWrapper mAdapterWrapper;
    private MultifunctionDialog mCopyDialog;
    private ConfirmDialog mCancelVoteDialog;
    private ViewTreeObserver.OnGlobalLayoutListener mEventLayoutListener;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    public void init(Bundle bundle) {
        // The presenter observes this fragment's lifecycle; the fragment reaches it through
        // mPresent, not through this instance.
        getLifecycle().addObserver(new HomeRecommendPresent(this));
        HomeAdapter homeAdapter = new HomeAdapter(getContext(), R.layout.item_common_post,
                mItemEntities);
        homeAdapter.setOwner(this);
        // The wrapper must exist before initViews, because initViews adds the header to it and
        // hands it to the RecyclerView.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(homeAdapter);
    }

    @Override
    public void initViews(View view) {
        mBaseView = view.findViewById(R.id.view_base);
        mHeadView = initHeadView();
        // The header becomes adapter position 0, so a list index is the adapter position minus
        // one.
        mAdapterWrapper.addHeaderView(mHeadView);
        mContentXrv = view.findViewById(R.id.xrv_content);
        mContentXrv.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentXrv.setAdapter(mAdapterWrapper);
        mContentXrv.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getRecommend(false);
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the same data as the first load and then asks the
                // presenter to refresh badges and user info elsewhere.
                refreshData();
                mPresent.sendRefreshTimelineBadgeEvent();
                mPresent.sendRefreshUserInfoEvent();
                mPresent.sendRefreshMessageBadgeEvent();
            }
        });
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The loading state hides the list until showSuccessView, showEmptyView or showErrorView
        // replaces it.
        showLoadingView();
        refreshData();
    }

    private View initHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.head_main_home, null, false);
        //banner
        mCycleDotView = headView.findViewById(R.id.view_cycle_dot);
        mCycleVp = headView.findViewById(R.id.vp_cycle);
        // The banner height is its width divided by 2.25, and it auto-advances every 5000 ms.
        mCycleVp.setAspectRatio(2.25f);
        mCycleVp.setDelayMillis(5000);
        mCycleVp.setOnCyclePageChangeListener(index -> mCycleDotView.select(index));
        // The page index is looked up in mBannerEntities, which refreshBanner replaces; this
        // relies on the pager's data and that list having the same order and length.
        mCycleVp.setOnPageClickListener(index -> mPresent.clickBanner(mBannerEntities.get(index)));
        getLifecycle().addObserver(mCycleVp);
        //category
        mCategoryView = headView.findViewById(R.id.view_category);
        mCategoryView.setOnItemClickListener(position -> {
            HomeCategoryEntity entity = mCategoryEntities.get(position);
            mPresent.clickCategory(entity);
        });
        //event notify
        mNoticeLl = headView.findViewById(R.id.fl_notice);
        mEventTv = headView.findViewById(R.id.tv_event);
        mNoticeDivider = headView.findViewById(R.id.view_notice_divider);

        ImageView closeIv = headView.findViewById(R.id.iv_close_notice);
        closeIv.setOnClickListener(v -> {
            // Saves today's key so that refreshData does not ask for events again until the day
            // key changes.
            Config.putInt("last_close_time", getCurrentDay());
            changeNoticeViewVisible(false);
        });
        return headView;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (HomeRecommendPresent) present;
    }

    @Override
    public void showEmptyView(boolean isFistPage) {
        // On an empty first page any previously shown posts are dropped; an empty later page keeps
        // what is loaded and only ends load-more with no more pages.
        if (isFistPage) {
            mItemEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        if (isFistPage) {
            mContentXrv.finishRefresh(true, false);
        } else {
            mContentXrv.finishLoadMore(true, false);
        }
        // The full-screen empty state replaces the list only when the header would also be empty;
        // otherwise the banner and categories stay visible over an empty list.
        if (mBannerEntities.isEmpty() && mCategoryEntities.isEmpty()) {
            mBaseView.setVisibility(View.VISIBLE);
            mBaseView.setState(2);
            mContentXrv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView() {
        mContentXrv.setVisibility(View.GONE);
        mBaseView.setVisibility(View.VISIBLE);
        mBaseView.setState(1);
    }

    @Override
    public void showErrorView(boolean isFistPage, String msg) {
        // A first-page error hides the header and shows the error state only when no posts are
        // loaded yet; with posts already shown it just ends the refresh and keeps them.
        if (isFistPage) {
            if (mItemEntities == null || mItemEntities.size() == 0) {
                mContentXrv.finishRefresh(false, false);
                mContentXrv.setVisibility(View.VISIBLE);
                mHeadView.setVisibility(View.GONE);
                mBaseView.setVisibility(View.VISIBLE);
                mBaseView.setState(3);
            } else {
                mContentXrv.finishRefresh(false, true);
            }
        } else {
            mContentXrv.finishLoadMore(false, true);
        }
        // The message is shown as a toast in every branch, including after a failed load-more.
        ToastUtils.showToast(msg);
    }

    @Override
    public void showSuccessView(boolean isFistPage, boolean hasMore) {
        if (isFistPage) {
            mContentXrv.finishRefresh(true, hasMore);
            mHeadView.setVisibility(View.VISIBLE);
            mContentXrv.setVisibility(View.VISIBLE);
            mBaseView.setState(4);
            mBaseView.setVisibility(View.GONE);
        } else {
            mContentXrv.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void toastMessage(String msg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void showCopyDialog(String linkUrl) {
        if (mCopyDialog == null) {
            // Built once and reused; each call only replaces the text.
            mCopyDialog = new MultifunctionDialog.Builder().setEnableCopy(true).build(getContext());
        }
        mCopyDialog.setContent(linkUrl);
        mCopyDialog.show();
    }

    @Override
    public void showCancelVoteDialog(Long threadId, int position) {
        if (mCancelVoteDialog == null) {
            // The lambda captures this call's threadId and position, and the dismiss listener
            // clears the field, so the next call builds a new dialog with the new arguments
            // instead of reusing stale ones.
            mCancelVoteDialog = ConfirmDialog.createCancelVoteDialog(getContext(), () -> mPresent
                    .cancelVote(threadId, position));
            mCancelVoteDialog.setOnDismissListener(dialog -> mCancelVoteDialog = null);
        }
        mCancelVoteDialog.show();
    }

    @Override
    public void notifyVoteData(int position, VoteEntity voteEntity) {
        hideLoadingDialog();
        //set the data and notify; the adapter position includes the header view
        mItemEntities.get(position - 1).vote = voteEntity;
        mAdapterWrapper.notifyItemChanged(position);
    }

    @Override
    public void toBoardDetailActivity(String boardId, String boardName) {
        // An empty board id is ignored and nothing opens.
        if (!TextUtils.isEmpty(boardId)) {
            EggHelper.get().startEggTimer();
            BoardDetailActivity.start(getActivity(), boardId, boardName);
        }
    }

    @Override
    public void toMoreBoardActivity() {
        //post the event to show the product board
        RxBus.get().post("rx_event_show_product_board");
    }

    @Override
    public void toProductModule() {
        RxBus.get().post("rx_event_show_home_page", 1);
    }

    @Override
    public void toPostDetailActivity(String postId, boolean isCommentVisible) {
        AnalyticsHelper.get().logClickEvent("Home_Click_Post");
        if (!TextUtils.isEmpty(postId)) {
            EggHelper.get().startEggTimer();
            // Request code 101 comes back through onActivityResult, which hands the result to the
            // presenter.
            startActivityForResult(isCommentVisible
                    ? PostDetailActivity.intentForComment(getContext(), Long.valueOf(postId))
                    : PostDetailActivity.intentFor(getContext(), Long.valueOf(postId)), 101);
        }
    }

    @Override
    public void refreshEvent(List<EventEntity> events) {
        // A null or empty event list hides the notice; otherwise only the first event is shown.
        if (events == null || events.size() == 0) {
            changeNoticeViewVisible(false);
            return;
        }
        initEventView(events.get(0));
    }

    private void initEventView(EventEntity entity) {
        changeNoticeViewVisible(true);
        mEventTv.setText(getString(R.string.str_reply_content, entity.title, entity.description));
        // Selecting the TextView lets marquee text scroll, which a single-line TextView does only
        // when selected.
        mEventTv.setSelected(true);
        // The click behaviour is set from a global layout callback on the event text, so it is
        // applied after layout and again on each later layout pass.
        mEventLayoutListener = () -> {
            // With no resource the notice stays visible but ignores taps.
            if (TextUtils.isEmpty(entity.resource)) {
                mNoticeLl.setClickable(false);
                return;
            }
            mNoticeLl.setOnClickListener(v -> {
                EggHelper.get().startEggTimer();
                AnalyticsHelper.get().logClickEvent("Home_Click_Notice");
                // The event type chooses the target: a board id, a numeric post id, or a URL; any
                // other type makes the tap do nothing.
                switch (entity.type) {
                    case "forum":
                        BoardDetailActivity.start(getActivity(),
                                entity.resource, "Others");
                        break;
                    case "thread":
                        try {
                            PostDetailActivity.start(getContext(), Long.parseLong(entity.resource), -1L);
                        } catch (NumberFormatException e) {
                            LogUtils.e("refreshEvent: " + e.getMessage());
                        }
                        break;
                    case "url":
                        BrowserActivity.start(getContext(), entity.resource);
                        break;
                    default:
                        break;
                }
            });
        };
        mEventTv.getViewTreeObserver().addOnGlobalLayoutListener(mEventLayoutListener);
    }

    @Override
    public void refreshBanner(List<HomeBannerEntity> bannerEntities) {
        // The field is replaced by the given list, so banner clicks index into this exact list.
        this.mBannerEntities = bannerEntities;
        // imgCount sets the number of dots, one per banner, so the dot view and the pager agree on
        // the page count.
        int imgCount = mBannerEntities == null ? 0 : mBannerEntities.size();
        // The pager gets its own copy of the list, so later changes to mBannerEntities do not
        // change the pages it holds.
        mCycleVp.setData(new ArrayList<>(mBannerEntities));
        mCycleDotView.initDots(imgCount);
    }

    @Override
    public void refreshCategory(List<HomeCategoryEntity> categoryEntities) {
        // Category clicks read from this list by position, so it must match the order given to the
        // category view.
        this.mCategoryEntities = categoryEntities;
        mCategoryView.setData(categoryEntities);
    }

    @Override
    public void refreshList(List<PostEntity> items) {
        // Cleared and refilled in place so the adapter, which was built with this list, sees the
        // new posts.
        mItemEntities.clear();
        mItemEntities.addAll(items);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void loadList(List<PostEntity> items) {
        // Appends a later page to the existing posts; the first page goes through refreshList
        // instead.
        mItemEntities.addAll(items);
        mAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * Change view visible
     *
     * @param isVisible the view visible
     */
    private void changeNoticeViewVisible(boolean isVisible) {
        if (isVisible) {
            mNoticeLl.setVisibility(View.VISIBLE);
            mNoticeDivider.setVisibility(View.VISIBLE);
        } else {
            mNoticeLl.setVisibility(View.GONE);
            mNoticeDivider.setVisibility(View.GONE);
        }
    }

    /**
     * get a value identifying the current day, used to remember when the notice was closed
     *
     * @return year and day of year combined
     */
    private int getCurrentDay() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Combines year and day so every calendar day gets a distinct key: day of year 45 adds 45
        // to year × 1000, and day values up to 366 never reach the next thousand.
        return year * 1000 + day;
    }

    public HomeRecommendPresent getPresent() {
        return mPresent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresent.dealActivityResult(requestCode, resultCode, data);
    }

    public void refreshData() {
        //get data
        mPresent.getBanner();
        mPresent.getCategory();
        mPresent.getRecommend(true);
        // The stored day key defaults to -1, which never equals a real day key, so events are
        // fetched when the notice has never been closed.
        int year = Config.getInt("last_close_time", -1);
        if (year != getCurrentDay()) {
            mPresent.getEvent();
        }
    }

    @Override
    public void toUrlDetailActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EggHelper.get().startEggTimer();
        // Links are routed by fixed prefixes and suffixes: one event page opens the in-app
        // activity page, one survey service goes through openVip, and links ending in raffle open
        // the lottery; all others open in the in-app browser.
        if (url.startsWith("https://event.vendor.example/in/diwali-pk")) {
            LinkUtils.openActivityPage(getContext());
        } else if (url.startsWith("https://survey.vendor-service.example/EliteGeneralHttpTask/api/vipCust")) {
            openVip(url);
        } else if (url.endsWith("raffle") || url.endsWith("raffle/")) {
            openLotteryMain();
        } else {
            startActivity(BrowserActivity.intentFor(getContext(), url));
        }
    }

    private void openVip(String url) {
        // Returns when the user must log in first; the same call is what starts the login.
        if (UserRepository.get().needTriggerLogin(getContext())) {
            return;
        }
        String model = Build.MODEL;
        // The device model becomes a lowercase token with underscores, for example a model named
        // "Phone X2" gives "phone_x2".
        model = model.replace(" ", "_").toLowerCase();
        // Replaces the literal placeholders userId=xxx and module=xxx in the link with the current
        // user id and that model token; a link without them is opened unchanged.
        url = url.replace("userId=xxx", "userId=" + UserRepository.get().getUserId())
                .replace("module=xxx", "module=" + model);
        startActivity(BrowserActivity.intentFor(getContext(), url));
    }

    private void openLotteryMain() {
        // Like openVip, it needs a logged-in user before the lottery opens; toLotteryModule below
        // opens it without this check.
        if (UserRepository.get().needTriggerLogin(getContext())) {
            return;
        }
        LotteryMainActivity.start(getContext());
    }

    @Override
    public void toBugBoardActivity() {
        // Navigation is skipped when the fragment has no context, for example while it is
        // detached.
        if (getContext() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        BugBoardActivity.start(getContext());
    }

    @Override
    public void toAuthorHomepageActivity(AuthorEntity authorEntity) {
        if (getContext() == null || authorEntity == null) {
            return;
        }
        AnalyticsHelper.get().logClickEvent("Home_Click_Post");
        EggHelper.get().startEggTimer();
        HomepageActivity.start(getContext(), authorEntity);
    }

    @Override
    public void toLotteryModule() {
        if (getContext() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        LotteryMainActivity.start(getContext());
    }

    @Override
    public void showLoadingDialog() {
        LoadingHelper.showMaterLoading(getContext(), getString(R.string.str_loading));
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    /**
     * Called from the list adapter, which is given this fragment as its owner; the presenter
     * decides the new state and reports back through refreshItemLikeState and
     * changeItemLikeStateResult.
     */
    public void changeItemLikeState(PostEntity entity) {
        mPresent.changeItemLikeState(entity);
    }

    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        // Here position is used directly as an index into mItemEntities and is checked against its
        // bounds before use.
        if (position < 0 || position >= mItemEntities.size()) {
            return;
        }
        PostEntity postEntity = mItemEntities.get(position);
        if (postEntity == null) {
            return;
        }
        // Returns when the post already has the requested state, so a repeated result cannot
        // change the count twice; going from not liked to liked adds 1, the reverse subtracts 1.
        if (postEntity.isLike == isLike) {
            return;
        }
        postEntity.addLikeCount(isLike ? 1 : -1);
        postEntity.isLike = isLike;
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void showProductDetail(PostEntity postEntity) {
        if (postEntity == null || getContext() == null) {
            return;
        }
        LinkUtils.openProductDetailPage(getContext(), postEntity.productSpuid,
                postEntity.productLink);
    }

    @Override
    public void toLogin() {
        // Called for its side effect of starting login when needed; the returned flag is ignored.
        UserRepository.get().needTriggerLogin(getContext());
    }

    @Override
    public void changeItemLikeStateResult(boolean isSuccess, String msg) {
        if (!isSuccess) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
        }
        // The list is redrawn even on failure, so each item shows its stored like state again
        // after an optimistic change.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void backTop() {
        // Stops any fling first, so the pending scroll to the top is not overridden by momentum.
        mContentXrv.getRecyclerView().stopScroll();
        // Scrolling to the header and starting a refresh run 50 ms later as one posted task, after
        // the stop has taken effect.
        mContentXrv.getRecyclerView().postDelayed(() -> {
            mContentXrv.getRecyclerView().scrollToPosition(0);
            mContentXrv.autoRefresh();
        }, 50);
    }
}
