/*
 * Plays the like-heart animation inherited from PhotographyLikeImageView on a double tap, then
 * notifies an optional listener. Every touch event goes to a GestureDetector first; the image
 * view's own touch handling runs only when the detector does not consume the event.
 */
package com.android.realme2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme2.photography.widget.PhotographyLikeImageView;
import com.lanmenix.rule.common.other.CommonSingleListener;

/**
 * The like heart of a short video: a double tap plays the heart animation and tells the listener.
 */
public class DoubleClickAndAnimationView extends PhotographyLikeImageView {
    /**
     * May stay null; the double-tap handler checks it before calling.
     */
    private CommonSingleListener<Void> mListener;
    private final GestureDetector mDetector;

    public DoubleClickAndAnimationView(@NonNull Context context) {
        this(context, null);
    }

    public DoubleClickAndAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to this view;
                // otherwise, unless the base view handles it, the second tap would never reach
                // onDoubleTap.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The animation starts before the listener is told. The listener gets null because
                // its value type is Void.
                showLikeAnimation();
                if (mListener != null) {
                    mListener.change(null);
                }
                return true;
            }
        });
    }

    public void setDoubleClickAndPlayAnimationListener(CommonSingleListener<Void> listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits: when the detector handles the event, the base view's onTouchEvent is not
        // called.
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
