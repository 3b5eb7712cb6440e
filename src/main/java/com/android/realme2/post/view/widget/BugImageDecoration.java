/*
 * Spaces the items of a grid whose rows are treated as four items long, using the positions
 * PositionUtils reports as a row's start or end. A row's start or end item gets the full mSpace on
 * its outer side and half of it on its inner side. Items in between get three-quarters of mSpace
 * on each side, so with mSpace of 16 px each item takes 24 px horizontally.
 */
package com.android.realme2.post.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.base.util.AppContextHolder;

import io.galvafen.resources.R;
import io.galvafen.utils.util.PositionUtils;

public class BugImageDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private static final int ROW_COUNT = 4;

    public BugImageDecoration() {
        // The gap is resolved once, from the application context, rather than on every layout
        // pass.
        mSpace = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // For a position past the adapter's item count, the offsets set by the superclass are
        // kept.
        if (position >= parent.getAdapter().getItemCount()) {
            return;
        }
        if (PositionUtils.isRowStart(position, ROW_COUNT)) {
            outRect.left = mSpace;
            outRect.right = mSpace / 2;
        } else if (PositionUtils.isRowEnd(position, ROW_COUNT)) {
            outRect.left = mSpace / 2;
            outRect.right = mSpace;
        } else {
            // With mSpace 16, this gives 12 px per side, matching the 16 + 8 px that an end item
            // gets.
            outRect.left = mSpace * 3 / 4;
            outRect.right = mSpace * 3 / 4;
        }
        // Half a gap above and below each item adds up to one full mSpace between two rows.
        outRect.top = mSpace / 2;
        outRect.bottom = mSpace / 2;
    }
}
