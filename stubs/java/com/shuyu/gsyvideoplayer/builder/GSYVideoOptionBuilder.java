// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by the registries: collects a player's settings
// and hands them to it in build.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private boolean startAfterPrepared = true;
    private boolean cacheWithPlay;
    private boolean needLockFull;
    private boolean isTouchWidget = true;
    private int playPosition;
    private VideoAllCallBack callBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWidget) {
        this.isTouchWidget = isTouchWidget;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    /** Set up lazily: the source is only opened when play starts, as it always is here. */
    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) {
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    /** Screen rotation follows the device: there is no rotation to follow here. */
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    /** Fullscreen animation: this player does not animate into fullscreen. */
    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    /** Rotate only to landscape: there is no rotation here. */
    public GSYVideoOptionBuilder setOnlyRotateLand(boolean onlyRotateLand) {
        return this;
    }

    /** The player's position in its list. */
    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    /** Orientation helper: there is no orientation to follow here. */
    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean needOrientationUtils) {
        return this;
    }

    /** Release when audio focus is lost: this player holds no audio focus. */
    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setUp(url, cacheWithPlay, null);
        player.setStartAfterPrepared(startAfterPrepared);
        player.setNeedLockFull(needLockFull);
        player.setIsTouchWiget(isTouchWidget);
        player.setPlayPosition(playPosition);
        player.setVideoAllCallBack(callBack);
    }
}
