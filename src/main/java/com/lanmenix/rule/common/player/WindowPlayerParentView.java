/*
 * Abstract FrameLayout declaring the operations of an embedded video player, with playback left to
 * a subclass. Callers configure it through the setters and a PlayerListenerAdapter, and start
 * playback with startPlayWithLoop. They query its state through isPlaying and getPlayState.
 */
package com.lanmenix.rule.common.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The inline video player the host hands out (CommonFunctionListener.getWindowPlayerView).
 */
public abstract class WindowPlayerParentView extends FrameLayout {

    public WindowPlayerParentView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor lets the view be declared in XML layouts, since layout
     * inflation passes the attributes through it.
     */
    public WindowPlayerParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void init();

    public abstract void setShowProgressBar(boolean show);

    public abstract void setShowFullScreen(boolean show, boolean enterFullScreen);

    public abstract void setPlayerListener(PlayerListenerAdapter listener);

    public abstract void startPlayWithLoop(String url, boolean loop);

    public abstract boolean isPlaying();

    public abstract PlayerState getPlayState();

    public abstract void pause();

    public abstract void resume();

    public abstract void seekTo(long position);

    public abstract void stop();

    public abstract void release();

    public abstract void toggleControllerVisibility();
}
