package com.android.realme.view.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose letters run in a left-to-right gradient, from its text colour to the end colour
 * (a lighter shade of the text colour unless one is set).
 */
public class GradientColorTextView extends AppCompatTextView {
    private Integer mEndColor;

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientEndColor(int color) {
        mEndColor = color;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int start = getCurrentTextColor();
        int end = mEndColor != null ? mEndColor : (start & 0x00FFFFFF) | 0x99000000;
        getPaint().setShader(w > 0 ? new LinearGradient(0, 0, w, 0, start, end, Shader.TileMode.CLAMP) : null);
    }
}
