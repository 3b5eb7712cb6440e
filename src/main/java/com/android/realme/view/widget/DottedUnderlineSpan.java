/*
 * Draws the covered text unchanged, then a dashed line under it at dp_4 below the baseline, in the
 * colour given to the constructor. getSize measures the text and stores that width in mWidth, and
 * draw uses it as the line length, so draw depends on getSize having run for the same text first.
 * Subclasses can change the dash spacing and the offset by overriding getIntervals and getOffsetY.
 */
package com.android.realme.view.widget;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

import com.android.realme.R;

import com.android.realme.utils.ResHelper;

public class DottedUnderlineSpan extends ReplacementSpan {
    private final Paint mPaint = new Paint();;
    private int mWidth;

    public DottedUnderlineSpan(@ColorInt int color) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        // getIntervals is called from the constructor, so an override runs before any subclass
        // fields are initialised.
        mPaint.setPathEffect(new DashPathEffect(getIntervals(), 0));
        mPaint.setStrokeWidth(ResHelper.getDimensionPixelSize(R.dimen.dp_1));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The text is drawn with the caller's paint first and the dash on top, so no glyphs are
        // altered.
        canvas.drawText(text, start, end, x, y, paint);
        Path path = new Path();
        float lineY = y + getOffsetY();
        path.moveTo(x, lineY);
        path.lineTo(x + mWidth, lineY);
        canvas.drawPath(path, mPaint);
    }

    protected float[] getIntervals() {
        int dimenPixelSize = ResHelper.getDimensionPixelSize(R.dimen.dp_2);
        // Equal on and off lengths: a 2dp dash followed by a 2dp gap.
        return new float[]{dimenPixelSize, dimenPixelSize};
    }

    protected int getOffsetY() {
        return ResHelper.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mWidth = (int) paint.measureText(text, start, end);
        return mWidth;
    }
}
