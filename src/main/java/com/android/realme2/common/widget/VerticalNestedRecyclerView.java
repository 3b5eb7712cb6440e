/*
 * A RecyclerView that keeps vertical drags for itself while its list can still scroll and hands
 * them to the parent otherwise. dispatchTouchEvent records the down Y in mStartY and blocks parent
 * interception. On each move it asks isChildViewScrollable, which compares the current Y with
 * mStartY. Up or cancel lifts the block.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical Nested Scrolling
 */
public class VerticalNestedRecyclerView extends RecyclerView {
    /**
     * Y of the last ACTION_DOWN in view pixels, the reference point for the drag direction.
     */
    private int mStartY;

    public VerticalNestedRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns false for any layout manager that is not a LinearLayoutManager. When the finger has
     * moved down, e.g. from 300 to 350 (difference -50), it is scrollable only if the first fully
     * visible item is past position 0. Otherwise it is scrollable while the last fully visible
     * item is before the final one, e.g. index 8 of 10 items.
     */
    private boolean isChildViewScrollable(int currentY) {
        boolean isChildScrollable = false;

        if (getLayoutManager() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }

        boolean isScrollingUpOrLeft = (mStartY - currentY < 0);

        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        if (isScrollingUpOrLeft) {
            int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstItemPosition > 0) {
                isChildScrollable = true;
            }
        } else {
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            isChildScrollable = lastVisibleItemPosition < (getAdapter().getItemCount() - 1);
        }

        return isChildScrollable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int eventAction = e.getAction();

        switch (eventAction) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Recomputed on every move, so the parent can take the gesture as soon as the
                    // list reaches its edge in the drag direction.
                    getParent().requestDisallowInterceptTouchEvent(isChildViewScrollable((int) e.getY()));
                }
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_DOWN:
                mStartY = (int) e.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    public VerticalNestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalNestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
