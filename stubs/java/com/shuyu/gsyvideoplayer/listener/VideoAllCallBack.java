// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by the registries: the player's
// callbacks to its owner.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
