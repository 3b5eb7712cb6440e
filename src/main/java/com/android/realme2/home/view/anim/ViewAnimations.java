package com.android.realme2.home.view.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The in-app message banner's motion: it slides down from above its place when shown and back up
 * when hidden.
 */
public final class ViewAnimations {
    private static final long DURATION = 300;

    private ViewAnimations() {
    }

    public static void animation_in(View view, Context context) {
        view.startAnimation(slide(-1f, 0f));
    }

    public static void animation_out(View view, Context context) {
        view.startAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
