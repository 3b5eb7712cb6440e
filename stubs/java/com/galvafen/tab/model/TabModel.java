// Stand-in for the tab module's TabModel: the settings a tab strip is bound with.
package com.galvafen.tab.model;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class TabModel {
    public ViewPager mControlScrollViewPager;
    public ViewPager.OnPageChangeListener mPageChangeListener;
    public boolean mDistributeEvenly;
    public boolean isViewPagerSmoothScroll;
    public boolean isViewPagerScrollAnimation;
    public OnTabChooseListener mTabChooseListener;
    public OnTabScrollListener mOnTabScrollListener;
    public List<View> tabViews;
    public int mSelectedIndicatorWidth;
    public int mSelectedIndicatorHeight;
    public boolean mSelectedIndicatorVisible;
    public int[] indicatorColors;
    public boolean indicatorWidthWrapContent;
    public float mSelectedIndicatorRadius;

    public interface OnTabChooseListener {
        void onTabChoose(int position);
    }

    public interface OnTabScrollListener {
        void onTabScroll(View tabStrip);
    }
}
