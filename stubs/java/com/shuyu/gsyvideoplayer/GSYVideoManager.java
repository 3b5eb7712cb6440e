// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by the registries: keeps the player that plays
// now and the mute setting, and pauses that player on onPause.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Pauses the player that plays now, if any. */
    public static void onPause() {
        GSYBaseVideoPlayer player = INSTANCE.current;
        if (player != null && player.isInPlayingState()) {
            player.onVideoPause();
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return current;
    }

    /** Makes the player the one that plays now; the one before is paused. */
    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        if (current != null && current != player && current.isInPlayingState()) {
            current.onVideoPause();
        }
        current = player;
    }

    public void releaseIfCurrent(GSYBaseVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }
}
