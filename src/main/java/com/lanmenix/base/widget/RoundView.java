/*
 * Clips everything drawn by its children to a rounded rectangle the size of the view, either with
 * all four corners rounded or with only the top two. The radius comes from the radius attribute,
 * with dp_4 as the default, or from setRadius. setChange switches between the two shapes.
 */
package com.lanmenix.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rm.base.R;

public class RoundView extends FrameLayout {
    private float radius;
    private boolean topOnly = false;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // The attribute value is read as a whole pixel offset.
        this.radius = typedArray.getDimensionPixelOffset(R.styleable.RoundView_radius, context.getResources().getDimensionPixelOffset(R.dimen.dp_4));
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the measured size, so it follows the current size
        // and radius.
        Path path = new Path();
        if (this.topOnly) {
            float r = this.radius;
            // The radii array holds x and y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the first four values round the top edge.
            path.addRoundRect(new RectF(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight()), new float[]{r, r, r, r, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
        } else {
            RectF rect = new RectF(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
            path.addRoundRect(rect, this.radius, this.radius, Path.Direction.CW);
        }
        // From API 26 on, the single-argument clipPath is used; older versions pass
        // Region.Op.REPLACE.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        super.dispatchDraw(canvas);
    }

    public void setChange(boolean isTop) {
        this.topOnly = isTop;
        invalidate();
    }

    public void setRadius(int radiusId) {
        // Takes a dimension resource id, not pixels, and keeps its float value without rounding.
        // postInvalidate schedules a redraw so the new radius is used.
        this.radius = getResources().getDimension(radiusId);
        postInvalidate();
    }
}
