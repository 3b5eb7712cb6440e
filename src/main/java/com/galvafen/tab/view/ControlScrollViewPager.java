/*
 * ViewPager variant that can block user swiping. While scrollEnabled is false, both touch hooks
 * return false without calling ViewPager, so a drag can neither start nor continue. Page changes
 * made in code through setCurrentItem or scrollTo always pass straight to the superclass and still
 * work.
 */
package com.galvafen.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ControlScrollViewPager extends ViewPager {
    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Defaults to true, so the pager swipes like a plain ViewPager until
     * setViewPagerSmoothScroll(false) is called.
     */
    private boolean scrollEnabled = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 设置viewpager是否开启滑动
     *
     * @param viewPagerSmoothScroll
     */
    public void setViewPagerSmoothScroll(boolean viewPagerSmoothScroll) {
        // This flag gates touch handling only, not animation; the smoothScroll argument of
        // setCurrentItem is unaffected.
        scrollEnabled = viewPagerSmoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
