/*
 * Shows category items as a paged grid. setData splits the list into pages of getPageNum() items,
 * a ViewPager2 shows one page at a time, and its inner adapter fills a grid of getRowNum() columns
 * by calling getItemView for each entry. Subclasses supply the item layout and page size and may
 * change the column count and side padding. An indicator view follows the selected page, and item
 * clicks report the entry's index in the full list. Column width is computed once, in the
 * constructor, from the screen width.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.databinding.ItemHomeCategoryBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.view.widget.HomeBannerIndicatorView;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * describe: 分类按钮view
 */
public abstract class SectorView extends ConstraintLayout {
    private Context mContext;
    /**
     * 每行几列
     */
    private int mRowNum;
    /**
     * 规定每个view宽度
     */
    private int mColumnWidth;
    /**
     * padding
     */
    private int mTopHeight;
    /**
     * 标题颜色
     */
    private String mTitleColor;
    private ViewPager2 mViewPager;
    private HomeBannerIndicatorView mIndicatorView;
    /**
     * Created empty in initView; setData later gives it page lists that are sublists of the
     * caller's list.
     */
    private SectorPageAdapter mPageAdapter;
    private OnItemClickListener mOnItemClickListener;

    public SectorView(@NonNull Context context) {
        this(context, null);
    }

