/*
 * Dialog for picking the board a post goes to. A category list on the left is kept in step with a
 * vertical ViewPager2 on the right that holds one page of boards per category. SelectBoardPresent
 * loads the data, and refreshData builds the categories: joined boards, then recommended boards,
 * then the product categories. Tapping a forum or product asks the presenter for board details.
 * The answer comes back through onBoardSelected, onMainBoardSelected or toastErrorMsg. A final
 * choice goes to the constructor's callback, and the dialog is dismissed.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.databinding.DialogSelectBoardBinding;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseDealEdgeDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.post.contract.SelectBoardContract;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.post.present.SelectBoardPresent;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.model.entity.ProductForumEntity;
import com.android.realme2.product.view.adapter.ProductCategoryAdapter;
import com.android.realme2.product.view.adapter.ProductPageAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SelectBoardDialog
        extends BaseDealEdgeDialog<DialogSelectBoardBinding>
        implements SelectBoardContract.View {
    private SelectBoardPresent mPresent;
    private ProductPageAdapter mContentAdapter;
    private HeaderAndFooterWrapper mCategoryAdapterWrapper;
    /**
     * Holds one more entry than mProductPages, an isBottom item at the end. Indexes 0..n-1 of both
     * lists refer to the same category.
     */
    private final List<ProductClassificationEntity> mCategories = new ArrayList<>();
    private final List<ProductClassificationEntity> mProductPages = new ArrayList<>();
    /**
     * Index of the highlighted category, shared by list taps and pager swipes.
     */
    private int mLastCategoryIndex = 0;
    /**
     * Set by onCategorySelect so the onPageSelected fired by its own setCurrentItem is skipped
     * once instead of reselecting.
     */
    private boolean mIsSelectModule = false;
    /**
     * True while a board detail request is pending; onForumClick ignores taps while it is set.
     */
    private boolean mIsSelecting = false;
    private Consumer<BoardSelectResultEntity> mCallback;

    public SelectBoardDialog(@NonNull Context context, Consumer<BoardSelectResultEntity> callback) {
        super(context, R.style.ShareDialogStyle);
        mCallback = callback;
    }

    @Override
    protected void init() {
        mPresent = new SelectBoardPresent(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogSelectBoardBinding getViewBinding(LayoutInflater inflater) {
        return DialogSelectBoardBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                cancel();
            }
        });
        //emptyView
        View emptyView = LayoutInflater.from(getOwnerActivity())
                .inflate(R.layout.view_empty_product, null, false);
        mBinding.viewBase.setState(1);
        mBinding.viewBase.setNoDataView(emptyView);

        //refresh
        mBinding.xrvBase.setEnableLoadMore(false);
        // Pull-to-refresh reloads joined boards. refreshData turns it off once data is shown, so
        // it only works before the first successful load or after an empty result.
        mBinding.xrvBase.setOnRefreshListener(layout -> mPresent.getJoinedBoards());

        //content
        mBinding.rvCategory.setLayoutManager(
                new FixedLinearLayoutManager(getOwnerActivity(), RecyclerView.VERTICAL, false));
        mBinding.rvCategory.setEnableRefresh(false);
        mBinding.rvCategory.setEnableLoadMore(false);
        ProductCategoryAdapter categoryAdapter = new ProductCategoryAdapter(getOwnerActivity(),
                R.layout.item_product_category, mCategories);
        categoryAdapter.setOwner(this);
        mCategoryAdapterWrapper = new HeaderAndFooterWrapper<>(categoryAdapter);
        mContentAdapter = new ProductPageAdapter(getOwnerActivity(), R.layout.item_product_page,
                mProductPages, true);
        mContentAdapter.setOwner(this);
        mBinding.rvCategory.setAdapter(mCategoryAdapterWrapper);
        // Child 0 of ViewPager2 is its inner RecyclerView; turning off overscroll removes the edge
        // glow on the vertical pager.
        mBinding.vpProduct.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.vpProduct.setAdapter(mContentAdapter);
        mBinding.vpProduct.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpProduct.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mIsSelectModule) {
                    mIsSelectModule = false;
                    return;
                }
                // A swipe moves the highlight, e.g. from page 0 to 2: entry 0 is cleared, entry 2
                // is set, and the list is redrawn.
                mCategories.get(mLastCategoryIndex).isSelected = false;
                mLastCategoryIndex = position;
                mCategories.get(mLastCategoryIndex).isSelected = true;
                mCategoryAdapterWrapper.notifyDataSetChanged();
            }
        });
        // First load; the result arrives in refreshData or onDataEmpty.
        mPresent.getJoinedBoards();
    }

    /**
     * 获取分类数据
     *
     * @param strId  string资源id
     * @param forums 数据
     * @return 分类
     */
    private ProductClassificationEntity getBoardClassification(@StringRes int strId,
            List<ForumEntity> forums) {
        ProductClassificationEntity entity = new ProductClassificationEntity();
        entity.name = getString(strId);
        entity.isSelected = false;
        entity.forums = forums;
        entity.isBoard = true;
        return entity;
    }

    /**
     * 板块选择完成后的回调
     *
     * @param result 选择结果
     */
    @Override
    public void onBoardSelected(BoardSelectResultEntity result) {
        mIsSelecting = false;
        if (mCallback != null) {
            // An exception from the callback is only printed, and the dialog is still dismissed.
            try {
                mCallback.accept(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }

    /**
     * 选择产品分类后的回调
     *
     * @param position 点击位置
     */
    @Override
    public void onCategorySelect(int position) {
        AnalyticsHelper.get().logClickEventWithParam(
                "Board_List",
                "Product_Module_Click_Module",
                "page", mCategories.get(position).name);
        // Tapping the already highlighted category changes nothing.
        if (mCategories.isEmpty() || position == mLastCategoryIndex) {
            return;
        }
        mIsSelectModule = true;
        mCategories.get(mLastCategoryIndex).isSelected = false;
        mLastCategoryIndex = position;
        mCategories.get(mLastCategoryIndex).isSelected = true;
        mCategoryAdapterWrapper.notifyDataSetChanged();

        // Jumps without animation, then scrolls that page's list to the top. The lookup by child
        // index casts each page root to RecyclerView. It depends on refreshData's offscreen limit
        // keeping every page attached.
        mBinding.vpProduct.setCurrentItem(position, false);
        ((RecyclerView) ((RecyclerView) mBinding.vpProduct.getChildAt(0)).getChildAt(position))
                .scrollToPosition(0);
    }

    /**
     * Called from outside after a configuration change: redraws both adapters and picks the
     * top-corner background for dark or light mode.
     */
    public void onConfigurationChange() {
        if (mCategoryAdapterWrapper != null) {
            mCategoryAdapterWrapper.notifyDataSetChanged();
        }
        if (mContentAdapter != null) {
            mContentAdapter.notifyDataSetChanged();
        }
        // Nothing to restyle before the view binding exists.
        if (mBinding == null || mBinding.llBoardDialog == null) {
            return;
        }
        //适配深色模式下背景
        if (ThemeUtils.isDarkMode(getOwnerActivity())) {
            mBinding.llBoardDialog.setBackgroundResource(com.android.realme.R.drawable.bg_boarddialog_top_corner_24dp);
        } else {
            mBinding.llBoardDialog
                    .setBackgroundResource(com.realmecomm.app.R.drawable.comm_bg_ffffff_top_corner_24dp);
        }
    }

    @Override
    public void onDataEmpty() {
        // Ends the refresh spinner and clears both lists, so the category list and the pages stay
        // the same length.
        mBinding.xrvBase.finishRefresh();
        mBinding.viewBase.setState(2);
        mCategories.clear();
        mCategoryAdapterWrapper.notifyDataSetChanged();
        mProductPages.clear();
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * 点击板块
     *
     * @param forum 版块数据
     */
    @Override
    public void onForumClick(ForumEntity forum) {
        if (mIsSelecting) {
            return;
        }
        AnalyticsHelper.get().logClickEventWithParam(
                "Board_List",
                "Product_Module_Click_Board",
                "page", forum.name);
        // Unselectable forums only show a hint: one text for parent forums, another for sections.
        if (!forum.isSelectable) {
            int strId = forum.isParentForum() ? R.string.str_select_board_limit_hint :
                    R.string.str_select_section_limit_hint;
            ToastUtils.showToast(getString(strId));
        } else {
            // mIsSelecting stays set until onBoardSelected, onMainBoardSelected or toastErrorMsg
            // clears it.
            mIsSelecting = true;
            mPresent.getBoardDetail(forum.idString);
        }
    }

    @Override
    public void onMainBoardSelected() {
        // The parent forum id comes from the presenter's current result. The sub-board dialog
        // opens with -1L, and its pick is merged into that result before completing through
        // onBoardSelected.
        Long mainBoardParentForumId = mPresent.getSelectBoardResult().parentForum.id;
        new SelectSubBoardDialog(getOwnerActivity(), String.valueOf(mainBoardParentForumId), -1L,
                result -> {
                    mPresent.updateSelectBoardResult(result);
                    onBoardSelected(mPresent.getSelectBoardResult());
                }).show();
        // The guard is released 500 ms after the sub-board dialog opens rather than when it
        // closes, so this dialog accepts taps again once it is back in view.
        mBinding.getRoot().postDelayed(() -> mIsSelecting = false, 500);
    }

    /**
     * 点击产品板块
     *
     * @param product 产品数据
     */
    @Override
    public void onProductClick(ProductForumEntity product) {
        AnalyticsHelper.get().logClickEventWithParam(
                "Board_List",
                "Product_Module_Click_Board",
                "page", product.name);
        if (!product.isSelectable) {
            int strId = product.isParentForum() ? R.string.str_select_board_limit_hint :
                    R.string.str_select_section_limit_hint;
            ToastUtils.showToast(getString(strId));
        } else {
            mIsSelecting = true;
            // Products are requested by their id field, while forums use idString.
            mPresent.getBoardDetail(product.id);
        }
    }

    /**
     * 刷新板块数据
     *
     * @param allForums    已加入的板块
     * @param boardData    推荐板块
     * @param categoryList 含数据的分类集合
     */
    @Override
    public void refreshData(List<ForumEntity> allForums, List<ForumEntity> boardData,
            List<ProductClassificationEntity> categoryList) {
        mBinding.viewBase.setState(4);
        mBinding.xrvBase.finishRefresh();
        // Refresh is turned off after data loads.
        mBinding.xrvBase.setEnableRefresh(false);

        final int CATEGORY_PLACE = 0;
        final ProductClassificationEntity bottomCategory = new ProductClassificationEntity();

        mCategories.clear();
        // Both groups are inserted at index 0, recommended first. Joined then lands ahead of it:
        // with both present and 3 product categories, the order is joined, recommended, p1, p2,
        // p3.
        if (!boardData.isEmpty()) {
            categoryList.add(CATEGORY_PLACE,
                    getBoardClassification(R.string.str_recommend, boardData));
        }
        if (!allForums.isEmpty()) {
            categoryList.add(CATEGORY_PLACE,
                    getBoardClassification(R.string.str_board_join, allForums));
        }
        // Clamps a stale selection after the list shrinks, e.g. index 6 with 5 categories becomes
        // 4.
        if (mLastCategoryIndex > categoryList.size() - 1) {
            mLastCategoryIndex = categoryList.size() - 1;
        }
        // The bottom entry is added only to mCategories, after the real categories, so it never
        // gets a pager page.
        bottomCategory.isBottom = true;
        categoryList.get(mLastCategoryIndex).isSelected = true;
        mCategories.addAll(categoryList);
        mCategories.add(bottomCategory);
        mCategoryAdapterWrapper.notifyDataSetChanged();

        mProductPages.clear();
        mProductPages.addAll(categoryList);
        mContentAdapter.notifyDataSetChanged();
        // Keeping every page off-screen-alive is what lets onCategorySelect reach any page's list
        // through the pager's children.
        mBinding.vpProduct.setOffscreenPageLimit(mProductPages.size());
    }

    @Override
    public void setPresent(BasePresent present) {
        // The presenter must be a SelectBoardPresent, or the cast throws.
        mPresent = (SelectBoardPresent) present;
    }

    @Override
    public void toastErrorMsg(String msg) {
        // A failed detail request re-enables taps and hides any loading indicator before showing
        // the message.
        mIsSelecting = false;
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }
}
