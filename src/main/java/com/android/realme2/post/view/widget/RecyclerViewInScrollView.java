/*
 * RecyclerView that measures itself at its full content height, so it can sit inside a ScrollView
 * that does the scrolling.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewInScrollView extends RecyclerView {
    public RecyclerViewInScrollView(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewInScrollView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewInScrollView(@NonNull Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高度按内容全部展开，以便嵌套在ScrollView中
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height limit with a very large AT_MOST bound, so the list lays out
        // every item. Shifting MAX_VALUE right by 2 keeps the size inside the low 30 bits
        // MeasureSpec uses for size, leaving the two mode bits intact. The width spec is passed
        // through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
