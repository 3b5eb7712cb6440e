package com.android.realme.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes item offsets of positions within the adapter's range to subclasses.
 */
public abstract class BaseDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // skip positions beyond the adapter's item count
        if (position >= parent.getAdapter().getItemCount()) {
            return;
        }

        setItemOffsets(outRect, view, parent, position);
    }

    protected abstract void setItemOffsets(Rect outRect, View view, RecyclerView parent, int position);
}
