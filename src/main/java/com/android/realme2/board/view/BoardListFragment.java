/*
 * Shows a paged list of forum posts for one board or a set of boards, driven by BoardListPresent
 * through BoardListContract.View. Fragment arguments supply a single forum id or a list of ids,
 * plus a sort key. Every load calls getBoardList when the single id is set and getBoardsList
 * otherwise, passing true for a fresh first page and false for the next page. The presenter
 * answers through refreshList, loadList, showSuccessView, showEmptyView and showErrorView, which
 * update mItemEntities and notify the HeaderAndFooterWrapper. The sort header joins that wrapper
 * on the first success or empty result, so adapter positions then run one ahead of list indices.
 */
package com.android.realme2.board.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.FragmentBoardDetailListBinding;
import com.android.realme.databinding.HeadBoardSortBinding;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.contract.BoardListContract;
import com.android.realme2.board.present.BoardListPresent;
import com.android.realme2.board.view.adapter.BoardListAdapter;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BoardListFragment extends BaseFragment<FragmentBoardDetailListBinding> implements
        BoardListContract.View {

    /**
     * Membership set paired with mItemEntities: addAllPostData appends an entity only when this
     * set accepts it, so a post the set already holds is skipped. Every path that clears one of
     * the two clears the other as well.
     */
    private final HashSet<PostEntity> mItemData = new HashSet<>();
    /**
     * Ordered backing list handed to BoardListAdapter in init. Each change to it is followed by a
     * notify on mAdapterWrapper, so positions include the header.
     */
    private final List<PostEntity> mItemEntities = new ArrayList<>();
    private BiConsumer<Integer, Integer> mListScrollCallback;
    private BoardListAdapter mAdapter;
    private HeaderAndFooterWrapper mAdapterWrapper;
    private BoardListPresent mPresent;
    private String mForumName;
    private String mParentForumName;
    private String mSortBy;
    /**
     * Set once a load has been started, so onResume triggers the initial load only once.
     * refreshForumAndSortBy also sets it, so a switch made before the first visible resume
     * prevents a second load.
     */
    private boolean mIsStartLoad = false;
    private MultifunctionDialog mMultifunctionDialog;
    private HeadBoardSortBinding mBoardSortBinding;
    private Action mRefreshBoardStateAction;
    //post所属的板块ID,一个post都属于一个具体 board
    private String mForumId = "";
    //选中的所有板块
    private List<String> mForumIds = new ArrayList<>();
    /**
     * Vertical delta from the most recent onScrolled call; it is passed along with the next
     * scroll-state change.
     */
    private int mScrollDy = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new BoardListPresent(this));
        // The adapter and wrapper are built here, before any view exists, so initViews can attach
        // the wrapper directly.
        mAdapter = new BoardListAdapter(getActivity(), com.realmecomm.app.R.layout.item_common_post, mItemEntities);
        mAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        if (getArguments() != null) {
            mForumId = getArguments().getString("forum_id", "");
            ArrayList<String> forumIds = getArguments().getStringArrayList("forum_ids");
            mForumIds.clear();
            if (forumIds != null) {
                mForumIds.addAll(forumIds);
            }
            // The default "new" matches the header, which starts with the latest tab selected.
            mSortBy = getArguments().getString("sort_by", "new"); //new最新，hot最热
            mForumName = getArguments().getString("forum_name", "");
            mParentForumName = getArguments().getString("parent_forum_name", "");
        }
        // mPresent is not assigned in this method, so it must already have been set through
        // setPresent when init runs; otherwise this call throws.
        mPresent.setForumName(mForumName, mParentForumName);
    }

    @Override
    public void initViews(View rootView) {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, getResources().getString(R.string.str_my_post_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.viewBase.setLoadingAnim(R.raw.refresh);
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity()));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any exception thrown by the host callback is caught and printed, so scroll
                // handling continues.
                if (mListScrollCallback != null) {
                    try {
                        mListScrollCallback.accept(newState, mScrollDy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollDy = dy;
            }
        });

        //设置加载更多
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Loading more uses the same id-or-list choice as a refresh, with false so the
                // presenter fetches the following page.
                if (TextUtils.isEmpty(mForumId)) {
                    mPresent.getBoardsList(false, mForumIds, mSortBy);
                } else {
                    mPresent.getBoardList(false, mForumId, mSortBy);
                }
            }

            @Override
            public void onRefresh() {
                // The host action runs before the request and its exceptions are swallowed, so a
                // failing hook cannot block the refresh.
                if (mRefreshBoardStateAction != null) {
                    try {
                        mRefreshBoardStateAction.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(mForumId)) {
                    mPresent.getBoardsList(true, mForumIds, mSortBy);
                } else {
                    mPresent.getBoardList(true, mForumId, mSortBy);
                }
            }
        });
    }

    private void initSortView() {
        // initSortView is called on every success and empty result; this guard keeps it to a
        // single header.
        if (mAdapterWrapper.getHeadersCount() > 0) {
            return;
        }
        // The header is inflated without a parent, so its 32dp height is set explicitly through
        // layout params.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_board_sort, null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                getActivity().getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_32)
        );
        headerView.setLayoutParams(params);
        mBoardSortBinding = HeadBoardSortBinding.bind(headerView);
        //默认为最新排序
        mBoardSortBinding.tvLatest.setSelected(true);
        //设置热门排序点击事件
        mBoardSortBinding.tvHot.setOnClickListener(view -> {
            if (mSortBy == "hot") {
                return;
            }
            mSortBy = "hot";

            // refreshSortView moves the tab selection and logs analytics; refreshForumAndSortBy
            // then clears the list and reloads the first page with the new sort.
            refreshSortView(mSortBy);
            refreshForumAndSortBy(mForumId, mSortBy);
        });

        //设置最新排序点击事件
        mBoardSortBinding.tvLatest.setOnClickListener(view -> {
            if (mSortBy == "new") {
                return;
            }
            mSortBy = "new";
            refreshSortView(mSortBy);
            refreshForumAndSortBy(mForumId, mSortBy);
        });

        //设置最新回复排序点击事件
        mBoardSortBinding.tvLatestReply.setOnClickListener(view -> {
            if (mSortBy == "reply") {
                return;
            }
            mSortBy = "reply";
            refreshSortView(mSortBy);
            refreshForumAndSortBy(mForumId, mSortBy);
        });

        // Once the header is added, every data index i sits at adapter position i + 1.
        mAdapterWrapper.addHeaderView(headerView);
    }

    @Override
    public void pauseVideoPlayer() {
    }

    /**
     * 添加社区列表数据
     *
     * @param dataList 列表数据
     */
    private void addAllPostData(List<PostEntity> dataList) {
        // Keeps the incoming order and drops entries the set already contains, so an overlapping
        // page adds only its new posts.
        for (PostEntity entity : dataList) {
            if (!mItemData.add(entity)) {
                continue;
            }
            mItemEntities.add(entity);
        }
    }

    public BoardListPresent getPresent() {
        return mPresent;
    }

    @Override
    public void toLogin() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = LoginActivity.intentFor(getActivity());
        // Only a successful login reloads the list; a cancelled login leaves it as it was.
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                refreshBoardData();
            }
        });
    }

    @Override
    public void onNewPostCallback(List<Long> forumIds) {
        // Reloads when the new post's forums include this board or when this page's name equals
        // the "all" title. For example, mForumId "12" with forumIds [12, 30] reloads the first
        // page.
        if ((!TextUtils.isEmpty(mForumId) && forumIds.contains(Long.parseLong(mForumId))) ||
                TextUtils.equals(mForumName, getString(R.string.str_all_title))) {
            if (TextUtils.isEmpty(mForumId)) {
                mPresent.getBoardsList(true, mForumIds, mSortBy);
            } else {
                mPresent.getBoardList(true, mForumId, mSortBy);
            }
        }
    }

    @Override
    protected FragmentBoardDetailListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBoardDetailListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresent == null) {
            return;
        }
        // The first load waits until the fragment is resumed and visible.
        if (!mIsStartLoad && isVisible()) {
            refreshBoardData();
            mIsStartLoad = true;
        }
    }

    @Override
    public void refreshBoardData() {
        // Without a view there is no binding to show the loading state on, so nothing is
        // requested.
        if (getView() == null) {
            return;
        }
        showLoadingView();
        if (TextUtils.isEmpty(mForumId)) {
            mPresent.getBoardsList(true, mForumIds, mSortBy);
        } else {
            mPresent.getBoardList(true, mForumId, mSortBy);
        }
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void loadList(List<PostEntity> dataList) {
        // Positions are offset by the header. Example: 10 items gives positionStart 11; after 5
        // new posts the size is 15, so itemCount = 15 - 11 + 1 = 5, covering adapter positions 11
        // to 15.
        int positionStart = mItemEntities.size() + 1;
        addAllPostData(dataList);
        int itemCount = mItemEntities.size() - positionStart + 1;
        mAdapterWrapper.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row so item layouts pick up the new configuration's resources.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<PostEntity> dataList) {
        // Clearing the set as well as the list lets posts from the previous page come back in the
        // fresh page.
        mItemData.clear();
        mItemEntities.clear();
        addAllPostData(dataList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshForumAndSortBy(String forumId, String sortBy) {
        // With neither a single forum id nor any selected ids, there is nothing to query, so the
        // current list is kept.
        if (mForumIds.isEmpty() && TextUtils.isEmpty(forumId)) {
            return;
        }
        if (getView() == null || mAdapter == null) {
            return;
        }
        mForumId = forumId;
        mSortBy = sortBy;
        mItemData.clear();
        mItemEntities.clear();
        mAdapterWrapper.notifyDataSetChanged();
        // Returns to the top so the fresh first page starts in view.
        mBinding.xrvContent.getRecyclerView().scrollToPosition(0);
        refreshBoardData();
        mIsStartLoad = true;
    }

    @Override
    public void backTop() {
        if (mBinding != null) {
            mBinding.xrvContent.getRecyclerView().stopScroll();
            mBinding.xrvContent.getRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * 更改点赞状态
     *
     * @param position 数据索引
     * @param isLike   点赞或取消
     */
    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        // position counts the sort header, so the data index is position - 1
        if (position < 1 || position > mItemEntities.size()) {
            return;
        }
        PostEntity entity = mItemEntities.get(position - 1);
        if (entity == null) {
            return;
        }
        // An unchanged state returns early, so repeated calls cannot double-count. Example: a
        // liked post with 7 likes set to false becomes 6, and a second false call leaves it at 6.
        if (entity.isLike == isLike) {
            return;
        }
        entity.addLikeCount(isLike ? 1 : -1);
        entity.isLike = isLike;

        mAdapterWrapper.notifyItemChanged(position);
    }

    @Override
    public void refreshSortView(String sortBy) {
        if (TextUtils.isEmpty(sortBy) || getView() == null) {
            return;
        }
        // Only "new" and "hot" log analytics events; "reply" only moves the selection, and unknown
        // keys change nothing.
        switch (sortBy) {
            case "new":
                AnalyticsHelper.get().logClickEvent(
                        "Board_Details", "Sort_New_Event", "empty"
                );
                OppoAnalyticsUtil.onDetailPageEvent("click_new_button");

                mBoardSortBinding.tvHot.setSelected(false);
                mBoardSortBinding.tvLatestReply.setSelected(false);
                mBoardSortBinding.tvLatest.setSelected(true);
                break;
            case "hot":
                AnalyticsHelper.get().logClickEvent(
                        "Board_Details", "Sort_Hot_Event", "empty"
                );
                OppoAnalyticsUtil.onDetailPageEvent("click_hot_button");
                mBoardSortBinding.tvHot.setSelected(true);
                mBoardSortBinding.tvLatestReply.setSelected(false);
                mBoardSortBinding.tvLatest.setSelected(false);
                break;
            case "reply":
                mBoardSortBinding.tvHot.setSelected(false);
                mBoardSortBinding.tvLatestReply.setSelected(true);
                mBoardSortBinding.tvLatest.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresent(BasePresent mPresent) {
        // The cast means any presenter that is not a BoardListPresent throws ClassCastException
        // here.
        this.mPresent = (BoardListPresent) mPresent;
    }

    @Override
    public void showCopyDialog(String content) {
        // The dialog is built once and reused; later calls only replace its content.
        if (mMultifunctionDialog == null) {
            mMultifunctionDialog = new MultifunctionDialog.Builder()
                    .setEnableCopy(true)
                    .build(getActivity());
        }
        mMultifunctionDialog.setContent(content);
        mMultifunctionDialog.show();
    }

    @Override
    public void showEmptyView(boolean removeData) {
        // The header is added even when there are no posts, so the sort tabs stay reachable on an
        // empty board.
        initSortView();
        if (removeData) {
            mItemData.clear();
            mItemEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.finishRefresh(true, false);

        mBinding.viewBase.setVisibility(View.VISIBLE);
        // When removeData is false and posts remain, the base view is made visible without
        // changing its state.
        if (mItemData.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        // A failed refresh with no items switches the base view to an error state. A failed
        // refresh with items keeps the old list, and a failed load-more only stops the footer.
        if (isRefresh) {
            if (mItemEntities == null || mItemEntities.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingDialog() {
        LoadingHelper.showMaterLoading(getActivity(), getString(R.string.str_loading));
    }

    @Override
    public void showLoadingView() {
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showProductDetail(PostEntity postEntity) {
        if (postEntity == null || getActivity() == null) {
            return;
        }
        LinkUtils.openProductDetailPage(
                getActivity(), postEntity.productSpuid, postEntity.productLink, "boardlist"
        );
    }

    @Override
    public void showSuccessView(boolean refresh, boolean canLoadMore) {
        initSortView();
        // The refresh path hides the base view, which the loading view had shown; load-more only
        // finishes the footer.
        if (refresh) {
            //刷新
            mBinding.xrvContent.finishRefresh(true, canLoadMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
            mBinding.viewBase.setVisibility(View.GONE);
        } else {
            //加载更多
            mBinding.xrvContent.finishLoadMore(true, canLoadMore);
        }
    }

    @Override
    public void toAuthorHomepageActivity(AuthorEntity entity) {
        if (entity != null && getActivity() != null) {
            HomepageActivity.start(getActivity(), entity);
        }
    }

    @Override
    public void toBrowserActivity(String url) {
        if (getActivity() != null && !TextUtils.isEmpty(url)) {
            BrowserActivity.start(getActivity(), url);
        }
    }

    @Override
    public void toPostDetailActivity(String postId, boolean isFormComment, boolean isFormVote) {
        if (getActivity() == null) {
            return;
        }
        Intent intent;
        if (isFormVote) {
            // A vote entry takes precedence over a comment entry. postId is parsed with
            // Long.parseLong, so it must be numeric text.
            intent = PostDetailActivity.intentForVote(getActivity(), Long.parseLong(postId));
        } else if (isFormComment) {
            intent = PostDetailActivity.intentForComment(getActivity(), Long.parseLong(postId));
        } else {
            intent = PostDetailActivity.intentFor(getActivity(), Long.parseLong(postId));
        }
        // The detail screen's result goes to the presenter so it can apply favorite changes to
        // this list.
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void toProductDetailActivity(String productId) {
        if (getActivity() != null && !TextUtils.isEmpty(productId)) {
            ProductDetailActivity.start(getActivity(), productId);
        }
    }

    @Override
    public void toShortVideoActivity(ShortVideoEntity shortVideoEntity) {
        if (getActivity() == null) {
            return;
        }

        Intent intent = ShortVideoActivity.intentFor(getActivity(), shortVideoEntity);
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void toUrlActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        BrowserActivity.start(getActivity(), url);
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateFollowStatus(String userId, boolean isFollow) {
        // Every post by that author is updated, since one user can appear in several rows.
        for (int i = 0, size = mItemEntities.size(); i < size; i++) {
            if (mItemEntities.get(i).author != null &&
                    TextUtils.equals(mItemEntities.get(i).author.userId, userId)) {
                mItemEntities.get(i).author.followStatus = isFollow ? 1 : 0;
                // The header count is added so the notified position matches the wrapper's row for
                // index i.
                mAdapterWrapper.notifyItemChanged(mAdapterWrapper.getHeadersCount() + i);
            }
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        if (mBinding != null) {
            mBinding.xrvContent.setEnableRefresh(enableRefresh);
        }
    }

    /**
     * 设置社区列表滑动监听
     *
     * @param callback 回调
     */
    public void setListScrollCallback(BiConsumer<Integer, Integer> callback) {
        mListScrollCallback = callback;
    }

    /**
     * 设置手动刷新社区列表回调
     *
     * @param action 操作回调
     */
    public void setRefreshBoardStateAction(Action action) {
        mRefreshBoardStateAction = action;
    }

    /**
     * 判断当前的是否为默认排序
     *
     * @return 默认排序
     */
    public boolean isDefaultSort() {
        // "new" counts as the default because init falls back to it and the header starts on that
        // tab.
        return TextUtils.equals(mSortBy, "new");
    }

    public String getForumId() {
        return mForumId;
    }
}
