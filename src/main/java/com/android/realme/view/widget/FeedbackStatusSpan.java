/*
 * Draws its span of text as a coloured tag in place of the plain text. getSize reports the tag's
 * width, and draw paints the rounded background and the white label, both at 80% of the line's
 * text size. Each method changes the shared Paint's size, and draw also changes its colour, then
 * sets them back, so the text after the tag is drawn unchanged.
 */
package com.android.realme.view.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A feedback post's status drawn as a small tag before the title: white text on a rounded
 * background whose colour tells the status (1 in progress, 2 solved, any other received).
 */
public class FeedbackStatusSpan extends ReplacementSpan {
    private static final float TEXT_SCALE = 0.8f;
    private final int mColor;

    public FeedbackStatusSpan(int status) {
        mColor = status == 1 ? Color.parseColor("#3D7EFF") : status == 2 ? Color.parseColor("#2BB673")
                : Color.parseColor("#FF9900");
    }

    private float padding(Paint paint) {
        return paint.getTextSize() * 0.4f;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Padding is taken at the full size, after it is restored. With a text size of 40, the
        // label is measured at 32 and padding is 16, so a label 60 wide takes 60 + 48 = 108.
        float size = paint.getTextSize();
        paint.setTextSize(size * TEXT_SCALE);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(size);
        // The tag's width and a gap as wide as its side padding.
        return Math.round(width + padding(paint) * 3);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        float size = paint.getTextSize();
        int color = paint.getColor();
        float pad = padding(paint);
        paint.setTextSize(size * TEXT_SCALE);
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this centre sits above the baseline y, at the middle of the
        // scaled glyphs; the box then grows by a quarter of the padding above and below.
        float centerY = y + (paint.ascent() + paint.descent()) / 2;
        float halfHeight = (fm.descent - fm.ascent) / 2 + pad / 4;
        paint.setColor(mColor);
        canvas.drawRoundRect(new RectF(x, centerY - halfHeight, x + width + pad * 2, centerY + halfHeight),
                halfHeight / 2, halfHeight / 2, paint);
        paint.setColor(Color.WHITE);
        // The label starts one padding in from the box's left edge and shares the line's baseline.
        canvas.drawText(text, start, end, x + pad, y, paint);
        paint.setTextSize(size);
        paint.setColor(color);
    }
}
