/*
 * An image span that draws a fixed icon at a width and height that can be changed, vertically
 * centred on the text line and followed by a fixed gap. getDrawable reapplies the current size to
 * the bounds on every call, so setWidth and setHeight take effect at the next measure or draw.
 * getSize reports the icon width plus the gap and adjusts the line metrics, and draw centres the
 * icon using the same bounds.
 */
package com.android.realme.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme.utils.ResHelper;
import com.lanmenix.base.R;

public class TopPostIconSpan extends ImageSpan {

    /**
     * This is static, so the spacing is resolved once, when the class is first loaded.
     */
    private static final int SPACING_SIZE = ResHelper.getDimensionPixelSize(R.dimen.dp_8);
    private int mWidth;
    private int mHeight;

    public TopPostIconSpan() {
        super(ResHelper.getDrawable(com.lanmenix.community.R.drawable.ic_top), ImageSpan.ALIGN_BASELINE);
        mWidth = ResHelper.getDimensionPixelOffsets(R.dimen.dp_16);
        mHeight = ResHelper.getDimensionPixelOffsets(R.dimen.dp_16);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Baseline plus descent minus half the font height gives the middle of the text, and
        // subtracting half the icon height puts the icon's middle there. For example, y 100,
        // ascent -40 and descent 10 give a middle of 85, so a 16px icon is drawn with its top at
        // 77.
        float transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        Drawable d = super.getDrawable();
        d.setBounds(0, 0, mWidth, mHeight);
        return d;
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect b = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int textHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = b.bottom - b.top;
            // The span requests a vertical extent of half the text height in total. For example, a
            // 16px icon with 48px text gives top -4 and bottom 20, so ascent is -20 and descent is
            // -4.
            int top = drHeight / 2 - textHeight / 4;
            int bottom = drHeight / 2 + textHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // The bounds start at 0, so right equals mWidth, and the 8dp gap is added after the icon.
        return b.right + SPACING_SIZE;
    }

    /**
     * Each setter returns the span so that calls can be chained.
     */
    public TopPostIconSpan setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public TopPostIconSpan setWidth(int width) {
        this.mWidth = width;
        return this;
    }
}
