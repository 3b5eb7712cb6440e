/*
 * A nested scroll view that keeps the new and old vertical offsets from the most recent scroll
 * change, so callers can ask which way the last step went. Both direction queries compare that
 * same pair, so both return false before any scroll has happened.
 */
package com.android.realme.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class RScrollView extends NestedScrollView {
    private int currentScrollY;
    private int oldScrollY;

    public RScrollView(@NonNull Context context) {
        super(context);
    }

    public RScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrollDown() {
        return currentScrollY > oldScrollY;
    }

    public boolean isScrollUp() {
        return currentScrollY < oldScrollY;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Both offsets are replaced on every scroll event, so a direction answer covers only the
        // latest step; for example t=120 and oldt=100 makes isScrollDown true.
        super.onScrollChanged(l, t, oldl, oldt);
        this.currentScrollY = t;
        this.oldScrollY = oldt;
    }

}
