package com.lanmenix.rule.common.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A video player view as the community's screens drive it; the player module supplies it.
 */
public abstract class WindowPlayerParentView extends FrameLayout {

    public WindowPlayerParentView(Context context) {
        super(context);
    }

    public WindowPlayerParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void init();

    public abstract void startPlayWithLoop(String url, boolean loop);

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void release();

    public abstract void seekTo(long position);

    public abstract boolean isPlaying();

    public abstract PlayerState getPlayState();

    public abstract void setPlayerListener(PlayerListenerAdapter listener);

    public abstract void setShowProgressBar(boolean show);

    public abstract void setShowFullScreen(boolean show, boolean isFullScreen);

    public abstract void toggleControllerVisibility();
}
