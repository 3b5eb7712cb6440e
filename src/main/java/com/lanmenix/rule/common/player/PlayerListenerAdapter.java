package com.lanmenix.rule.common.player;

/**
<<<<<<< HEAD
 * Player events with empty defaults; callers override the ones they need.
 */
public class PlayerListenerAdapter {

=======
 * Player events; each does nothing unless overridden.
 */
public class PlayerListenerAdapter {
>>>>>>> settings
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
