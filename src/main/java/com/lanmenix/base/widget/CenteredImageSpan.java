/*
 * Draws the span's drawable vertically centered on the text instead of at ImageSpan's default
 * position; only draw changes, so the width still comes from ImageSpan.
 */
package com.lanmenix.base.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Image span vertically centered on the text
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable draw = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The middle of the glyphs is y plus (ascent+descent)/2; e.g. y=100, ascent=-40,
        // descent=10 gives 85, so a 30px-tall drawable starts at 70.
        int y1 = (y + y + fm.ascent + fm.descent) / 2 - draw.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, y1);
        draw.draw(canvas);
        canvas.restore();
    }
}
