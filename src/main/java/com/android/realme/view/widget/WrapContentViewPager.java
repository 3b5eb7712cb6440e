package com.android.realme.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.realme.R;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import com.android.realme.utils.ResHelper;

/**
 * RtlViewPager whose height wraps the height of the current page, with a minimum height.
 */
public class WrapContentViewPager extends RtlViewPager {

    /**
     * Page minimum height
     */
    private int mMinHeight = ResHelper.getDimensionPixelSize(R.dimen.dp_200);

    public WrapContentViewPager(Context context) {
        this(context, null);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Height depends on the selected page, so selecting a page must trigger a new measure
        // pass.
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Takes the child at the current item index as the current page.
        View child = getChildAt(getCurrentItem());
        // With no child at that index the height stays 0, and mMinHeight is not applied.
        if (child != null) {

            // Calculate the height of the current page
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // UNSPECIFIED lets the page report its full height. For example, a 120px page with a
            // minimum of 300 gives 300.
            height = Math.max(child.getMeasuredHeight(), mMinHeight);
        }
        int newHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeight);
    }

    /**
     * Set the minimum value of the height
     *
     * @param minHeight Minimum height (dimension resource id)
     * @return WrapContentViewPager
     */
    public WrapContentViewPager setMinHeight(int minHeight) {
        // Expects a dimension resource id, which goes through f_2.c before storing. It applies
        // from the next measure pass.
        this.mMinHeight = ResHelper.getDimensionPixelSize(minHeight);
        return this;
    }

}
