/*
 * Abstract horizontal strip of page indicators. Subclasses supply the size and drawables,
 * initIndicators builds one child view per page, and select shows only the child for the current
 * page. Every child holds the indicator drawable, and unselected ones are INVISIBLE, so they keep
 * their slot and the container's background shows through as a track. mSelectPos is the state
 * shared between those two calls.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public abstract class IndicatorView extends LinearLayout {
    /**
     * Index of the currently visible child; reset to 0 whenever the children are rebuilt.
     */
    private int mSelectPos = 0;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initSelf calls the abstract resource hooks from here, so they run before any subclass
        // field initializer.
        initSelf();
    }

    private View getIndicator(int position) {
        View view = new View(getContext());

        LayoutParams lp = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(getIndicatorWidthRes()),
                getResources().getDimensionPixelSize(getIndicatorHeightRes()));
        view.setLayoutParams(lp);
        view.setBackgroundResource(getIndicatorDrawableRes());
        view.setVisibility(position == 0 ? VISIBLE : INVISIBLE);
        view.setTag(position);
        return view;
    }

    private void initSelf() {
        LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelOffset(getIndicatorHeightRes()));
        setLayoutParams(lp);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundResource(getIndicatorBackgroundRes());
        setVisibility(INVISIBLE);

    }

    public void initIndicators(int itemCount) {
        if (itemCount <= 0) {
            removeAllViews();
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        // A call with the same count keeps the existing children and the current selection; only a
        // changed count rebuilds them, with the first indicator visible.
        if (itemCount != getChildCount()) {
            removeAllViews();
            mSelectPos = 0;
            for (int i = 0; i < itemCount; i++) {
                addView(getIndicator(i));
            }
        }
    }


    /**
     * 选择指示器
     */
    public void select(int position) {
        // An out-of-range position falls back to 0; for example, with three children select(5)
        // shows the first one. With no children, the next check returns early.
        if (position < 0 || position >= getChildCount()) {
            position = 0;
        }
        if (getChildCount() == 0) {
            return;
        }
        if (mSelectPos >= 0 && mSelectPos < getChildCount()) {
            getChildAt(mSelectPos).setVisibility(View.INVISIBLE);
        }
        mSelectPos = position;
        getChildAt(mSelectPos).setVisibility(View.VISIBLE);
    }

    abstract int getIndicatorHeightRes();

    abstract int getIndicatorBackgroundRes();

    abstract int getIndicatorWidthRes();

    abstract int getIndicatorDrawableRes();
}
