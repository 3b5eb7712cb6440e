package com.lanmenix.rule.common.player;

/**
 * Player events; each does nothing unless overridden.
 */
public class PlayerListenerAdapter {
    public void onStartPlay() {
    }

    public void onPlaying() {
    }

    public void onPause(boolean userAction) {
    }

    public void onEnd() {
    }

    public void toFullScreen() {
    }
}
