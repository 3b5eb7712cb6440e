/*
 * Adds a bottom offset under the last adapter item only, which gives the list's final row extra
 * space below it. Every other item keeps the offsets set by the base call, and nothing is added
 * when the adapter is null.
 */
package com.android.realme.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 底部间距处理
 */
public class BottomDecoration extends RecyclerView.ItemDecoration {

    // bottom space size
    private final int mSpace;

    /**
     * The value is written directly into the offset rect, so it is in pixels.
     */
    public BottomDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //确定添加Decoration的条件
        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            //给最后一项设置Decoration，设置空间
            outRect.bottom = mSpace;
        }
    }
}
