/*
 * Shows the user's favorited posts as a paged list with pull-to-refresh and load-more, fed by
 * FavoritePresent. getFavoriteData(true) reloads from the start, and getFavoriteData(false)
 * fetches the next page. The presenter answers through refreshList or loadList, which merge posts
 * into a list shared with the adapter, and the success, empty and error callbacks then close the
 * refresh or load-more and set the state of viewBase. Deleting goes through the presenter twice:
 * the item dialog records the clicked post with setClickPost, the confirm dialog calls
 * removeFavorite, and the presenter then calls back removeFavorite(position). Detail screens
 * opened from an item hand their result to onFavoriteChanged.
 */
package com.android.realme2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityFavoriteBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.mine.contract.FavoriteContract;
import com.android.realme2.mine.present.FavoritePresent;
import com.android.realme2.mine.view.adapter.FavoriteAdapter;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RmPage(
        pid = "Favorite page"
)
public class FavoriteActivity extends BaseActivity<ActivityFavoriteBinding> implements
        FavoriteContract.View, MultifunctionDialog.MultifunctionListener {
    /**
     * Uses PostEntity equality to skip posts already shown; it always holds the same entities as
     * mFavorites.
     */
    private final HashSet<PostEntity> mFavoriteData = new HashSet<>();
    /**
     * Display order of the posts; the adapter is built on this list instance, so it is changed in
     * place.
     */
    private final List<PostEntity> mFavorites = new ArrayList<>();
    private FavoritePresent mPresent;
    /**
     * 收藏列表适配器
     */
    private HeaderAndFooterWrapper<FavoriteAdapter> mAdapterWrapper;
    /**
     * Both dialogs are built on first use and reused, with this activity as their click listener.
     */
    private MultifunctionDialog mDeleteDialog, mMultifunctionDialog;
    /**
     * 取消收藏对话框
     */
    private ConfirmDialog mDeleteConfirmDialog;

    /**
     * Every incoming post is flagged as favorite, but only posts new to the set are appended. For
     * example, with A already shown, a page of A and B appends only B.
     */
    private void addAllFavoriteData(List<PostEntity> data) {
        PostEntity tmpEntity;
        for (int i = 0, len = data.size(); i < len; i++) {
            tmpEntity = data.get(i);
            tmpEntity.isInFavorite = true;
            if (mFavoriteData.add(tmpEntity)) {
                mFavorites.add(tmpEntity);
            }
        }
    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_favourite_empty,
                getString(R.string.str_empty_dynamic));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Pull-to-refresh reloads from the first page, while scrolling to the end requests the
        // next page.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getFavoriteData(false);
            }

            @Override
            public void onRefresh() {
                mPresent.getFavoriteData(true);
            }
        });
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setTitleText(R.string.str_my_favourites);
        viewBar.setOnBackListener(v -> finish());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FavoriteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The loading state is shown before the first request so the list does not appear empty
        // while waiting.
        showLoadingView();
        mPresent.getFavoriteData(true);
    }

    @Override
    protected ActivityFavoriteBinding getViewBinding(LayoutInflater inflater) {
        return ActivityFavoriteBinding.inflate(inflater);
    }

    public FavoritePresent getPresent() {
        return mPresent;
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new FavoritePresent(this));
        FavoriteAdapter adapter = new FavoriteAdapter(this,
                com.realmecomm.app.R.layout.item_common_post, mFavorites);
        adapter.setOwner(this);
        // All change notifications go through the wrapper rather than the inner adapter.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<PostEntity> data) {
        int oldSize = mFavorites.size();
        addAllFavoriteData(data);
        // This counts only new posts, e.g. 10 shown plus a page of 10 with 2 duplicates inserts 8
        // at position 10.
        int newSize = mFavorites.size() - oldSize;
        mAdapterWrapper.notifyItemRangeInserted(oldSize, newSize);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row so it picks up the new configuration.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onDeleteClick() {
        showDeleteConfirmDialog();
    }

    @Override
    public void onReportClick() {

    }

    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        // Out-of-range positions and null entries are ignored.
        if (position < 0 || position >= mFavorites.size()) {
            return;
        }
        PostEntity entity = mFavorites.get(position);
        if (entity == null) {
            return;
        }
        // Returning when the state already matches keeps the like count from being changed twice.
        if (entity.isLike == isLike) {
            return;
        }
        entity.addLikeCount(isLike ? 1 : -1);
        entity.isLike = isLike;
        mAdapterWrapper.notifyItemChanged(position);
    }

    @Override
    public void refreshList(List<PostEntity> data) {
        // Both collections are cleared together so the set and the list stay matched.
        mFavoriteData.clear();
        mFavorites.clear();
        addAllFavoriteData(data);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void removeFavorite(int position) {
        LoadingHelper.hideMaterLoading();
        // The position must still index mFavorites, because the entity is looked up here before it
        // is removed from the list.
        mAdapterWrapper.notifyItemRemoved(position);
        mFavoriteData.remove(mFavorites.get(position));
        mFavorites.remove(position);
        // 删除最后一个条目，需重新请求数据
        if (mFavorites.size() == 0) {
            mPresent.getFavoriteData(true);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (FavoritePresent) present;
    }

    @Override
    public void showDeleteConfirmDialog() {
        // Accepting shows a loading overlay and asks the presenter to remove the post it recorded
        // earlier; removeFavorite or toastErrorMessage hides the overlay again.
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new ConfirmDialog.Builder(this)
                    .setHint(R.string.str_delete_post)
                    .setAccept(R.string.str_delete)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            LoadingHelper.showMaterLoading(FavoriteActivity.this, getString(R.string.str_deleting));
                            mPresent.removeFavorite();
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    })
                    .build();
        }

        mDeleteConfirmDialog.show();
    }

    @Override
    public void showDeleteDialog(int clickViewId, String filterAction) {
        // The clicked post is recorded before the dialog opens so a later delete acts on it.
        mPresent.setClickPost(clickViewId, filterAction);
        if (mDeleteDialog == null) {
            mDeleteDialog = new MultifunctionDialog.Builder()
                    .setEnableDelete(true)
                    .setClickListener(this)
                    .build(this);
        }
        mDeleteDialog.show();
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // An empty refresh drops the posts already shown; an empty load-more keeps them.
        if (isRefresh) {
            mFavoriteData.clear();
            mFavorites.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        if (isRefresh) {
            // False is passed for the next-page flag, the slot where showSuccessView passes
            // hasNextPage.
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        // The empty state is set only when no posts remain.
        if (mFavorites.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String errMsg) {
        if (isRefresh) {
            // A failed refresh with no posts shows the error state; with posts, they stay and only
            // the refresh is closed.
            if (mFavorites == null || mFavorites.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void showLoadingDialog() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showMultifunctionDialog(int clickViewId, String link, String shareUrl) {
        mPresent.setClickPost(clickViewId, link);
        if (mMultifunctionDialog == null) {
            mMultifunctionDialog = new MultifunctionDialog.Builder()
                    .setEnableCopy(true)
                    .setEnableDelete(true)
                    .setClickListener(this)
                    .build(this);
        }
        // The text is reset on each call because the dialog is reused across posts.
        mMultifunctionDialog.setContent(shareUrl);
        mMultifunctionDialog.show();
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasNextPage) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasNextPage);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasNextPage);
        }
    }

    @Override
    public void toAuthorHomepageActivity(AuthorEntity entity) {
        if (entity == null) {
            return;
        }
        HomepageActivity.start(this, entity);
    }

    @Override
    public void toBrowserActivity(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowserActivity.start(this, link);
    }

    @Override
    public void toPostDetailActivity(String link, boolean jumpToCommentList, boolean jumpToVoteList) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        // The vote list takes precedence over the comment list. The link must be a decimal post
        // id, or Long.valueOf throws NumberFormatException.
        Intent intent = jumpToVoteList ?
                PostDetailActivity.intentForVote(this, Long.valueOf(link)) :
                jumpToCommentList ?
                PostDetailActivity.intentForComment(this, Long.valueOf(link)) :
                PostDetailActivity.intentFor(this, Long.valueOf(link));

        // The presenter receives the result of the detail screen to update the favorites list.
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void toProductDetailActivity(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        ProductDetailActivity.start(this, link);
    }

    @Override
    public void toShortVideoActivity(ShortVideoEntity entity) {
        // The entity is passed on without a null check, unlike the other navigation methods.
        Intent intent = ShortVideoActivity.intentFor(this, entity);
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void toUrlActivity(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowserActivity.start(this, link);
    }

    @Override
    public void toastErrorMessage(String errMsg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void updateFollowStatus(String userId, boolean isOrder) {
        // Every post by that author is updated, so one author with three favorited posts refreshes
        // three rows.
        int size = mFavorites.size();
        for (int i = 0; i < size; i++) {
            if (mFavorites.get(i).author != null
                    && TextUtils.equals(mFavorites.get(i).author.userId, userId)) {
                // followStatus is set to 1 when isOrder is true and 0 otherwise.
                mFavorites.get(i).author.followStatus = isOrder ? 1 : 0;
                mAdapterWrapper.notifyItemChanged(i);
            }
        }
    }
}
