/*
 * Horizontally scrolling tab strip configured from a TabModel. bindTabModel runs a fixed sequence:
 * it registers a scroll listener, calls the empty onTabsBound hook, replaces any child with a new
 * TabIndicatorLayout, then gives the model's pager, listeners and tab views, plus this container
 * and the indicator, to a TabContainerBuilder. The tabModel and indicator fields are shared
 * between these steps, so initIndicator must run before setupViewPager.
 */
package com.galvafen.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.galvafen.tab.model.TabModel;

import lib.tab.core.callback.TabViewContainer;
import lib.tab.core.widget.builder.TabContainerBuilder;

import com.lanmenix.base.util.LogUtils;

public class TabHorizontalLayout extends HorizontalScrollView implements TabViewContainer {
    /**
     * Null until bindTabModel gets a non-null model; the setup methods and the scroll listener
     * read it without a null check.
     */
    private TabModel tabModel;
    /**
     * Recreated on every initIndicator call; setupViewPager passes the current instance to the
     * builder.
     */
    private TabIndicatorLayout indicator;

    public TabHorizontalLayout(Context context) {
        this(context, null);
    }

    public TabHorizontalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Runs last in bindTabModel because it needs the indicator built by initIndicator.
     */
    private void setupViewPager() {
        TabContainerBuilder builder = new TabContainerBuilder(getContext());
        builder.setViewPager(tabModel.mControlScrollViewPager);
        builder.setPageChangeListener(tabModel.mPageChangeListener);
        builder.setDistributeEvenly(tabModel.mDistributeEvenly);
        builder.setViewPagerSmoothScroll(tabModel.isViewPagerSmoothScroll);
        builder.setViewPagerScrollAnimation(tabModel.isViewPagerScrollAnimation);
        builder.setTabChooseListener(tabModel.mTabChooseListener);
        builder.setTabViews(tabModel.tabViews);
        builder.setTabContainer(this);
        builder.setIndicatorLayout(indicator);
        builder.build();
    }

    /**
     * TabViewContainer初始化所需的配置
     */
    public void bindTabModel(TabModel tabModel) {
        // A null model only logs and returns, leaving any earlier binding in place.
        if (tabModel == null) {
            LogUtils.e(TabHorizontalLayout.class.getSimpleName() + "  TabModel is Cannot be null");
            return;
        }
        this.tabModel = tabModel;
        /**
         * 初始化监听器
         */
        initListeners();
        /**
         * Tabs 初始化时绑定
         */
        onTabsBound();
        /**
         * 初始化指示器
         */
        initIndicator();
        /**
         * 初始化ViewPager
         */
        setupViewPager();

    }

    /**
     * 初始化监听器
     */
    public void initListeners() {
        addScrollListener();
    }

    /**
     * 初始化指示器
     */
    public void initIndicator() {
        setHorizontalScrollBarEnabled(false);
        // Stretches the indicator to the viewport width when the tabs together are narrower than
        // this view.
        setFillViewport(true);

        indicator = new TabIndicatorLayout(getContext(), tabModel.mSelectedIndicatorWidth, tabModel.mSelectedIndicatorHeight);
        indicator.setSelectedIndicatorVisible(tabModel.mSelectedIndicatorVisible);
        indicator.setSelectedIndicatorHeight(tabModel.mSelectedIndicatorHeight);
        indicator.setSelectedIndicatorColors(tabModel.indicatorColors);
        indicator.setSelectedIndicatorVisible(tabModel.mSelectedIndicatorVisible);
        indicator.setIndicatorWidthWrapContent(tabModel.indicatorWidthWrapContent);
        indicator.setSelectedIndicateRadius(tabModel.mSelectedIndicatorRadius);

        // HorizontalScrollView accepts only one direct child, so an indicator from an earlier bind
        // is removed before the new one is added.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        addView(indicator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * 添加滚动监听器
     */
    public void addScrollListener() {
        getViewTreeObserver().addOnScrollChangedListener(() -> {
            // tabModel is read when the scroll happens, so the listener reports to whichever model
            // is bound then. Nothing is reported if that model has no scroll listener. The view
            // tree observer can fire for scrolls anywhere in the tree.
            if (tabModel.mOnTabScrollListener != null) {
                tabModel.mOnTabScrollListener.onTabScroll(TabHorizontalLayout.this);
            }
        });
    }

    /**
     * Tab bean 列表被加载时
     */
    public void onTabsBound() {

    }

}
