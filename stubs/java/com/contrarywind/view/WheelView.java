// Stand-in for PickerView's wheel (com.contrarywind.view.WheelView), not served by the registries:
// a vertical wheel of text items; the middle row is the current item, a drag turns the wheel.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Each drag or tap here moves the middle row straight to its new item and stops at the first and
 * last items. The library's wheel also flings with inertia and, when set cyclic, wraps around;
 * this stub does neither.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<String> items = new ArrayList<>();
    private int currentItem;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float dragStartY;
    private int dragStartItem;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        dividerPaint.setColor(0xFFD5D5D5);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        setCurrentItem(currentItem);
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int clamped = Math.max(0, Math.min(index, items.size() - 1));
        boolean changed = clamped != currentItem;
        currentItem = clamped;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    private float rowHeight() {
        return textPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, dividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, dividerPaint);
        float baselineShift = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            textPaint.setColor(offset == 0 ? textColorCenter : textColorOut);
            canvas.drawText(items.get(index), getWidth() / 2f, centerY + offset * row + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                dragStartItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Each row change during a drag reaches the listener through setCurrentItem. The
                // library reports the selection only once the wheel comes to rest.
                int rows = Math.round((dragStartY - event.getY()) / rowHeight());
                if (rows == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle row turns the wheel to the tapped row.
                    rows = Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                }
                setCurrentItem(dragStartItem + rows);
                return true;
            default:
                return true;
        }
    }
}
