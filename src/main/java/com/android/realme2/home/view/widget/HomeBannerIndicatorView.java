/*
 * Banner page indicator built on IndicatorView, with each indicator 12dp wide and 2dp high. The
 * drawables for the visible indicator and for the track come from two fields that updateTheme
 * swaps between a dark-mode pair and a light-mode pair.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.android.realme.R;

public class HomeBannerIndicatorView extends IndicatorView {
    /**
     * Drawable for the visible, selected indicator; changed by updateTheme.
     */
    @DrawableRes
    private int mIndicatorDrawableRes = R.drawable.shape_66000000_corner_5dp;
    /**
     * Drawable for the container behind the indicators; changed by updateTheme.
     */
    @DrawableRes
    private int mIndicatorBackgroundRes = R.drawable.shape_0dffffff_corner_5dp;

    public HomeBannerIndicatorView(Context context) {
        super(context);
    }

    public HomeBannerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBannerIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getIndicatorBackgroundRes() {
        return mIndicatorBackgroundRes;
    }

    @Override
    int getIndicatorHeightRes() {
        return com.lanmenix.share.R.dimen.dp_2;
    }

    @Override
    int getIndicatorWidthRes() {
        return com.lanmenix.share.R.dimen.dp_12;
    }

    @Override
    int getIndicatorDrawableRes() {
        return mIndicatorDrawableRes;
    }

    /**
     * Stores the pair for the given mode, then reapplies it. The container gets the new track
     * background and every existing child gets the new indicator drawable, so the change shows
     * without rebuilding. Indicators made later by initIndicators read the same field through
     * getIndicatorDrawableRes.
     */
    public void updateTheme(boolean isDarkMode) {
        if (isDarkMode) {
            mIndicatorDrawableRes = R.drawable.shape_66000000_corner_5dp;
            mIndicatorBackgroundRes = R.drawable.shape_0d000000_corner_5dp;
        } else {
            mIndicatorDrawableRes = R.drawable.shape_66ffffff_corner_5dp;
            mIndicatorBackgroundRes = R.drawable.shape_33ffffff_corner_24dp;
        }
        setBackgroundResource(getIndicatorBackgroundRes());
        int indicatorDrawableRes = getIndicatorDrawableRes();
        if (getChildCount() > 0) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                getChildAt(i).setBackgroundResource(indicatorDrawableRes);
            }
        }
    }
}
