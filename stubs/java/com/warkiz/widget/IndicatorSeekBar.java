// Stand-in for IndicatorSeekBar (com.warkiz.widget), not served by the registries: a horizontal track from 0 to max
// with tick marks; with ticks the progress snaps to the nearest tick. A touch moves the thumb;
// each change of the progress, from the user or from setProgress, reaches the listener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float max = 100;
    private float progress;
    private int tickCount;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes beyond View's own are ignored, so max, ticks and progress set in XML have
     * no effect here, unlike the library, which reads its isb_ attributes.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFD7D7D7);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(0xFFFFC915);
        progressPaint.setStrokeWidth(2 * density);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public float getMax() {
        return max;
    }

    public synchronized void setMax(float max) {
        this.max = Math.max(0, max);
        setProgress(Math.min(progress, this.max));
        invalidate();
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        setProgress(progress);
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public synchronized void setProgress(float progress) {
        changeProgress(progress, false);
    }

    private void changeProgress(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(value, max));
        if (tickCount > 1 && max > 0) {
            float step = max / (tickCount - 1);
            clamped = Math.round(clamped / step) * step;
        }
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = Math.round(progress);
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + 8 * density;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - 8 * density - trackStart());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (24 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the track, ticks and thumb are drawn, with no indicator bubble or tick texts as the
        // library shows.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = trackStart();
        float thumbX = start + (max == 0 ? 0 : trackWidth() * progress / max);
        canvas.drawLine(start, y, start + trackWidth(), y, trackPaint);
        canvas.drawLine(start, y, thumbX, y, progressPaint);
        for (int i = 0; i < tickCount; i++) {
            float x = start + (tickCount == 1 ? 0 : trackWidth() * i / (tickCount - 1));
            canvas.drawCircle(x, y, 3 * density, x <= thumbX ? progressPaint : trackPaint);
        }
        canvas.drawCircle(thumbX, y, 7 * density, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = (event.getX() - trackStart()) / trackWidth() * max;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                changeProgress(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return true;
        }
    }
}
