/*
 * Shows a feed of posts under three sort tabs ("all", "my_follow", "my_board") and a second list
 * of follow recommendations, swapping between the two lists and a shared state view as presenter
 * results arrive. Tab clicks, pull-to-refresh, load-more and startLoadData all lead to
 * refreshForumAndSortBy, which clears the list on a refresh and asks DynamicPresent for the data
 * that matches mSortBy. The presenter answers through the DynamicContract.View callbacks
 * (loadList, refreshList, show*View, loadFollowData and the rest). Those callbacks change
 * mItemEntities or mFollowEntities, which the adapters hold by reference, and then notify the
 * wrappers. Navigation callbacks start an egg timer, often log a click through the presenter, and
 * open the browser, homepage, product, post or video screens.
 */
package com.android.realme2.home.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.FragmentDynamicBinding;
import com.android.realme.databinding.ViewEmptyDynamicBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.FollowRecommendEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.CancelFollowDialog;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.home.contract.DynamicContract;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.present.DynamicPresent;
import com.android.realme2.home.view.adapter.DynamicAdapter;
import com.android.realme2.home.view.adapter.FollowRecommendPostAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DynamicFragment extends BaseFragment<FragmentDynamicBinding> implements DynamicContract.View {
    /**
     * Only ever set through setPresent; init registers a DynamicPresent with the lifecycle but
     * keeps no reference to it here.
     */
    private DynamicPresent mPresent;
    private HeaderAndFooterWrapper<DynamicAdapter> mAdapterWrapper;
    private HeaderAndFooterWrapper<FollowRecommendPostAdapter> mFollowAdapterWrapper;

    private CancelFollowDialog mCancelDialog;
    private MultifunctionDialog mCopyDialog;
    /**
     * Current tab key, one of "my_follow", "all" or "my_board"; any other value makes
     * refreshForumAndSortBy request nothing and refreshSortView highlight nothing.
     */
    private String mSortBy = "my_follow";
    /**
     * Membership set used to drop posts already shown, judged by PostEntity equality; it must be
     * cleared together with mItemEntities so the two stay in step.
     */
    private final HashSet<PostEntity> mItemData = new HashSet<>();
    /**
     * Ordered backing list that DynamicAdapter reads directly, so any change here needs a matching
     * notify on mAdapterWrapper.
     */
    private final List<PostEntity> mItemEntities = new ArrayList<>();
    private List<FollowRecommendEntity> mFollowEntities = new ArrayList<>();
    /**
     * Set once a load has been requested, so onResume triggers startLoadData's first load only a
     * single time per fragment instance.
     */
    private boolean mIsStartLoad = false;
    private ViewEmptyDynamicBinding emptyBinding;

    /**
     * init view
     *
     * @param view fragment parent view
     */
    @Override
    public void initViews(View view) {
        // initSortView reads mAdapterWrapper, so init must already have built the wrappers before
        // the views are set up.
        initSortView();

        initContentView();
    }

    @Override
    public void init(Bundle args) {
        // Presenter construction is tied to the fragment lifecycle here; mPresent stays null until
        // setPresent is called.
        getLifecycle().addObserver(new DynamicPresent(this));

        // Both adapters receive the fragment's own lists rather than copies, which is how later
        // mutations of mItemEntities and mFollowEntities reach the screen.
        DynamicAdapter adapter = new DynamicAdapter(getActivity(), com.realmecomm.app.R.layout.item_common_post,
                mItemEntities);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);

        FollowRecommendPostAdapter followAdapter =
                new FollowRecommendPostAdapter(getActivity(), R.layout.item_follow_recommend, mFollowEntities);
        followAdapter.setOwner(this);
        mFollowAdapterWrapper = new HeaderAndFooterWrapper<>(followAdapter);
    }

    private void initContentView() {
        // The empty-state layout is inflated without a parent and handed to viewBase, which shows
        // it whenever state 2 is set.
        View noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_dynamic, null, false);

        emptyBinding = ViewEmptyDynamicBinding.bind(noDataView);
        emptyBinding.tvBtn.getPaint().setFakeBoldText(true);
        // The empty-state button logs a click and posts "rx_event_show_home_page" with 0 on the
        // bus instead of navigating directly.
        emptyBinding.tvBtn.setOnClickListener(arg0 -> {
            AnalyticsHelper.get().logClickEvent("Dynamic_Page", "Dynamic_Click_View_More");
            RxBus.get().post("rx_event_show_home_page", 0);
        });
        mBinding.viewBase.setNoDataView(noDataView);
        mBinding.viewBase.setLoadingAnim(R.raw.refresh);

        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity()));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);

        mBinding.xrvFollowContent.setLayoutManager(new FixedLinearLayoutManager(getActivity()));
        mBinding.xrvFollowContent.setAdapter(mFollowAdapterWrapper);

        // On any downward scroll the filter bar gets 4dp side and 10dp vertical padding; nothing
        // in this class restores the earlier padding.
        mBinding.xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    mBinding.llFilter.setPadding(
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_4),
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_10),
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_4),
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_10)
                    );
                }
            }
        });

        // Same padding change as the post list, so the filter bar behaves alike whichever list is
        // visible.
        mBinding.xrvFollowContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    mBinding.llFilter.setPadding(
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_4),
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_10),
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_4),
                            (int) getResources().getDimension(com.lanmenix.share.R.dimen.dp_10)
                    );
                }
            }
        });

        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Load-more on the post list continues the current sort without clearing it.
                refreshForumAndSortBy(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mBinding.xrvFollowContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Load-more on the recommendation list fetches its next page straight from the
                // presenter, while a pull-to-refresh on it goes through refreshData like the post
                // list.
                mPresent.getRecommendFollowing(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Appends posts in order, skipping any that mItemData already holds; for example a page of 10
     * with 2 repeats adds 8, and a repeat inside the same page is kept only once.
     */
    private void addAllPostData(List<PostEntity> list) {
        for (PostEntity item : list) {
            if (mItemData.add(item)) {
                mItemEntities.add(item);
            }
        }
    }

    private void initSortView() {
        // Having headers means the tab listeners were already wired, so a second call does
        // nothing.
        if (mAdapterWrapper.getHeadersCount() > 0) {
            return;
        }

        mBinding.tvAll.setSelected(true);
        // The "all" and "my_board" tabs force the post list visible; the "my_follow" tab leaves
        // visibility to whichever presenter callback answers.
        mBinding.tvAll.setOnClickListener(view -> {
            mBinding.ivNew.setVisibility(View.GONE);
            // showLoadingView sets state 1 first, so updatePostSort must always move viewBase out
            // of it again, either directly or through a reload.
            showLoadingView();
            updatePostSort("all");

            mBinding.xrvFollowContent.setVisibility(View.GONE);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
        });
        mBinding.tvMyFollow.setOnClickListener(view -> {
            mBinding.ivNew.setVisibility(View.GONE);
            showLoadingView();
            updatePostSort("my_follow");
        });
        mBinding.tvMyBoard.setOnClickListener(view -> {
            showLoadingView();
            updatePostSort("my_board");

            mBinding.xrvFollowContent.setVisibility(View.GONE);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Tapping the tab that is already active does not reload: it returns viewBase to state 2 when
     * no posts are held, or to state 4 otherwise.
     */
    private void updatePostSort(String sortBy) {
        if (TextUtils.equals(mSortBy, sortBy)) {
            if (mItemData.isEmpty()) {
                mBinding.viewBase.setState(2);
            } else {
                mBinding.viewBase.setState(4);
            }
        } else {
            mSortBy = sortBy;
            // The highlight is updated before the request is sent, so the tab changes at once even
            // if the load later fails.
            refreshSortView(sortBy);
            refreshForumAndSortBy(true);
        }
    }

    /**
     * Used by pull-to-refresh on both lists and by backTop: it reloads posts for the current sort
     * and asks the presenter to broadcast user-info and badge refresh events.
     */
    private void refreshData() {
        // post
        refreshForumAndSortBy(true);

        // notify refresh
        mPresent.sendRefreshUserInfoEvent();
        mPresent.sendRefreshMessageBadgeEvent();
    }

    /**
     * set up present
     */
    @Override
    public void setPresent(BasePresent present) {
        mPresent = (DynamicPresent) present;
    }

    /**
     * show error view
     *
     * @param isRefresh is refresh ui
     */
    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        // A failed refresh with nothing on screen switches to the post list and error state 3;
        // with posts already shown the old content stays and load-more remains enabled.
        if (isRefresh) {
            if (mItemEntities == null || mItemEntities.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.xrvFollowContent.setVisibility(View.GONE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            // A failed load-more keeps hasMore true so the user can try the next page again.
            mBinding.xrvContent.finishLoadMore(false, true);
        }

        ToastUtils.showToast(msg);
    }

    /**
     * load more data
     *
     * @param list data
     */
    @Override
    public void loadList(List<PostEntity> list) {
        // Positions are taken before and after the append. With no headers, 10 held posts and a
        // page bringing 5 new ones: fromIndex 10, toIndex 15, count 5, and the insert is reported
        // starting at adapter position 11.
        int fromIndex = mItemEntities.size() + mAdapterWrapper.getHeadersCount();
        addAllPostData(list);
        int toIndex = mItemEntities.size();
        int changeItemCount = toIndex - fromIndex;

        mAdapterWrapper.notifyItemRangeInserted(fromIndex + 1, changeItemCount);
    }

    /**
     * refresh list
     */
    @Override
    public void refreshList(List<PostEntity> list) {
        // A refresh replaces the whole list and rebuilds the duplicate set from the new page
        // alone.
        mItemData.clear();
        mItemEntities.clear();
        addAllPostData(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * show loading UI
     */
    @Override
    public void showLoadingView() {
        // Guarded because tab clicks and startLoadData may run when the binding no longer exists.
        if (mBinding != null) {
            mBinding.viewBase.setState(1);
        }
    }

    @Override
    public void showFollowErrorView(boolean isRefresh, String msg) {
        if (isRefresh) {
            // Mirrors showErrorView for the recommendation list: the error state is shown only
            // when no recommendations are held.
            if (mFollowEntities == null || mFollowEntities.size() == 0) {
                mBinding.xrvFollowContent.finishRefresh(false, false);
                mBinding.xrvFollowContent.setVisibility(View.VISIBLE);
                mBinding.xrvContent.setVisibility(View.GONE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvFollowContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvFollowContent.finishLoadMore(false, true);
        }

        ToastUtils.showToast(msg);
    }

    /**
     * show empty UI
     */
    @Override
    public void showEmptyView(boolean isRefresh) {
        // Only a refresh clears posts and shows the empty state; a load-more that returns nothing
        // just ends loading with hasMore false and keeps the existing posts.
        if (isRefresh) {
            mItemData.clear();
            mItemEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
            mBinding.viewBase.setState(2);
        }
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.xrvFollowContent.setVisibility(View.GONE);
    }

    @Override
    public void showFollowEmptyView(boolean isRefresh) {
        if (isRefresh) {
            mFollowEntities.clear();
            mFollowAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvFollowContent.finishRefresh(true, false);
        mBinding.xrvFollowContent.setVisibility(View.VISIBLE);
        mBinding.xrvContent.setVisibility(View.GONE);
        // Unlike showEmptyView, this switches the base view to state 2 on load-more too.
        mBinding.viewBase.setState(2);
    }

    /**
     * show success UI
     */
    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        // Only a refresh moves viewBase to state 4 and brings the post list to the front; a
        // load-more just ends the footer animation.
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);

            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.xrvFollowContent.setVisibility(View.GONE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    /**
     * load follow data
     *
     * @param list    data list
     * @param hasMore is has more data
     */
    @Override
    public void loadFollowData(List<FollowRecommendEntity> list, boolean hasMore) {
        // Appends the new page as is; unlike posts, recommendations are not checked for
        // duplicates.
        mBinding.xrvFollowContent.finishLoadMore(true, hasMore);
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.xrvFollowContent.setVisibility(View.VISIBLE);
        mFollowEntities.addAll(list);
        mFollowAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * refresh list
     */
    @Override
    public void refreshFollowData(List<FollowRecommendEntity> list, boolean hasMore) {
        // Replaces all recommendations and shows their list, hiding the post list even if a post
        // sort tab is selected.
        mBinding.xrvFollowContent.finishRefresh(true, hasMore);
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.xrvFollowContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(4);
        mFollowEntities.clear();
        mFollowEntities.addAll(list);
        mFollowAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * toast message
     */
    @Override
    public void toastMessage(String msgId) {
        ToastUtils.showToast(msgId);
    }

    /**
     * to url activity
     */
    @Override
    public void toUrlActivity(String url) {
        // An empty URL is ignored, so no timer starts and no browser opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EggHelper.get().startEggTimer();
        BrowserActivity.start(getActivity(), url);
    }

    /**
     * update follow status
     */
    @Override
    public void updateFollowStatus(String userId, boolean status) {
        // Every post and recommendation by that author is updated, not just the first. followStatus
        // becomes 1 for true and 0 for false, and each position is offset by its header count.
        int size = mItemEntities.size();
        for (int i = 0; i < size; i++) {
            if (mItemEntities.get(i).author != null && TextUtils.equals(mItemEntities.get(i).author.userId, userId)) {
                mItemEntities.get(i).author.followStatus = status ? 1 : 0;
                mAdapterWrapper.notifyItemChanged(mAdapterWrapper.getHeadersCount() + i);
            }
        }
        for (int i = 0; i < mFollowEntities.size(); i++) {
            if (mFollowEntities.get(i).author != null && TextUtils.equals(mFollowEntities.get(i).author.userId, userId)) {
                mFollowEntities.get(i).author.followStatus = status ? 1 : 0;
                mFollowAdapterWrapper.notifyItemChanged(mFollowAdapterWrapper.getHeadersCount() + i);
            }
        }
    }

    /**
     * start load data
     */
    @Override
    public void startLoadData() {
        // Needs both a presenter and a first-time flag; because refreshForumAndSortBy also sets
        // mIsStartLoad, any earlier load also suppresses this one.
        if (!mIsStartLoad && mPresent != null) {
            showLoadingView();
            refreshSortView(mSortBy);
            refreshForumAndSortBy(true);
            mIsStartLoad = true;
        }
    }

    /**
     * hide loading dialog
     */
    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void backTop() {
        // Without a presenter refreshData would fail on mPresent, so the whole action is skipped.
        if (mPresent == null) {
            return;
        }
        refreshData();

        if (mBinding != null) {
            // Any running fling is stopped first, and the jump to the top is posted 50 ms later so
            // it runs after the refresh has reset the list.
            mBinding.xrvContent.getRecyclerView().stopScroll();
            mBinding.xrvContent.getRecyclerView().postDelayed(() -> mBinding.xrvContent.getRecyclerView().scrollToPosition(0), 50);
        }
    }

    @Override
    public void toLogin() {
        UserRepository.get().needTriggerLogin(getActivity());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBinding != null) {
            ImageView etBtnSend = mBinding.viewBase.findViewById(com.lanmenix.share.R.id.iv_empty);
            etBtnSend.setImageResource(R.drawable.ic_empty_content);
        }
        emptyBinding.tvBtn.setBackgroundResource(ThemeUtils.isDarkMode(AppContextHolder.getContext()) ? R.drawable.shape_e2e2e2_line_18dp : com.realmecomm.app.R.drawable.comm_shape_e2e2e2_stroke_radius_20dp);
        emptyBinding.tvBtn.setTextColor(getResources().getColor(ThemeUtils.isDarkMode(AppContextHolder.getContext()) ? com.lanmenix.share.R.color.color_ffffff : com.lanmenix.share.R.color.color_000000));
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.get().logViewEventWithLogin("Dynamic_Page", "Dynamic_Page");
        // The page view is logged on every resume, but startLoadData loads data only the first
        // time.
        startLoadData();
    }

    /**
     * Refresh user follow new state.
     *
     * @param isNew follow have new status.
     */
    public void updateMyFollowNew(boolean isNew) {
        if (mBinding != null) {
            mBinding.ivNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * refresh list
     */
    @Override
    public void refreshForumAndSortBy(boolean isRefresh) {
        // Skipped when the view is gone, which also keeps mBinding use below from running without
        // a layout.
        if (getView() == null || mAdapterWrapper == null) {
            return;
        }
        // A refresh empties the list and the duplicate set and scrolls to the top before
        // requesting, so the first page is never merged with old posts.
        if (isRefresh) {
            mItemData.clear();
            mItemEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
            mBinding.xrvContent.getRecyclerView().scrollToPosition(0);
        }
        switch (mSortBy) {
            case "my_follow":
                mPresent.getDynamicData(isRefresh);
                break;
            case "my_board":
                mPresent.getFollowBoardData(isRefresh);
                break;
            case "all":
                mPresent.getAllData(isRefresh);
                break;
            default:
                break;
        }
        // Set even when mSortBy matched no case and nothing was requested.
        mIsStartLoad = true;
    }

    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        if (position < 0 || position >= mItemEntities.size()) {
            return;
        }
        PostEntity item = mItemEntities.get(position);
        if (item == null) {
            return;
        }
        if (item.isLike == isLike) {
            return;
        }
        item.addLikeCount(isLike ? 1 : -1);
        item.isLike = isLike;
        mAdapterWrapper.notifyItemChanged(position);
    }

    /**
     * show cancel follow dialog
     */
    @Override
    public void showCancelFollowDialog(String userId, DynamicPresent.OnCancleFollowListener listener) {
        // The user id and listener are stored in the presenter before the dialog opens, because
        // the confirm action calls notFollowUser with no arguments and relies on that stored
        // state.
        mPresent.updateFollowingData(userId);
        mPresent.setOnCancleFollowListener(listener);

        // A new dialog is built on every call, replacing the previous reference.
        mCancelDialog = new CancelFollowDialog(getActivity(), () -> mPresent.notFollowUser());
        mCancelDialog.show();
    }

    /**
     * refresh sort view
     *
     * @param sortBy sort by
     */
    @Override
    public void refreshSortView(String sortBy) {
        if (TextUtils.isEmpty(sortBy) || getView() == null) {
            return;
        }
        switch (sortBy) {
            case "my_follow":
                mBinding.tvAll.setSelected(false);
                mBinding.tvMyFollow.setSelected(true);
                mBinding.tvMyBoard.setSelected(false);
                break;
            case "my_board":
                mBinding.tvAll.setSelected(false);
                mBinding.tvMyFollow.setSelected(false);
                mBinding.tvMyBoard.setSelected(true);
                break;
            case "all":
                mBinding.tvAll.setSelected(true);
                mBinding.tvMyFollow.setSelected(false);
                mBinding.tvMyBoard.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void toAuthorHomepageActivity(AuthorEntity author) {
        // Does nothing without a host activity or author; otherwise the click is logged before
        // navigation.
        if (getActivity() == null || author == null) {
            return;
        }
        mPresent.logPostClickEvent();
        EggHelper.get().startEggTimer();
        HomepageActivity.start(getActivity(), author);
    }

    @Override
    public void toBrowserActivity(String url) {
        if (getActivity() == null || TextUtils.isEmpty(url)) {
            return;
        }
        mPresent.logPostClickEvent();
        EggHelper.get().startEggTimer();
        BrowserActivity.start(getActivity(), url);
    }

    public DynamicPresent getPresent() {
        return mPresent;
    }

    @Override
    public void pauseVideoPlayer() {
    }

    /**
     * show product detail
     *
     * @param item product item
     */
    @Override
    public void showProductDetail(PostEntity item) {
        if (item == null || getActivity() == null) {
            return;
        }
        // Opens the product page from the post's spu id and link, tagging the source as "follow".
        LinkUtils.openProductDetailPage(
                getActivity(), item.productSpuid, item.productLink, "follow");
    }

    /**
     * to product detail activity
     */
    @Override
    public void toProductDetailActivity(String spuId) {
        if (getActivity() == null || TextUtils.isEmpty(spuId)) {
            return;
        }
        mPresent.logPostClickEvent();
        EggHelper.get().startEggTimer();
        ProductDetailActivity.start(getActivity(), spuId);
    }

    @Override
    public void toPostDetailActivity(String postId, boolean isShowComment, boolean isShowVote) {
        // An empty id or a missing activity stops navigation before the egg timer starts.
        if (TextUtils.isEmpty(postId) || getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();

        Intent intent;
        // The vote view wins when both flags are set; Long.parseLong throws NumberFormatException
        // for an id that is not a number.
        if (isShowVote) {
            intent = PostDetailActivity.intentForVote(getActivity(), Long.parseLong(postId));
        } else if (isShowComment) {
            intent = PostDetailActivity.intentForComment(getActivity(), Long.parseLong(postId));
        } else {
            intent = PostDetailActivity.intentFor(getActivity(), Long.parseLong(postId));
        }
        // Whatever the detail screen returns is passed to the presenter so favourite changes can
        // be applied to the list.
        mResultLauncher.launch(intent, result -> {
            mPresent.onFavoriteChanged(result);
        });
    }

    @Override
    public void toShortVideoActivity(ShortVideoEntity entity) {
        // Unlike the other navigation methods, this one does not log a post click event.
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        Intent intent = ShortVideoActivity.intentFor(getActivity(), entity);
        mResultLauncher.launch(intent, result -> {
            mPresent.onFavoriteChanged(result);
        });
    }

    @Override
    public void showCopyDialog(String content) {
        // show copy
        if (mCopyDialog == null) {
            mCopyDialog = new MultifunctionDialog.Builder()
                    .setEnableCopy(true)
                    .build(getActivity());
        }
        mCopyDialog.setContent(content);
        mCopyDialog.show();
    }

    @Override
    public void showLoadingDialog() {
        // Shows a blocking loading dialog; hideLoadingDialog closes it.
        LoadingHelper.showMaterLoading(getActivity(), getString(R.string.str_loading));
    }

    @Override
    protected FragmentDynamicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so that the fragment framework adds the returned view to the
        // container itself.
        return FragmentDynamicBinding.inflate(inflater, container, false);
    }
}
