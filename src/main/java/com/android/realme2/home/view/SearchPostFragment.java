/*
 * Shows post search results for a keyword in a pull-to-refresh list and acts as the view side of a
 * presenter that does the searching. searchPost and the list's refresh and load-more callbacks ask
 * the presenter for a first or next page. The presenter answers through refreshList or loadList
 * and then one of the show*View methods, which set the list's visibility, the state of viewBase
 * and the end of the refresh or load-more animation. Other callbacks update single posts in place
 * or open detail, homepage, browser and product screens. mResults backs the adapter directly, so
 * each change to it is followed by a notify call on the wrapper.
 */
package com.android.realme2.home.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.FragmentSearchPostBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.home.contract.SearchPostContract;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.present.SearchPostPresent;
import com.android.realme2.home.view.adapter.SearchResultAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchPostFragment extends BaseFragment<FragmentSearchPostBinding>
        implements SearchPostContract.View {
    /**
     * Search term sent to the presenter and given to the adapter; set through setKeyword before
     * the first load or through searchPost.
     */
    private String mKeyword;
    /**
     * Assigned only in setPresent and used without a null check, so it must be set before any
     * search or click callback runs.
     */
    private SearchPostPresent mPresent;
    private SearchResultAdapter mAdapter;
    private HeaderAndFooterWrapper<SearchResultAdapter> mAdapterWrapper;
    /**
     * Holds the same posts as mResults and is used to reject duplicates by PostEntity equality;
     * the two collections are cleared together.
     */
    private final HashSet<PostEntity> mResultData = new HashSet<>();
    /**
     * Shared with the adapter as its backing list, so it is changed in place and never replaced.
     */
    private final List<PostEntity> mResults = new ArrayList<>();
    private MultifunctionDialog mCopyDialog;

    // adds only posts not already present, keeping their order
    private void addAllPostData(List<PostEntity> list) {
        for (PostEntity postEntity : list) {
            if (mResultData.add(postEntity)) {
                mResults.add(postEntity);
            }
        }
    }

    private void initContentView() {
        // The list stays hidden until a success, empty or error callback makes it visible.
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_search_empty,
                getString(R.string.str_search_empty));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity()));

        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Load-more asks for the next page with the current keyword; refresh asks for the
                // first page again.
                mPresent.searchPost(mKeyword, false);
            }

            @Override
            public void onRefresh() {
                mPresent.searchPost(mKeyword, true);
            }
        });
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // searchPost shows the loading view again; this call covers the case where searchPost
        // returns early because the view or adapter is missing.
        showLoadingView();
        searchPost(mKeyword);
    }

    public SearchPostPresent getPresent() {
        return mPresent;
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter gets mResults itself, so later changes to that list show up after a notify
        // call.
        mAdapter = new SearchResultAdapter(getActivity(),
                com.realmecomm.app.R.layout.item_common_post, mResults);
        mAdapter.setOwner(this);
        mAdapter.setKeyword(mKeyword);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);

        // The presenter is created here and registered as a lifecycle observer; mPresent itself is
        // only set when setPresent is called.
        getLifecycle().addObserver(new SearchPostPresent(this));
    }

    @Override
    public void initViews(View v) {
        initContentView();
    }

    @Override
    public void loadList(List<PostEntity> data) {
        // Only posts not already in the list are appended, so the inserted count is the change in
        // size, not data.size(). Example: 10 shown, a page of 5 with 2 repeats gives position 10
        // and countInserted 3.
        int position = mResults.size();
        addAllPostData(data);
        int countInserted = mResults.size() - position;
        mAdapterWrapper.notifyItemRangeInserted(position, countInserted);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshItemLikeState(long postId, boolean isLike) {
        // The presenter's stored click position is the index into mResults; positions past the end
        // return early.
        if (mPresent.getPostClickPos() >= mResults.size()) {
            return;
        }
        PostEntity entity = mResults.get(mPresent.getPostClickPos());
        if (entity == null) {
            return;
        }

        // When the like state already matches, the count is left alone so it is not changed twice
        // for the same action.
        if (entity.isLike == isLike) {
            return;
        }

        // Example: a post with 7 likes that was not liked, with isLike true, becomes 8 likes and
        // liked.
        entity.addLikeCount(isLike ? 1 : -1);
        entity.isLike = isLike;
        mAdapterWrapper.notifyItemChanged(mPresent.getPostClickPos());
    }

    @Override
    public void refreshList(List<PostEntity> data) {
        // A refresh replaces the whole result set, so the duplicate set is reset as well;
        // otherwise posts from the old search would be rejected as repeats.
        mResultData.clear();
        mResults.clear();
        addAllPostData(data);
        mAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * Does nothing until init has built the adapter and the view exists; when it does run, it
     * starts a fresh first-page search and shows the loading state.
     */
    public void searchPost(String keyword) {
        if (mAdapter == null || getView() == null) {
            return;
        }
        mKeyword = keyword;
        showLoadingView();
        // The adapter is given the new keyword before the results arrive.
        mAdapter.setKeyword(mKeyword);
        mPresent.searchPost(mKeyword, true);
    }

    public void setEnableRefresh(boolean enable) {
        if (mBinding != null) {
            mBinding.xrvContent.setEnableRefresh(enable);
        }
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SearchPostPresent) present;
    }

    @Override
    public void showCopyDialog(String value) {
        // The dialog is built on first use and reused, with only its content replaced on each
        // call.
        if (mCopyDialog == null) {
            mCopyDialog = new MultifunctionDialog.Builder().setEnableCopy(true).build(getActivity());
        }
        mCopyDialog.setContent(value);
        mCopyDialog.show();
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // An empty refresh drops all old results; an empty load-more keeps what is already shown
        // and only ends the load-more with no further pages.
        if (isRefresh) {
            mResultData.clear();
            mResults.clear();
            mAdapterWrapper.notifyDataSetChanged();
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        // viewBase shows state 2 only when no posts are left, so an empty next page leaves a
        // non-empty list as it is.
        if (mResults.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        if (isRefresh) {
            // A failed refresh with nothing to show puts viewBase into state 3; with results
            // present, the list stays and only the refresh ends. The message is shown as a toast
            // in every case.
            if (mResults == null || mResults.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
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
        // Guarded because searchPost can call this before the binding exists.
        if (mBinding == null) {
            return;
        }
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean isHaveMore) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, isHaveMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            // A successful refresh reveals the list and sets state 4; load-more only ends its
            // animation and passes on whether more pages exist.
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isHaveMore);
        }
    }

    @Override
    public void toAuthorHomepageActivity(AuthorEntity author) {
        if (author == null || getActivity() == null) {
            return;
        }
        mPresent.logPostClickEvent("page");
        HomepageActivity.start(getActivity(), author);
    }

    @Override
    public void toBrowserActivity(String url) {
        if (getActivity() == null || TextUtils.isEmpty(url)) {
            return;
        }
        mPresent.logPostClickEvent("page");
        BrowserActivity.start(getActivity(), url);
    }

    @Override
    public void toLogin() {
        // Login is handled by the host activity, and only when that is a SearchResultActivity;
        // otherwise nothing happens.
        if (getActivity() instanceof SearchResultActivity) {
            ((SearchResultActivity) getActivity()).toLogin();
        }
    }

    @Override
    public void toPostDetailActivity(String id, boolean isShowSoftInput, boolean isVote) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // A vote intent wins over a comment intent when both flags are set. Long.valueOf throws
        // NumberFormatException when the id is not numeric.
        Intent intent;
        if (isVote) {
            intent = PostDetailActivity.intentForVote(getActivity(), Long.valueOf(id));
        } else if (isShowSoftInput) {
            intent = PostDetailActivity.intentForComment(getActivity(), Long.valueOf(id));
        } else {
            intent = PostDetailActivity.intentFor(getActivity(), Long.valueOf(id));
        }
        // The result of the detail screen goes back to the presenter, which receives it in
        // onFavoriteChanged.
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void toProductDetailActivity(String url) {
        if (getActivity() == null || TextUtils.isEmpty(url)) {
            return;
        }
        mPresent.logPostClickEvent("page");
        ProductDetailActivity.start(getActivity(), url);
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
    public void toUrlDetailActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        startActivity(BrowserActivity.intentFor(getActivity(), url));
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateFollowStatus(String userId, boolean isFollow) {
        // Every post by the matching author is updated, since one author can have several posts in
        // the results; the notified position is shifted by the wrapper's header count.
        for (int i = 0, size = mResults.size(); i < size; i++) {
            if (mResults.get(i).author != null && TextUtils.equals(mResults.get(i).author.userId,
                    userId)) {
                mResults.get(i).author.followStatus = isFollow ? 1 : 0;
                mAdapterWrapper.notifyItemChanged(mAdapterWrapper.getHeadersCount() + i);
            }
        }
    }

    /**
     * Picks the empty-state layout to match the host screen; does nothing before the binding
     * exists.
     */
    public void updateNoDataView(boolean isSearchResultTabActivity) {
        if (mBinding == null) {
            return;
        }

        if (isSearchResultTabActivity) {
            mBinding.viewBase.setEmptyLayout(R.layout.view_empty_top, R.drawable.ic_search_empty,
                    getString(R.string.str_search_empty));
        } else {
            mBinding.viewBase.setEmptyLayout(com.realmecomm.app.R.layout.comm_view_common_empty,
                    R.drawable.ic_search_empty, getString(R.string.str_search_empty));
        }
    }

    @Override
    protected FragmentSearchPostBinding getViewBinding(LayoutInflater inflater,
                                                       ViewGroup container) {
        return FragmentSearchPostBinding.inflate(inflater, container, false);
    }
}
