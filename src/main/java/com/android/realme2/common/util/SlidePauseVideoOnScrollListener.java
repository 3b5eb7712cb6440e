package com.android.realme2.common.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import videomanager.VideoPlayerManager;

/**
 * Pauses the shared player as soon as dragging begins. Other scroll states are ignored, and
 * nothing here resumes playback.
 */
public class SlidePauseVideoOnScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                VideoPlayerManager.pauseVideo();
                break;
            default:
                break;
        }
    }
}
