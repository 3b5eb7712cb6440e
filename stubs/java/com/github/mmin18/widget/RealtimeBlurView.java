// Stand-in for RealtimeBlurView (com.github.mmin18.widget), not served by the registries: a view
// that draws its overlay colour over what lies behind it (the blur of that content is left out).
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String color = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "realtimeOverlayColor");
            if (color != null && color.startsWith("#")) {
                overlayColor = android.graphics.Color.parseColor(color);
            } else if (color != null && color.startsWith("@")) {
                int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "realtimeOverlayColor", 0);
                if (resId != 0) {
                    overlayColor = context.getColor(resId);
                }
            }
        }
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(overlayColor);
    }
}
