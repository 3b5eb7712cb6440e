/*
 * Shows the signed-in user's own posts in a list that supports pull-to-refresh and paging, and
 * opens post, author, product, browser or short video screens from it. A MyPostPresent registered
 * as a lifecycle observer fetches pages through getMyPosts(true) for a refresh and
 * getMyPosts(false) for the next page. It answers through the View methods here: refreshList and
 * loadList fill the list, and showSuccessView, showEmptyView and showErrorView finish the refresh
 * widget and set the base view state. mPostData and mPosts change together so each post appears
 * once. Deleting goes from a menu dialog to a confirm dialog to removeMyPost, and removePost then
 * drops the row.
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
import com.android.realme.databinding.ActivityMyPostBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.mine.contract.MyPostContract;
import com.android.realme2.mine.present.MyPostPresent;
import com.android.realme2.mine.view.adapter.MyPostAdapter;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RmPage(pid = "My posts page")
public class MyPostActivity extends MyPostParentActivity<ActivityMyPostBinding> implements
        MyPostContract.View, MultifunctionDialog.MultifunctionListener {
    
    /**
     * mPostData holds the posts already shown and filters repeats by PostEntity equality. mPosts
     * keeps display order and is the list handed to the adapter in init. Any add, remove or clear
     * must touch both.
     */
    private final HashSet<PostEntity> mPostData = new HashSet<>();
    private final List<PostEntity> mPosts = new ArrayList<>();
    /**
     * Assigned only in setPresent, so every method that uses it depends on setPresent having run
     * first.
     */
    private MyPostPresent mPresent;
    
    public static void start(Context context) {
        Intent starter = new Intent(context, MyPostActivity.class);
        context.startActivity(starter);
    }
    
    private HeaderAndFooterWrapper<MyPostAdapter> mAdapterWrapper;
    private MultifunctionDialog mMultifunctionDialog;
    private MultifunctionDialog mDeleteDialog;
    private ConfirmDialog mDeleteConfirmDialog;
    
    /**
     * Puts the base view into its loading state before asking for the first page as a refresh.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        refreshData();
    }
    
    public MyPostPresent getPresent() {
        return mPresent;
    }
    
    @Override
    public void hideExternalPermissionHint() {
        if (mBinding != null) {
            mBinding.permissionHint.hide();
        }
    }
    
    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }
    
    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is not stored here; mPresent is filled when setPresent receives it.
        getLifecycle().addObserver(new MyPostPresent(this));
        // The adapter gets the mPosts list itself, so later changes to mPosts plus a notify call
        // on the wrapper are what update the screen.
        MyPostAdapter adapter = new MyPostAdapter(this,
                com.realmecomm.app.R.layout.item_common_post, mPosts);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }
    
    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }
    
    @Override
    public void loadList(List<PostEntity> posts) {
        // With 10 posts shown and a page of 5 in which 2 are already shown, mPosts grows to 13 and
        // the range inserted starts at 10 with a count of 3.
        int befLength = mPosts.size();
        addAllPostData(posts);
        int afterLength = mPosts.size() - befLength;
        mAdapterWrapper.notifyItemRangeInserted(befLength, afterLength);
    }
    
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row so items lay themselves out again for the new configuration.
        mAdapterWrapper.notifyDataSetChanged();
    }
    
    @Override
    public void onDeleteClick() {
        showDeleteConfirmDialog();
    }
    
    @Override
    protected void onDestroy() {
        // Closes any loading dialog opened by showLoadingDialog or showDeleteLoading before the
        // activity is destroyed.
        LoadingHelper.hideMaterLoading();
        super.onDestroy();
    }
    
    @Override
    public void onReportClick() {
    
    }
    
    @Override
    public void refreshData() {
        mPresent.getMyPosts(true);
    }
    
    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        // Ignores positions outside mPosts, which covers stale callbacks after the list has
        // changed.
        if (position < 0 || position >= mPosts.size()) {
            return;
        }
        PostEntity postEntity = mPosts.get(position);
        // Returns early when the state already matches, so a repeated callback can't count the
        // same like twice. With isLike false and a count of 7, a call with true raises it to 8.
        if (postEntity == null || postEntity.isLike == isLike) {
            return;
        }
        postEntity.addLikeCount(isLike ? 1 : -1);
        postEntity.isLike = isLike;
        mAdapterWrapper.notifyItemChanged(position);
        mAdapterWrapper.notifyDataSetChanged();
    }
    
    @Override
    public void refreshList(List<PostEntity> posts) {
        // The set is cleared along with the list, or the reloaded posts would be rejected as
        // repeats and the list would stay empty.
        mPostData.clear();
        mPosts.clear();
        addAllPostData(posts);
        mAdapterWrapper.notifyDataSetChanged();
    }
    
    @Override
    public void removePost(int position) {
        // Runs after a delete request has finished, closing the dialog from showDeleteLoading.
        LoadingHelper.hideMaterLoading();
        mAdapterWrapper.notifyItemRemoved(position);
        // The set entry is removed before the list entry because mPosts.get(position) needs the
        // post still in place.
        mPostData.remove(mPosts.get(position));
        mPosts.remove(position);
        // When the last post is deleted, fetches again from the first page so the next posts or
        // the empty state are shown.
        if (mPosts.size() == 0) {
            refreshData();
        }
    }
    
    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MyPostPresent) present;
    }
    
    @Override
    public void showDeleteConfirmDialog() {
        // Built once and reused. Accepting calls removeMyPost, which acts on the post recorded by
        // setClickPost when the menu was opened.
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new ConfirmDialog.Builder(this)
                    .setHint(R.string.str_delete_post)
                    .setAccept(R.string.str_delete)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            mPresent.removeMyPost();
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
    public void showDeleteDialog(int position, PostEntity postEntity) {
        // Records which post was tapped before the dialog appears, so a later delete has a target.
        mPresent.setClickPost(position, postEntity);
        if (mDeleteDialog == null) {
            mDeleteDialog = new MultifunctionDialog.Builder()
                    .setEnableDelete(true)
                    .setClickListener(this)
                    .build(this);
        }
        mDeleteDialog.show();
    }
    
    @Override
    public void showDeleteLoading() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_deleting));
    }
    
    @Override
    public void showEmptyView(boolean isRefresh) {
        // A refresh that comes back empty clears the list. A load-more that comes back empty keeps
        // the posts already shown.
        if (isRefresh) {
            mPostData.clear();
            mPosts.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        if (isRefresh) {
            // Passes false as the last argument in both branches, the same slot that
            // showSuccessView fills from hasMore.
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        // Sets state 2 only when nothing is shown, so an empty extra page never hides existing
        // posts.
        if (mPosts.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }
    
    @Override
    public void showErrorView(boolean isRefresh, String errorMessage) {
        if (isRefresh) {
            // A failed refresh with no posts switches the base view to state 3. With posts shown,
            // it keeps them and only ends the refresh.
            if (mPosts == null || mPosts.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            // Passes true as the last argument, leaving load-more enabled after a failed page.
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(errorMessage);
    }
    
    @Override
    public void showExternalPermissionHint() {
        if (mBinding != null) {
            mBinding.permissionHint.showExternalHint();
        }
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
    public void showMultifunctionDialog(int position, PostEntity postEntity, String postId) {
        // The dialog is reused, so the post id is set each time it opens and never shows the
        // previous post's id.
        mPresent.setClickPost(position, postEntity);
        if (mMultifunctionDialog == null) {
            mMultifunctionDialog = new MultifunctionDialog.Builder()
                    .setEnableCopy(true)
                    .setEnableDelete(true)
                    .setClickListener(this)
                    .build(this);
        }
        mMultifunctionDialog.setContent(postId);
        mMultifunctionDialog.show();
    }
    
    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        // Only a refresh changes the base view state (to 4). A load-more just ends the footer,
        // passing hasMore through.
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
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
    public void toBrowserActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        BrowserActivity.start(this, url);
    }
    
    @Override
    public void toPostDetailActivity(String postId, boolean scrollToComment, boolean scrollToVote) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        Intent intent;
        // Vote scrolling wins over comment scrolling when both flags are set. postId must parse as
        // a long; empty ids return before parsing.
        if (scrollToVote) {
            intent = PostDetailActivity.intentForVote(this, Long.parseLong(postId));
        } else if (scrollToComment) {
            intent = PostDetailActivity.intentForComment(this, Long.parseLong(postId));
        } else {
            intent = PostDetailActivity.intentFor(this, Long.parseLong(postId));
        }
        // When the detail screen returns, the result goes to the presenter's onFavoriteChanged.
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }
    
    @Override
    public void toProductDetailActivity(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        ProductDetailActivity.start(this, productId);
    }
    
    @Override
    public void toShortVideoActivity(ShortVideoEntity shortVideoEntity) {
        Intent shortVideoIntent = ShortVideoActivity.intentFor(this, shortVideoEntity);
        mResultLauncher.launch(shortVideoIntent, result -> mPresent.onFavoriteChanged(result));
    }
    
    @Override
    public void toUrlActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        BrowserActivity.start(this, url);
    }
    
    @Override
    public void toastErrorMessage(String message) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }
    
    @Override
    public void updateFollowStatus(String userId, boolean isFollow) {
        int size = mPosts.size();
        // Every post by the same author is updated, since one author can have many posts in the
        // list. The adapter position adds the wrapper's header count to the index in mPosts.
        for (int i = 0; i < size; i++) {
            if (mPosts.get(i).author != null && TextUtils.equals(mPosts.get(i).author.userId, userId)) {
                mPosts.get(i).author.followStatus = isFollow ? 1 : 0;
                mAdapterWrapper.notifyItemChanged(mAdapterWrapper.getHeadersCount() + i);
            }
        }
    }
    
    private void addAllPostData(List<PostEntity> posts) {
        // HashSet.add returns false for an entity already in the set, so only the first copy is
        // added to mPosts, in the order the page gave.
        for (PostEntity entity : posts) {
            if (mPostData.add(entity)) {
                mPosts.add(entity);
            }
        }
    }
    
    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content,
                    getString(R.string.str_empty_dynamic));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error,
                                       getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Pull-down calls refreshData for the first page, and reaching the end asks for the next
        // page with getMyPosts(false).
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                MyPostActivity.this.mPresent.getMyPosts(false);
            }
            
            @Override
            public void onRefresh() {
                MyPostActivity.this.refreshData();
            }
        });
    }
    
    private void initTitleView() {
        mBinding.viewBar.setTitleText(R.string.str_my_post);
        mBinding.viewBar.setOnBackListener(v -> finish());
    }
    
    @Override
    protected ActivityMyPostBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityMyPostBinding.inflate(layoutInflater);
    }
}
