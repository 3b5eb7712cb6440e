// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by the registries: told of the play position.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
