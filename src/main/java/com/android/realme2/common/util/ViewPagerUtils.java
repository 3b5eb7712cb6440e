package com.android.realme2.common.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

/**
 * Makes a ViewPager2 wait for a longer drag before it turns the page, so that sideways movement
 * inside a page is not taken for a swipe.
 */
public class ViewPagerUtils {
    private static final int TOUCH_SLOP_FACTOR = 3;

    public static void changeViewPagerTouchSlop(ViewPager2 viewPager) {
        View child = viewPager.getChildAt(0);
        if (!(child instanceof RecyclerView)) {
            return;
        }
        try {
            Field field = RecyclerView.class.getDeclaredField("mTouchSlop");
            field.setAccessible(true);
            field.set(child, (int) field.get(child) * TOUCH_SLOP_FACTOR);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
