package com.lanmenix.player;

import android.content.Context;

/**
 * Stand-in for the player module's set-up (a video renderer is not rebuilt here): WindowPlayerView
 * needs no engine, so there is nothing to prepare; the call stays where the app makes it.
 */
public final class PlayerInitializer {

    private PlayerInitializer() {
    }

    public static void init(Context context) {
    }
}
