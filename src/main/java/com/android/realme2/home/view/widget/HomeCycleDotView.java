package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.android.realme.R;

/**
 * A row of dots under a cycling banner: one dot a page, the current page's dot selected.
 * Subclasses choose the dot drawable, size and margin.
 */
public class HomeCycleDotView extends LinearLayout {

    public HomeCycleDotView(Context context) {
        this(context, null);
    }

    public HomeCycleDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected int getDotDrawableResource() {
        return R.drawable.comm_selector_post_recommend_indicator;
    }

    protected int getDotSizeRes() {
        return R.dimen.dp_6;
    }

    protected int getDotMarginRes() {
        return R.dimen.dp_4;
    }

    /**
     * One dot a page; fewer than two pages show none. The first dot starts selected.
     */
    public void initDots(int count) {
        removeAllViews();
        if (count < 2) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int size = getResources().getDimensionPixelSize(getDotSizeRes());
        int margin = getResources().getDimensionPixelSize(getDotMarginRes());
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginStart(i == 0 ? 0 : margin);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(getDotDrawableResource());
            addView(dot);
        }
        select(0);
    }

    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
