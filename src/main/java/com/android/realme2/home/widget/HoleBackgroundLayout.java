/*
 * Wraps the layout's existing background in a HoleDrawable. After every layout pass, it gives that
 * drawable a rounded-rectangle Path covering the child with id hole_view, using a corner radius
 * read from XML.
 */
package com.android.realme2.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme.R;

/**
 * HoleBackground Layout.
 */
public class HoleBackgroundLayout extends FrameLayout {

    private HoleDrawable background;

    private float cornerRadius = 0;

    public HoleBackgroundLayout(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public HoleBackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public HoleBackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defAttrStyle) {
        super(context, attrs, defAttrStyle);
        initView(context, attrs, defAttrStyle);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defAttrStyle) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.HoleBackgroundLayout);
            // Index 0 is the first attribute of the HoleBackgroundLayout styleable; the default of
            // 0 gives square corners.
            cornerRadius = typedArray.getDimension(0, 0);
            typedArray.recycle();
        }
        // The background that the superclass constructor applied from XML is passed in before
        // being replaced.
        background = new HoleDrawable(getBackground());
        setBackground(background);
    }

    /**
     * The rectangle uses the hole view's left, top, right and bottom, which are relative to its
     * own parent. When no such view exists, no new path is passed and the drawable keeps any
     * earlier one.
     */
    private void resetBackgroundHoleArea() {
        Path path = null;
        View holeView = findViewById(R.id.hole_view);
        if (holeView != null) {
            path = new Path();
            path.addRoundRect(holeView.getLeft(),
                    holeView.getTop(),
                    holeView.getRight(),
                    holeView.getBottom(),
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW
            );
        }
        if (path != null) {
            background.setSrcPath(path);
        }
    }

    /**
     * Runs after the children are positioned, because the hole view's bounds are only current from
     * then on.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resetBackgroundHoleArea();
    }


}
