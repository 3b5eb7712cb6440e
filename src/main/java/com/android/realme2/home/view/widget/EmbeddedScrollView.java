package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView inside a list item: while its content can scroll, it keeps the touch from the list.
 */
public class EmbeddedScrollView extends ScrollView {

    public EmbeddedScrollView(Context context) {
        super(context);
    }

    public EmbeddedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        }
        return super.onInterceptTouchEvent(ev);
    }
}
