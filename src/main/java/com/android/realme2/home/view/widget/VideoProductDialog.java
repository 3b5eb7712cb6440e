/*
 * Dialog listing the recommended products for one post, with pull-to-refresh that reloads them
 * through a VideoProductPresent. The list passed to the constructor is copied into mData, which
 * the adapter reads directly, so every update changes that same list and then notifies the
 * header/footer wrapper. A refresh calls the presenter, which reports back through the View
 * contract: refreshList swaps in new data, and showSuccessView, showEmptyView and showErrorView
 * switch between the list and the load view. setPresent must have been called before the first
 * pull-to-refresh.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseDealEdgeDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.home.contract.VideoProductContract;
import com.android.realme2.home.present.VideoProductPresent;
import com.android.realme2.home.view.adapter.VideoProductAdapter;
import com.android.realme2.post.model.entity.RecommendProductEntity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.DialogVideoProductBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoProductDialog extends BaseDealEdgeDialog<DialogVideoProductBinding> implements VideoProductContract.View {
    /**
     * Final, and only ever cleared and refilled, because the adapter keeps a reference to this
     * exact list.
     */
    private final List<RecommendProductEntity> mData = new ArrayList<>();
    private final Long mPostId;
    private VideoProductPresent mPresent;
    private HeaderAndFooterWrapper<VideoProductAdapter> mAdapterWrapper;

    public VideoProductDialog(@NonNull Context context, Long postId, List<RecommendProductEntity> data) {
        super(context, R.style.ShareDialogStyle);
        mPostId = postId;
        // Copies the elements, so later changes to the caller's list do not reach the adapter;
        // data must not be null.
        mData.addAll(data);
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        VideoProductAdapter adapter = new VideoProductAdapter(getOwnerActivity(), R.layout.item_video_product, mData);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mBinding.rvProduct.setLoadMoreEnabled(false);
        mBinding.rvProduct.setLayoutManager(new FixedLinearLayoutManager(getOwnerActivity()));
        mBinding.rvProduct.setAdapter(mAdapterWrapper);

        // The load view is shown first. With initial data it is switched straight to the list;
        // otherwise the list stays hidden and the empty and error states are set up with the same
        // icon and text.
        showLoadingView();
        if (!mData.isEmpty()) {
            showSuccessView(true, false);
        } else {
            mBinding.rvProduct.setVisibility(View.GONE);
            mBinding.loadView.setNoDataView(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
            mBinding.loadView.setErrorView(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
        }

        mBinding.rvProduct.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                // Always requests a full refresh for this post's id.
                mPresent.getProduct(true, mPostId);
            }

            @Override
            public void onLoad() {
            }
        });
        initViewByDarkMode();
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (VideoProductPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        if (isRefresh) {
            // On refresh an empty result wipes the old items; a non-refresh empty result keeps
            // them and shows the empty state only if none remain.
            mData.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.rvProduct.setVisibility(View.VISIBLE);
        if (mData.isEmpty()) {
            mBinding.loadView.showWithState(2);
        }
        mBinding.rvProduct.finishRefresh(true, false);
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        if (isRefresh) {
            // A failed refresh with no items shows the load view's error state; if items are
            // already listed, they stay on screen and only the refresh indicator is finished.
            if (mData == null || mData.size() == 0) {
                mBinding.rvProduct.finishRefresh(false, false);
                mBinding.rvProduct.setVisibility(View.VISIBLE);
                mBinding.loadView.showWithState(3);
            } else {
                mBinding.rvProduct.finishRefresh(false, true);
            }
        } else {
            mBinding.rvProduct.finishLoadMore(false, true);
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        mBinding.rvProduct.setVisibility(View.GONE);
        mBinding.loadView.setVisibility(View.VISIBLE);
        mBinding.loadView.showWithState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            mBinding.rvProduct.setRefreshing(false);
            mBinding.rvProduct.setVisibility(View.VISIBLE);
            mBinding.loadView.showWithState(4);
        } else {
            mBinding.rvProduct.finishLoadMore(true, hasMore);
        }
    }

    public void onConfigurationChanged() {
        initViewByDarkMode();
    }

    private void initViewByDarkMode() {
        boolean isDarkMode = ThemeUtils.isDarkMode(getOwnerActivity());
        // onConfigurationChanged may run before the binding is created, and in that case this null
        // check makes the call a no-op.
        if (mBinding != null) {
            mBinding.layoutContent.setBackgroundResource(isDarkMode ? R.drawable.comm_bg_333333_top_corner_12dp
                    : R.drawable.comm_bg_white_top_corner_12dp);
        }
    }

    @Override
    protected DialogVideoProductBinding getViewBinding(LayoutInflater inflater) {
        return DialogVideoProductBinding.inflate(inflater, null, false);
    }

    @Override
    public void loadList(List<RecommendProductEntity> data) {

    }

    @Override
    public void refreshList(List<RecommendProductEntity> data) {
        mData.clear();
        // Replaces the contents in place rather than assigning a new list, so the adapter's
        // reference stays valid.
        mData.addAll(data);
        mAdapterWrapper.notifyDataSetChanged();
    }
}
