/*
 * Clips the image to a rounded rectangle that is rebuilt on every draw from the view's current
 * size. Every radius setter goes through setCorners, which also sets the round percent back to 0,
 * while setRoundPercent leaves the stored radii alone, so whichever was set last decides the
 * shape.
 */
package com.android.realme.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to rounded corners. Each corner has its own radius in pixels; a round percent
 * above 0 instead rounds every corner by that share of half the shorter side (1 makes a circle).
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Radii run top-left, top-right, bottom-right, bottom-left, the same order in which
     * Path.addRoundRect reads its pairs.
     */
    private final float[] mRadii = new float[4];
    private float mRoundPercent;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float radius) {
        setCorners(radius, radius, radius, radius);
    }

    public void setTopLeftRadius(float radius) {
        setCorners(radius, mRadii[1], mRadii[2], mRadii[3]);
    }

    public void setTopRightRadius(float radius) {
        setCorners(mRadii[0], radius, mRadii[2], mRadii[3]);
    }

    public void setBottomRightRadius(int radius) {
        setCorners(mRadii[0], mRadii[1], radius, mRadii[3]);
    }

    public void setBottomLeftRadius(int radius) {
        setCorners(mRadii[0], mRadii[1], mRadii[2], radius);
    }

    public void setLeftRadius(int radius) {
        setCorners(radius, mRadii[1], mRadii[2], radius);
    }

    public void setRightRadius(int radius) {
        setCorners(mRadii[0], radius, radius, mRadii[3]);
    }

    /**
     * Setting 0 again brings back the pixel radii, since they were kept.
     */
    public void setRoundPercent(float percent) {
        mRoundPercent = percent;
        invalidate();
    }

    private void setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        mRadii[0] = topLeft;
        mRadii[1] = topRight;
        mRadii[2] = bottomRight;
        mRadii[3] = bottomLeft;
        mRoundPercent = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] radii = new float[8];
        // For a 200 by 100 view and percent 0.5, each corner gets 100 / 2 * 0.5 = 25 pixels;
        // percent 1 gives 50, half the shorter side.
        float percentRadius = Math.min(getWidth(), getHeight()) / 2f * mRoundPercent;
        for (int i = 0; i < 4; i++) {
            // Each corner gets the same x and y radius, so the corners are circular arcs.
            radii[2 * i] = radii[2 * i + 1] = mRoundPercent > 0 ? percentRadius : mRadii[i];
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, radii, Path.Direction.CW);
        // Saving first lets restore drop the clip, so only the image drawn by super.onDraw is
        // clipped.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
