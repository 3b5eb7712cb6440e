// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registries:
// the spinning arc of the material header. It draws an arc between the trim points, turned by the
// rotation, with an optional arrow head; while running it spins and steps through its colours.
package com.scwang.smartrefresh.layout.header.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The spin comes from one ValueAnimator whose fraction t sets both trims and the rotation on every
 * frame. So start() jumps straight into that cycle rather than first easing the arc in from its
 * current trims, as the library's drawable does. Each repeat also switches to the next colour
 * outright instead of blending into it. At t = 0.5 the arc runs from 0.375 to 1.125 of a turn, a
 * 270° sweep drawn from (0.375 + 0.5) * 360 = 315°.
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {
    private static final float STROKE_DP = 2.5f;

    private final View parent;
    private final float density;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final RectF arcBounds = new RectF();
    private final ValueAnimator spinner;
    private int[] colors = {0xFF000000};
    private int colorIndex;
    private float startTrim;
    private float endTrim;
    private float rotation;
    private float arrowScale;
    private boolean showArrow;
    private int alpha = 255;

    public MaterialProgressDrawable(Context context, View parent) {
        this.parent = parent;
        density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.SQUARE);
        arcPaint.setStrokeWidth(STROKE_DP * density);
        backgroundPaint.setColor(0x00000000);
        spinner = ValueAnimator.ofFloat(0f, 1f);
        spinner.setDuration(1332);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            startTrim = t * 0.75f;
            endTrim = startTrim + 0.25f + 0.5f * (float) Math.abs(Math.sin(Math.PI * t));
            rotation = t;
            invalidateSelf();
            parent.invalidate();
        });
        spinner.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                colorIndex = (colorIndex + 1) % colors.length;
            }
        });
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidateSelf();
    }

    public void setColorSchemeColors(int... colors) {
        if (colors.length > 0) {
            this.colors = colors;
            colorIndex = 0;
            invalidateSelf();
        }
    }

    public void showArrow(boolean show) {
        if (showArrow != show) {
            showArrow = show;
            invalidateSelf();
        }
    }

    public void setStartEndTrim(float startAngle, float endAngle) {
        startTrim = startAngle;
        endTrim = endAngle;
        invalidateSelf();
    }

    public void setArrowScale(float scale) {
        arrowScale = scale;
        invalidateSelf();
    }

    /** Turns the arc; 1 is a full turn. */
    public void setProgressRotation(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    @Override
    public void start() {
        showArrow = false;
        spinner.start();
    }

    @Override
    public void stop() {
        spinner.cancel();
        rotation = 0;
        showArrow = false;
        colorIndex = 0;
        setStartEndTrim(0, 0);
    }

    @Override
    public boolean isRunning() {
        return spinner.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint);
        float inset = radius * 0.45f;
        arcBounds.set(bounds);
        arcBounds.inset(inset, inset);
        float startAngle = (startTrim + rotation) * 360f;
        float sweepAngle = (endTrim - startTrim) * 360f;
        arcPaint.setColor(colors[colorIndex]);
        arcPaint.setAlpha(alpha);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
        if (showArrow && sweepAngle != 0) {
            float size = 5 * density * arrowScale;
            float arcRadius = arcBounds.width() / 2f;
            double end = Math.toRadians(startAngle + sweepAngle);
            float x = (float) (arcBounds.centerX() + arcRadius * Math.cos(end));
            float y = (float) (arcBounds.centerY() + arcRadius * Math.sin(end));
            arrow.reset();
            arrow.moveTo(x - size, y);
            arrow.lineTo(x + size, y);
            arrow.lineTo(x, y + size);
            arrow.close();
            arcPaint.setStyle(Paint.Style.FILL);
            canvas.save();
            canvas.rotate(startAngle + sweepAngle, x, y);
            canvas.drawPath(arrow, arcPaint);
            canvas.restore();
            arcPaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (40 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (40 * density);
    }
}
