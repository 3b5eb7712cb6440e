// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by the registries: how video frames are scaled
// into the player (0 default, 4 fill the view ...), kept for the renderer.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
