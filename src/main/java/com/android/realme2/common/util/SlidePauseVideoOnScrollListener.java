/*
 * Pauses all playback through the global GSYVideoManager as soon as the user starts dragging the
 * RecyclerView it is attached to. Every other scroll state is ignored.
 */
package com.android.realme2.common.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class SlidePauseVideoOnScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                GSYVideoManager.onPause();
                break;
            default:
                break;
        }
    }
}
