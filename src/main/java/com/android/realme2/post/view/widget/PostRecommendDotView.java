/*
 * Page indicator dots for post recommendations that reuse HomeCycleDotView and only supply their
 * own dot drawable selector, dot size (dp_6) and spacing (dp_3) through the overridden resource
 * hooks.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.android.realme2.home.view.widget.HomeCycleDotView;
import com.lanmenix.community.R;

public class PostRecommendDotView extends HomeCycleDotView {
    public PostRecommendDotView(Context context) {
        super(context);
    }

    public PostRecommendDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDotDrawableResource() {
        return R.drawable.comm_selector_post_recommend_indicator;
    }

    @Override
    protected int getDotSizeRes() {
        return com.lanmenix.base.R.dimen.dp_6;
    }

    @Override
    protected int getDotMarginRes() {
        return com.lanmenix.base.R.dimen.dp_3;
    }
}
