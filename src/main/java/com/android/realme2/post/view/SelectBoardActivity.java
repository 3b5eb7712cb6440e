/*
 * Lets the user pick a board for a post from a two-pane screen: a vertical category list on one
 * side and a vertical pager of board pages on the other, both backed by category entries with the
 * same indexes. The presenter loads data and calls back refreshData or onDataEmpty; a click on a
 * forum or product asks the presenter for board detail, and onBoardSelected returns the result to
 * the caller and closes. mLastCategoryIndex and the isSelected flags keep the two panes in step. A
 * user swipe and a category click each update the other pane, and mIsSelectModule stops the click
 * from being applied twice.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySelectBoardBinding;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.SelectBoardContract;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.post.present.SelectBoardPresent;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.model.entity.ProductForumEntity;
import com.android.realme2.product.view.adapter.ProductCategoryAdapter;
import com.android.realme2.product.view.adapter.ProductPageAdapter;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Select section page")
public class SelectBoardActivity extends BaseActivity<ActivitySelectBoardBinding> implements
        SelectBoardContract.View {
    /**
     * Category rows shown on the left; after refreshData this holds every page entry plus one
     * trailing bottom marker, so it has one more item than mProductPages.
     */
    private final List<ProductClassificationEntity> mCategories = new ArrayList<>();
    /**
     * Pages shown in the pager, in the same order as mCategories without the bottom marker.
     */
    private final List<ProductClassificationEntity> mProductPages = new ArrayList<>();
    /**
     * Only assigned through setPresent; the presenter built in init is registered as a lifecycle
     * observer.
     */
    private SelectBoardPresent mPresent;
    private HeaderAndFooterWrapper<ProductCategoryAdapter> mCategoryAdapterWrapper;
    private ProductPageAdapter mContentAdapter;
    /**
     * Index of the highlighted category and current page; refreshData clamps it to the new list
     * size.
     */
    private int mLastCategoryIndex = 0;
    /**
     * Set just before a category click moves the pager, so onPageSelected knows the change did not
     * come from a swipe.
     */
    private boolean mIsSelectModule = false;

    /**
     * Builds a synthetic category that wraps a plain board list and is flagged isBoard, so the
     * adapters can treat it apart from product classifications.
     */
    private ProductClassificationEntity getBoardClassification(
            @StringRes int stringId, List<ForumEntity> boards) {
        ProductClassificationEntity entity = new ProductClassificationEntity();
        entity.name = getString(stringId);
        entity.isSelected = false;
        entity.forums = boards;
        entity.isBoard = true;
        return entity;
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, SelectBoardActivity.class);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getJoinedBoards();
    }

    @Override
    public void init(Bundle bundle) {
        getLifecycle().addObserver(new SelectBoardPresent(this));
        ProductCategoryAdapter categoryAdapter = new ProductCategoryAdapter(
                SelectBoardActivity.this, R.layout.item_product_category, mCategories);
        categoryAdapter.setOwner(this);
        mCategoryAdapterWrapper = new HeaderAndFooterWrapper<>(categoryAdapter);
        mContentAdapter = new ProductPageAdapter(
                SelectBoardActivity.this, R.layout.item_product_page, mProductPages, true);
        mContentAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        mBinding.viewBar.setTitleText(R.string.str_select_board);
        mBinding.viewBar.setOnBackListener(v -> finish());
        View emptyView = LayoutInflater.from(this).inflate(
                R.layout.view_empty_product, null, false);
        // The view starts in state 1 until the presenter answers with refreshData or onDataEmpty.
        mBinding.viewBase.setState(1);
        mBinding.viewBase.setNoDataView(emptyView);
        mBinding.xrvBase.setEnableLoadMore(false);
        // Pull to refresh reloads joined boards; refreshData turns it off again once data arrives.
        mBinding.xrvBase.setOnRefreshListener(refreshLayout -> mPresent.getJoinedBoards());
        mBinding.rvCategory.setLayoutManager(new FixedLinearLayoutManager(
                SelectBoardActivity.this, RecyclerView.VERTICAL, false));
        mBinding.rvCategory.setEnableRefresh(false);
        mBinding.rvCategory.setEnableLoadMore(false);
        mBinding.rvCategory.setAdapter(mCategoryAdapterWrapper);

        // Child 0 of a ViewPager2 is its internal RecyclerView, so this removes the overscroll
        // glow on the pages.
        mBinding.vpProduct.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.vpProduct.setAdapter(mContentAdapter);
        mBinding.vpProduct.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpProduct.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 如果是mVpProduct主动滑动，需要更新分类列表
                if (mIsSelectModule) {  //点击分类
                    mIsSelectModule = false;
                } else {                //滑动页面
                    // On a swipe the page position is used as the category index, which holds
                    // because the pages match the first categories one to one.
                    mCategories.get(mLastCategoryIndex).isSelected = false;
                    mLastCategoryIndex = position;
                    mCategories.get(mLastCategoryIndex).isSelected = true;
                    mCategoryAdapterWrapper.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBoardSelected(BoardSelectResultEntity entity) {
        Intent data = new Intent();
        data.putExtra("data", entity);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCategorySelect(int position) {
        // The click is logged before the guards, so a click on the current category is still
        // recorded.
        AnalyticsHelper.get().logClickEventWithParam("Board_List",
                "Product_Module_Click_Module", "page", mCategories.get(position).name);
        if (mCategories.isEmpty() || position == mLastCategoryIndex) {
            return;
        }
        mIsSelectModule = true;
        mCategories.get(mLastCategoryIndex).isSelected = false;
        mLastCategoryIndex = position;
        mCategories.get(mLastCategoryIndex).isSelected = true;
        mCategoryAdapterWrapper.notifyDataSetChanged();
        mBinding.vpProduct.setCurrentItem(position, false);
        //产品列表回到顶部
        RecyclerView rvContent = (RecyclerView) mBinding.vpProduct.getChildAt(0);
        RecyclerView rvLiftTypeList =
                (RecyclerView) rvContent.getChildAt(mLastCategoryIndex);
        rvLiftTypeList.scrollToPosition(0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinding the category rows after a configuration change lets them pick up resources for
        // the new configuration; the null check covers a call before init.
        if (mCategoryAdapterWrapper != null) {
            mCategoryAdapterWrapper.notifyDataSetChanged();
        }
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.NavigationBarDarkStyle(this);
        } else {
            AppBars.NavigationBarLightStyle(this);
        }
    }

    @Override
    public void onDataEmpty() {
        mBinding.xrvBase.finishRefresh();
        // Clears both panes so no stale categories stay visible beside the empty view.
        mBinding.viewBase.setState(2);
        mCategories.clear();
        mCategoryAdapterWrapper.notifyDataSetChanged();
        mProductPages.clear();
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onForumClick(ForumEntity entity) {
        AnalyticsHelper.get().logClickEventWithParam("Board_List",
                "Product_Module_Click_Board", "page", entity.name);
        // Forums flagged not selectable only show a hint, which names a board or a section
        // depending on isParentForum.
        if (!entity.isSelectable) {
            ToastUtils.showToast(getString(entity.isParentForum() ?
                    R.string.str_select_board_limit_hint :
                    R.string.str_select_section_limit_hint));
        } else {
            mPresent.getBoardDetail(entity.idString);
        }
    }

    @Override
    public void onMainBoardSelected() {
        // Opens the sub-board picker for the parent forum from the presenter's current result. If
        // it returns RESULT_OK, the chosen ForumEntity from "data" is merged into that result and
        // sent back through onBoardSelected.
        BoardSelectResultEntity selectBoardResult = mPresent.getSelectBoardResult();
        Intent intent = SelectSubBoardActivity.intentFor(this,
                String.valueOf(selectBoardResult.parentForum.id), -1L);
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent intentResult = result.getData();
                ForumEntity selectedForum = intentResult.getParcelableExtra("data");
                mPresent.updateSelectBoardResult(selectedForum);
                onBoardSelected(mPresent.getSelectBoardResult());
            }
        });
    }

    @Override
    public void onProductClick(ProductForumEntity entity) {
        AnalyticsHelper.get().logClickEventWithParam("Board_List",
                "Product_Module_Click_Board", "page", entity.name);
        if (!entity.isSelectable) {
            ToastUtils.showToast(getString(entity.isParentForum() ?
                    R.string.str_select_board_limit_hint :
                    R.string.str_select_section_limit_hint));
        } else {
            // Same flow as onForumClick, but product entries pass their id field instead of
            // idString.
            mPresent.getBoardDetail(entity.id);
        }
    }

    @Override
    public void refreshData(List<ForumEntity> hotBoards, List<ForumEntity> boards,
                            List<ProductClassificationEntity> classification) {
        mBinding.viewBase.setState(4);
        mBinding.xrvBase.finishRefresh();
        // Pull to refresh is turned off after the first successful load.
        mBinding.xrvBase.setEnableRefresh(false);
        mCategories.clear();
        //有推荐板块数据
        if (!boards.isEmpty()) {
            // Both inserts go to index 0 of the caller's list, so joined boards end up first and
            // recommended boards second. For example, with three product classifications and both
            // lists non-empty, joined is 0, recommended is 1 and the products are 2 to 4.
            classification.add(0, getBoardClassification(R.string.str_recommend, boards));
        }
        //有加入板块数据
        if (!hotBoards.isEmpty()) {
            classification.add(0, getBoardClassification(R.string.str_board_join, hotBoards));
        }
        // Keeps the previous selection when it still fits. A saved index of 6 with five entries
        // becomes 4.
        if (mLastCategoryIndex > classification.size() - 1) {
            mLastCategoryIndex = classification.size() - 1;
        }

        ProductClassificationEntity bottomEntity = new ProductClassificationEntity();
        bottomEntity.isBottom = true;

        //被选中的position添加选中标签
        ProductClassificationEntity entity = classification.get(mLastCategoryIndex);
        entity.isSelected = true;

        mCategories.addAll(classification);
        // The bottom marker is added only to the category list, so it never gets a pager page.
        mCategories.add(bottomEntity);
        mCategoryAdapterWrapper.notifyDataSetChanged();

        mProductPages.clear();
        mProductPages.addAll(classification);
        mContentAdapter.notifyDataSetChanged();

        // Keeps every page alive offscreen, so the scroll-to-top in onCategorySelect can find the
        // page's RecyclerView among the pager's children.
        mBinding.vpProduct.setOffscreenPageLimit(mProductPages.size());
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SelectBoardPresent) present;
    }

    @Override
    public void toastErrorMsg(String msg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    protected ActivitySelectBoardBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySelectBoardBinding.inflate(inflater);
    }


}
