/*
 * Adds horizontal insets to the first and last items of a RecyclerView, each equal to half the
 * screen width minus the dp_30 dimension, so the row can scroll its ends toward the middle of the
 * screen. Items in between get no offset.
 */
package com.android.realme2.post.view.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.utils.ResHelper;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.share.R;

public class VideoFrameItemDecoration extends RecyclerView.ItemDecoration {

    public VideoFrameItemDecoration() {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view); // item position
        // Example: with a 1080px-wide screen and dp_30 resolving to 90px, the left inset is 540 -
        // 90 = 450px. A list with a single item only gets this left inset, because the checks are
        // if/else-if.
        if (position == 0) {
            //首个item左侧留出半屏偏移
            outRect.left = ThemeUtils.getScreenWidth() / 2 - ResHelper.getDimensionPixelOffsets(R.dimen.dp_30);
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            //末尾item右侧留出半屏偏移
            outRect.right = ThemeUtils.getScreenWidth() / 2 - ResHelper.getDimensionPixelOffsets(R.dimen.dp_30);
        }
    }

}
