/*
 * Replaces its text with a copy drawn at a fixed size: createTextPaint clones the line's paint
 * with that size for both getSize's width and draw, which centers the glyphs in the line.
 */
package com.lanmenix.base.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Custom text size
 */
public class TextSizeSpan extends ReplacementSpan {
  private float textSize;

  public TextSizeSpan(float size) {
    this.textSize = size;
  }

  private TextPaint createTextPaint(Paint paint) {
    TextPaint tp = new TextPaint(paint);
    tp.setTextSize(textSize);
    return tp;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    CharSequence subText = text.subSequence(start, end);
    TextPaint pt = createTextPaint(paint);
    Paint.FontMetricsInt fm = pt.getFontMetricsInt();
    int center = (top + bottom) / 2;
    // base is the glyph middle's offset from the line middle; e.g. top=0, bottom=60, y=45,
    // ascent=-20, descent=6 gives 38-30=8, so the baseline moves to 37.
    int base = ((fm.descent + y + y + fm.ascent) / 2) - center;
    canvas.drawText(subText.toString(), x, y - base, pt);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    CharSequence subText = text.subSequence(start, end);
    TextPaint pt = createTextPaint(paint);
    return (int) (pt.measureText(subText.toString()));
  }
}
