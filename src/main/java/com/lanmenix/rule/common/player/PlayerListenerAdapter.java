package com.lanmenix.rule.common.player;

/**
 * Player events with empty defaults; callers override the ones they need.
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
