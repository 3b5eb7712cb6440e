package com.lanmenix.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.lanmenix.rule.common.player.PlayerListenerAdapter;
import com.lanmenix.rule.common.player.PlayerState;
import com.lanmenix.rule.common.player.WindowPlayerParentView;

/**
 * Stand-in for the player module's inline video player (a renderer is not rebuilt here): a black
 * surface with a progress-bar controller that keeps the play state and the source, and calls the
 * listener back on start, pause, resume and stop. No frames are decoded.
 */
public class WindowPlayerView extends WindowPlayerParentView {
    private final ProgressBar mController;
    private PlayerListenerAdapter mListener = new PlayerListenerAdapter();
    private PlayerState mState = PlayerState.IDLE;
    private String mUrl;
    private boolean mShowProgressBar = true;

    public WindowPlayerView(Context context) {
        this(context, null);
    }

    public WindowPlayerView(Context context, AttributeSet attrs) {
        super(context);
        setBackgroundColor(Color.BLACK);
        mController = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void init() {
        mState = PlayerState.IDLE;
    }

    @Override
    public void setShowProgressBar(boolean show) {
        mShowProgressBar = show;
        changeControllerVisibleState(show);
    }

    @Override
    public void setShowFullScreen(boolean show, boolean enterFullScreen) {
    }

    public void setViewSizeFollowVideoSizeByWidth(boolean follow) {
    }

    public void setMuteState(boolean mute) {
    }

    @Override
    public void setPlayerListener(PlayerListenerAdapter listener) {
        mListener = listener == null ? new PlayerListenerAdapter() : listener;
    }

    public void startPlay(String url) {
        startPlayWithLoop(url, false);
    }

    @Override
    public void startPlayWithLoop(String url, boolean loop) {
        mUrl = url;
        mState = PlayerState.PLAYING;
        mListener.onStartPlay();
        mListener.onPlaying();
    }

    @Override
    public boolean isPlaying() {
        return mState == PlayerState.PLAYING;
    }

    @Override
    public PlayerState getPlayState() {
        return mState;
    }

    @Override
    public void pause() {
        if (mState == PlayerState.PLAYING) {
            mState = PlayerState.PAUSE;
            mListener.onPause(true);
        }
    }

    @Override
    public void resume() {
        if (mState == PlayerState.PAUSE && mUrl != null) {
            mState = PlayerState.PLAYING;
            mListener.onPlaying();
        }
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void stop() {
        if (mState != PlayerState.IDLE) {
            mState = PlayerState.IDLE;
            mListener.onEnd();
        }
    }

    @Override
    public void release() {
        mState = PlayerState.IDLE;
        mUrl = null;
    }

    @Override
    public void toggleControllerVisibility() {
        changeControllerVisibleState(mController.getVisibility() != View.VISIBLE);
    }

    public void changeControllerVisibleState(boolean visible) {
        mController.setVisibility(visible && mShowProgressBar ? View.VISIBLE : View.GONE);
    }
}
