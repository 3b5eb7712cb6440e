/*
 * A horizontal LinearLayout that holds the tab views and paints one rounded bar along its bottom
 * edge under the first selected child. Each setter stores a style value and invalidates, so onDraw
 * recomputes the bar from the current selection and child bounds on every pass. Non-positive
 * height or the visibility flag turns the bar off.
 */
package com.galvafen.tab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row that holds the tab views of a TabHorizontalLayout and draws the selected indicator under
 * the selected tab: the tab's width when the width wraps the content, else the given width,
 * centred under the tab.
 */
public class TabIndicatorLayout extends LinearLayout {
    /**
     * Keeps Paint's default colour until setSelectedIndicatorColors supplies one.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int indicatorWidth;
    private int indicatorHeight;
    private boolean indicatorVisible = true;
    private boolean widthWrapContent;
    private float radius;

    public TabIndicatorLayout(Context context, int indicatorWidth, int indicatorHeight) {
        super(context);
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this line the bar would never be painted.
        setWillNotDraw(false);
    }

    public void setSelectedIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        invalidate();
    }

    public void setSelectedIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    /** The first colour paints the indicator. */
    public void setSelectedIndicatorColors(int... colors) {
        // A null or empty array leaves the colour unchanged, and colours after the first are
        // ignored.
        if (colors != null && colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setIndicatorWidthWrapContent(boolean wrapContent) {
        widthWrapContent = wrapContent;
        invalidate();
    }

    public void setSelectedIndicateRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A hidden or zero-height bar draws nothing.
        if (!indicatorVisible || indicatorHeight <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            if (tab.isSelected()) {
                // A non-positive fixed width also falls back to the tab's width. For example, a
                // tab with left 100 and width 120, with indicatorWidth 40, gives left 100 + (120 -
                // 40) / 2 = 140 and right 180.
                int width = widthWrapContent || indicatorWidth <= 0 ? tab.getWidth() : indicatorWidth;
                float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
                rect.set(left, getHeight() - indicatorHeight, left + width, getHeight());
                canvas.drawRoundRect(rect, radius, radius, paint);
                // Only the first selected child gets a bar.
                return;
            }
        }
    }
}
