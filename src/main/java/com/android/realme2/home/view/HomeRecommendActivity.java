/*
 * Shows a pull-to-refresh, paged list of posts and keeps it free of duplicate entries. The
 * presenter is created in init and registered as a lifecycle observer, and mPresent is assigned
 * only through setPresent. refreshList replaces the rows and loadList appends a page. mData is the
 * ordered list the adapter reads, and mItemData records which posts were already taken, so the two
 * must change together. Pull-to-refresh and scroll-to-end both call getPondData, with true for a
 * fresh first page and false for the next page, and the show*View methods end the refresh or
 * load-more and switch the base view's state.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.ActivityHomeRecommendBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.contract.HomeRecommendContract;
import com.android.realme2.home.present.HomeRecommendPresent;
import com.android.realme2.home.view.adapter.RecommendAdapter;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class HomeRecommendActivity extends BaseActivity<ActivityHomeRecommendBinding> implements HomeRecommendContract.View {
    /**
     * Posts already placed in mData. It relies on PostEntity equality, so a post that comes back
     * on a later page is not listed twice.
     */
    private final HashSet<PostEntity> mItemData = new HashSet<>();
    private HeaderAndFooterWrapper<RecommendAdapter> mAdapterWrapper;

    private HomeRecommendPresent mPresent;

    /**
     * Ordered rows the adapter was given in init; the wrapper notifications below index into this
     * list.
     */
    private final List<PostEntity> mData = new ArrayList<>();

    /**
     * Appends only posts whose add to mItemData succeeds. The first occurrence keeps its place,
     * and later equal posts, in the same batch or a later page, are dropped.
     */
    private void addData(List<PostEntity> postEntities) {
        for (PostEntity item : postEntities) {
            if (mItemData.add(item)) {
                mData.add(item);
            }
        }
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        mPresent.getPondData(true);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new HomeRecommendPresent(this));
        RecommendAdapter adapter = new RecommendAdapter(this, R.layout.item_recommend, mData);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<PostEntity> postEntityList) {
        int startIndex = mData.size();
        addData(postEntityList);
        mAdapterWrapper.notifyItemRangeInserted(startIndex, mData.size() - startIndex);
    }

    @Override
    public void refreshList(List<PostEntity> postEntityList) {
        mItemData.clear();
        mData.clear();
        addData(postEntityList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (HomeRecommendPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);


        if (mData.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        if (isRefresh) {
            if (mData != null && mData.size() != 0) {
                mBinding.xrvContent.finishRefresh(false, true);
            } else {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean isHasNext) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, isHasNext);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isHasNext);
        }
    }

    @Override
    public void toPostDetailActivity(long replyId) {
        startActivity(PostDetailActivity.intentFor(this, replyId));
    }

    @Override
    protected ActivityHomeRecommendBinding getViewBinding(LayoutInflater inflater) {
        return ActivityHomeRecommendBinding.inflate(inflater);
    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        // The check keeps a second call from stacking another spacing decoration on the same
        // RecyclerView. Each item gets a bottom gap of dp_16.
        if (mBinding.xrvContent.getRecyclerView().getItemDecorationCount() == 0) {
            mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
                }
            });
        }
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Refresh asks for the first page again and load asks for the next one; both results come
        // back through the callbacks above.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getPondData(false);
            }

            @Override
            public void onRefresh() {
                mPresent.getPondData(true);
            }
        });
    }

    private void initTitleView() {
        mBinding.viewBar.setOnBackListener(v -> finish());
    }

    /**
     * Opens this screen from any context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HomeRecommendActivity.class);
        context.startActivity(starter);
    }
}
