/*
 * Auto-plays the first fully visible video in a RecyclerView once scrolling stops, and pauses
 * playback when a drag starts or the lifecycle owner pauses. onScroll records how many rows are
 * visible. On idle, onScrollStateChanged scans that many children for a VideoPlayerLayout with id
 * playId and schedules playback after 500 ms through one pending PlayRunnable. Counting and
 * scanning are skipped while the auto-play setting is off. The host must forward its scroll
 * callbacks and register this helper as a lifecycle observer for the pause and destroy hooks.
 */
package com.android.realme2.common.util;

import android.graphics.Rect;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.android.realme2.common.widget.VideoPlayerLayout;
import com.android.realme2.common.widget.VideoPlayerView;
import com.android.realme2.settings.utils.VideoSettingUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class ScrollCalculatorHelper implements DefaultLifecycleObserver {
    private static final int VIDEO_PLAY_DELAY = 500;
    private final Handler playHandler = new Handler();
    /**
     * Set only by onScroll; it stays 0 until the first scroll callback, so playVideo finds nothing
     * to play before then.
     */
    private int visibleCount = 0;
    /**
     * View id looked up in each visible row; the match is cast to VideoPlayerLayout, so it must be
     * one.
     */
    private final int playId;
    /**
     * At most one pending play request; it is replaced or cleared so only the latest target can
     * start.
     */
    private PlayRunnable runnable;

    public ScrollCalculatorHelper(int playId) {
        this.playId = playId;
    }

    private void playVideo(RecyclerView rvList) {
        if (rvList == null) {
            return;
        }
        boolean playState = VideoSettingUtils.getVideoAutoPlayState(rvList.getContext());
        if (!playState) {
            return;
        }
        VideoPlayerView playerView = null;
        RecyclerView.LayoutManager layoutManager = rvList.getLayoutManager();
        // getChildAt indexes attached children, not adapter positions. The loop stops at the first
        // player that is fully visible with a non-negative state; otherwise playerView is reset to
        // null, so a partly visible last match is never chosen.
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager != null && layoutManager.getChildAt(i) != null
                    && layoutManager.getChildAt(i).findViewById(playId) != null
                    && ((VideoPlayerLayout) layoutManager.getChildAt(i)
                    .findViewById(playId)).getVideoPlayerView() != null) {
                playerView = ((VideoPlayerLayout) layoutManager.getChildAt(i)
                        .findViewById(playId)).getVideoPlayerView();
                if (isVideoPlayerVisible(playerView) && playerView.getCurrentState() >= 0) {
                    break;
                }
                playerView = null;
            }
        }
        if (playerView != null) {
            // A pending request is cancelled first. A new one is posted only when its target
            // differs from the player of the cancelled request.
            if (runnable != null) {
                GSYBaseVideoPlayer gsyVideoPlayer = runnable.player;
                playHandler.removeCallbacks(runnable);
                runnable = null;
                if (gsyVideoPlayer == playerView) {
                    return;
                }
            }
            runnable = new PlayRunnable(playerView);
            // A drag within the 500 ms window cancels this request through pauseCurrentPlayer
            // before it runs.
            playHandler.postDelayed(runnable, VIDEO_PLAY_DELAY);
        }
    }

    private void startPlayLogic(GSYBaseVideoPlayer player) {
        // A player whose state code equals 2 is left alone. A player already in a playing state is
        // resumed without seeking; any other player is started from the beginning.
        if (player.getCurrentState() == 2) {
            return;
        }
        if (player.isInPlayingState()) {
            player.onVideoResume(false);
        } else {
            player.startPlayLogic();
        }
    }


    /**
     * Fully visible means the local visible rect runs from 0 to the full height. For example, a
     * 300 px player with 40 px clipped at the top gives r.top 40, so this returns false.
     */
    public boolean isVideoPlayerVisible(GSYBaseVideoPlayer player) {
        Rect r = new Rect();
        if (player == null) {
            return false;
        }
        player.getLocalVisibleRect(r);
        int height = player.getHeight();
        return r.top == 0 && r.bottom == height;

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pauseCurrentPlayer();
    }

    public void onScroll(RecyclerView recyclerView) {
        boolean playState = VideoSettingUtils.getVideoAutoPlayState(recyclerView.getContext());
        if (!playState) {
            return;
        }
        // The cast means any layout manager other than LinearLayoutManager throws here. Example:
        // first visible 3 and last visible 6 give visibleCount 4.
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = 0;
        if (lm != null) {
            firstVisibleItem = lm.findFirstVisibleItemPosition();
            int lastVisibleItem = lm.findLastVisibleItemPosition();
            visibleCount = lastVisibleItem - firstVisibleItem + 1;
        }
    }

    public void onScrollStateChanged(RecyclerView view, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                pauseCurrentPlayer();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                playVideo(view);
                break;
            default:
        }
    }

    /**
     * Pauses through the global GSYVideoManager, then drops any pending request so a scheduled
     * play cannot start after the pause.
     */
    public void pauseCurrentPlayer() {
        GSYVideoManager.onPause();
        if (runnable != null && runnable.player != null) {
            playHandler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    /**
     * Only cancels the pending request; it neither pauses nor releases a player.
     */
    public void release() {
        if (runnable != null) {
            playHandler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    /**
     * An inner class so run() can call the outer startPlayLogic; playVideo compares its player
     * field with a newly chosen target.
     */
    private class PlayRunnable implements Runnable {
        GSYBaseVideoPlayer player;

        public PlayRunnable(GSYBaseVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            if (player != null) {
                startPlayLogic(player);
            }
        }
    }


}