    public SectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run before initView because the pager and indicator that initView looks up come
     * from the layout init inflates into this view.
     */
    public SectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initView();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.view_home_category, this, true);
        int paddingLeft = getPaddingHorizontal();
        int horizontalSpacing = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_4);

        mRowNum = getRowNum();
        // Outside edit mode, the width subtracts both side paddings and the gaps between columns.
        // For example, a 1080 px screen with 48 px padding, a 12 px gap and 4 columns gives (1080
        // - 96 - 36) / 4 = 237 px. The edit-mode branch uses a fixed 360dp width and leaves the
        // gaps out.
        if (isInEditMode()) {
            mColumnWidth = (getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_360) - paddingLeft * 2) / mRowNum;
        } else {
            mColumnWidth = (ThemeUtils.getScreenWidth() - paddingLeft * 2 - (getRowNum() - 1) * horizontalSpacing) / mRowNum;
        }
    }

    private void initView() {
        mViewPager = findViewById(R.id.vp_category);
        mPageAdapter = new SectorPageAdapter(Collections.emptyList());
        mViewPager.setAdapter(mPageAdapter);
        mPageAdapter.notifyDataSetChanged();
        mIndicatorView = findViewById(R.id.indicator_view);
        mIndicatorView.updateTheme(!ThemeUtils.isDarkMode(mContext));
        // Keeps the indicator's selected dot in step with the page the user lands on.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mIndicatorView.select(position);
            }
        });
        // ViewPager2 holds its pages in an internal RecyclerView, which is its first child; these
        // settings apply to that list.
        if (mViewPager.getChildAt(0) instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
            /**
             * 去掉过渡滚动
             */
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            /**
             * 关闭更新动画
             */
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        if (!isInEditMode()) {
            mViewPager.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }

    protected View getItemView(int index, HomeCategoryEntity categoryEntity) {
        // Inflating against this view without attaching it gives the item ConstraintLayout params,
        // which the cast relies on; the width is then forced to the computed column width.
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutRes(), this, false);
        ConstraintLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(mColumnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = mColumnWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //确定view跟view的间隔
        if (index % getPageNum() % getRowNum() != 0) {
            // index counts across the whole list, so it is reduced first to its place on the page
            // and then to its column, and only items past the first column get the left gap. With
            // 8 per page and 4 columns, index 9 reduces to 1 and gets the gap, while index 12
            // reduces to 0 and gets none.
            params.setMargins(mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_4), 0, 0, 0);
        }
        view.setLayoutParams(params);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvTitle = view.findViewById(com.lanmenix.share.R.id.tv_title);
        int resId = ImageUtils.getImgPlaceHolderColorRes(mContext);
        // The icon falls back to fanIcon when iconUrl is empty, and the title falls back to
        // fanTitle the same way.
        if (ivIcon != null) {
            ImageLoader2.getInstance().loadImage(mContext, TextUtils.isEmpty(categoryEntity.iconUrl) ? categoryEntity.fanIcon : categoryEntity.iconUrl,
                    ivIcon, 0, resId);
        }
        if (tvTitle != null) {
            tvTitle.setText(TextUtils.isEmpty(categoryEntity.title) ? categoryEntity.fanTitle : categoryEntity.title);
            tvTitle.setPadding(0, mTopHeight, 0, 0);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            if (!TextUtils.isEmpty(mTitleColor)) {
                tvTitle.setTextColor(Color.parseColor(mTitleColor));
            }
        }
        // The index in the full list is stored as the tag and passed to the listener on click. The
        // listener is read at click time, so it may be set after binding.
        view.setTag(index);
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick((Integer) v.getTag());
            }
        });
        return view;
    }

    protected int getPaddingHorizontal() {
        return ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every page, which rebuilds all item views through getItemView.
        if (mPageAdapter != null) {
            mPageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 每行几列
     */
    protected int getRowNum() {
        return 4;
    }

    /**
     * Layout for one item. It may leave out iv_icon or tv_title, because getItemView skips
     * whichever one is missing.
     */
    protected abstract int getItemLayoutRes();

    /**
     * 每页显示多少个
     */
    protected abstract int getPageNum();

    /**
     * Splits data into pages; for example, 10 items at 8 per page give [0,8) and [8,10). The pages
     * are subList views backed by data, so the caller must not structurally change that list
     * afterwards. getPageNum() must be positive, since it is both the loop step and a divisor in
     * getItemView.
     */
    public void setData(List<HomeCategoryEntity> data) {
        List<List<HomeCategoryEntity>> newData = new ArrayList<>();
        //按pageNum分页
        int dataCount = data.size();
        for (int i = 0; i < dataCount; i += getPageNum()) {
            newData.add(data.subList(i, Math.min(getPageNum() + i, dataCount)));
        }
        mPageAdapter.setDatas(newData);
        mPageAdapter.notifyDataSetChanged();
        // Setting the offscreen limit to the page count keeps every page bound; with no pages the
        // limit goes back to the default.
        if (newData.size() > 0) {
            mViewPager.setOffscreenPageLimit(newData.size());
        } else {
            mViewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        }
        mViewPager.setCurrentItem(0, false);
        // One page or none passes 0 to the indicator, the same count as having no pages.
        if (newData.size() <= 1) {
            mIndicatorView.initIndicators(0);
        } else {
            mIndicatorView.initIndicators(newData.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setPaddingTop(int paddingTop) {
        mTopHeight = paddingTop;
    }

    public void setTextColor(String color) {
        mTitleColor = color;
    }

    /**
     * Passes true to the indicator when the app is not in dark mode.
     */
    public void updateTheme() {
        mIndicatorView.updateTheme(!ThemeUtils.isDarkMode(mContext));
    }

    public interface OnItemClickListener {
        void onClick(int index);
    }

    class SectorPageAdapter extends RecyclerView.Adapter<SectorPageAdapter.ViewHolder> {
        private List<List<HomeCategoryEntity>> mDatas;

        class ViewHolder extends RecyclerView.ViewHolder {
            private ItemHomeCategoryBinding mBinding;

            public ViewHolder(ItemHomeCategoryBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            public ItemHomeCategoryBinding getBinding() {
                return mBinding;
            }
        }

        public SectorPageAdapter(List<List<HomeCategoryEntity>> datas) {
            this.mDatas = datas;
        }

        public void setDatas(List<List<HomeCategoryEntity>> data) {
            mDatas = data;
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            List<HomeCategoryEntity> datas = mDatas.get(position);
            holder.getBinding().gridLayout.setColumnCount(mRowNum);
            // Views are cleared first because a recycled holder still holds the previous page's
            // items. Each child gets its index in the full list: on page 1 with 8 per page, item 2
            // gets index 10.
            holder.getBinding().gridLayout.removeAllViews();
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                holder.getBinding().gridLayout.addView(getItemView(position * getPageNum() + i, datas.get(i)));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }
    }
}
