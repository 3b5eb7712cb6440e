/*
 * Detects a horizontal swipe toward the start edge anywhere over the layout and reports it through
 * SlideListener, while still passing touches to children. dispatchTouchEvent records where the
 * touch went down, compares that with where it went up and decides by axis and direction. RTL
 * layouts reverse which direction counts as a left slide. With no listener set, every event passes
 * straight through.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class HorizontalSlideConstraintLayout extends ConstraintLayout {

    private SlideListener mListener;
    /**
     * Position where the touch went down, in view coordinates. It is reset to 0 after an up that
     * is not a slide and on cancel.
     */
    private float mLastTouchX;
    private float mLastTouchY;

    public HorizontalSlideConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public HorizontalSlideConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSlideConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastTouchX = ev.getX();
                    mLastTouchY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Horizontal only when the x distance is strictly larger than the y distance.
                    // For example, down at (100,50) and up at (20,80) give 80 > 30.
                    boolean horizontal = ((Math.abs(ev.getX() - mLastTouchX)) >
                        (Math.abs(ev.getY() - mLastTouchY)));
                    boolean isLeft;
                    // In RTL, moving right counts as the left slide, so the gesture always means a
                    // move toward the start edge.
                    if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                        isLeft = ev.getX() > mLastTouchX;
                    } else {
                        isLeft = ev.getX() < mLastTouchX;
                    }

                    if (horizontal && isLeft) {
                        if (mListener != null) {
                            mListener.onLeftSlide();
                        }
                        // A recognised slide returns false without passing the up event on to
                        // children, and the stored down position is not reset here.
                        return false;
                    }
                    mLastTouchX = 0;
                    mLastTouchY = 0;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mLastTouchX = 0;
                    mLastTouchY = 0;
                    break;
                default:
                    break;
            }
        }
        // Every other event, including an up that is not a slide, is dispatched normally.
        return super.dispatchTouchEvent(ev);
    }

    public void setListener(SlideListener listener) {
        this.mListener = listener;
    }


    public interface SlideListener {

        void onLeftSlide();
    }


}
