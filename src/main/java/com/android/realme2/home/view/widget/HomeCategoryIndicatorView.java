/*
 * Category page indicator built on IndicatorView with fixed resources: an 18dp by 2dp indicator
 * and constant drawables for the indicator and its track. Because each hook returns a constant,
 * the values are the same when IndicatorView reads them during construction.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.android.realme.R;

public class HomeCategoryIndicatorView extends IndicatorView {

    public HomeCategoryIndicatorView(Context context) {
        super(context);
    }

    public HomeCategoryIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCategoryIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getIndicatorBackgroundRes() {
        return R.drawable.shape_0d000000_corner_5dp;
    }

    @Override
    int getIndicatorHeightRes() {
        return com.lanmenix.share.R.dimen.dp_2;
    }

    @Override
    int getIndicatorWidthRes() {
        return com.lanmenix.base.R.dimen.dp_18;
    }

    @Override
    int getIndicatorDrawableRes() {
        return R.drawable.shape_66000000_corner_5dp;
    }
}
