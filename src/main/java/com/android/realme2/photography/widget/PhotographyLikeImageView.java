/*
 * Heart icon that plays a three-stage like animation and then hides itself. `showLikeAnimation`
 * picks a random tilt, resets the vertical offset, shows the view and starts a fade-in that
 * shrinks from 1.4 to 0.9 scale. That stage's end listener starts a short bounce to 1.0. The
 * bounce's end listener starts the exit stage, which grows to 1.8, fades out, moves upward and
 * finally sets the view GONE. Each AnimatorSet is built on first use and kept, so later calls
 * reuse the same animators and listeners.
 */
package com.android.realme2.photography.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.realme.utils.ResHelper;
import com.android.realme2.photography.interpolator.EaseCubicInterpolator;
import com.lanmenix.base.R;

import java.util.Random;

/**
 * description: Double click like animation icon
 */
public class PhotographyLikeImageView extends AppCompatImageView {
    /**
     * Negative so the exit stage moves the heart upward, by the `dp_110` dimension in pixels.
     * Because it is static, it is resolved once when the class loads.
     */
    private static final float END_TARGET_TRANSLATION_Y = -(ResHelper.getDimensionPixelOffsets(R.dimen.dp_110));

    private AnimatorSet mShowAnimatorSet;
    private AnimatorSet mMiddleAnimatorSet;
    private AnimatorSet mHideAnimatorSet;

    /**
     * Timing of one full run: 160 ms show, 80 ms bounce, then 160 ms delay and 140 ms exit, 540 ms
     * in all.
     */
    private static final long START_DURATION = 160L;
    private static final long MIDDLE_DURATION = 80L;
    private static final long END_DURATION = 140L;
    private static final long END_DELAY = 160L;

    /**
     * The stages chain end value to start value so there is no jump: scale goes 1.4→0.9, 0.9→1.0,
     * then 1.0→1.8, and alpha goes 0→0.9, then 0.9→0.
     */
    private static final float START_INIT_SCALE = 1.4f;
    private static final float START_TARGET_ALPHA = 0.9f;
    private static final float START_TARGET_SCALE = 0.9f;
    private static final float MIDDLE_TARGET_SCALE = 1.0f;
    private static final float END_TARGET_SCALE = 1.8f;
    private static final float END_TARGET_ALPHA = 0.0f;
    private static final float ZERO = 0.0F;

    /**
     * Tilt in degrees picked at random for each like.
     */
    private static final int[] LIKE_ROTATIONS = {-30, 0, 30};

    public PhotographyLikeImageView(@NonNull Context context) {
        this(context, null);
    }

    public PhotographyLikeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initSelf();
    }

    /**
     * Exit stage, started only from the bounce stage's end listener; it waits `END_DELAY` before
     * moving so the heart rests at full size briefly.
     */
    private void hideAnimator() {
        if (mHideAnimatorSet == null) {
            ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(this, SCALE_X, MIDDLE_TARGET_SCALE, END_TARGET_SCALE);
            ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(this, SCALE_Y, MIDDLE_TARGET_SCALE, END_TARGET_SCALE);
            ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(this, ALPHA, START_TARGET_ALPHA, END_TARGET_ALPHA);
            ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(this,
                TRANSLATION_Y, ZERO, END_TARGET_TRANSLATION_Y);

            mHideAnimatorSet = new AnimatorSet();
            mHideAnimatorSet.setInterpolator(new EaseCubicInterpolator(0.42f, 0f, 0.58f, 1f));
            mHideAnimatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorAlpha, objectAnimatorTranslation);

            mHideAnimatorSet.setDuration(END_DURATION);
            mHideAnimatorSet.setStartDelay(END_DELAY);
            mHideAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // Hides the heart once it has faded; `showLikeAnimation` sets it VISIBLE again
                    // on the next like.
                    setVisibility(GONE);
                }
            });
        }
        mHideAnimatorSet.start();
    }

    private void initSelf() {
        setImageResource(com.android.realme.R.drawable.ic_like_heart);
    }

    /**
     * Bounce stage from 0.9 back to 1.0 scale, started from the show stage's end listener; its own
     * end hands over to the exit stage.
     */
    private void showMiddleAnimation() {
        if (mMiddleAnimatorSet == null) {
            ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(this, SCALE_X, START_TARGET_SCALE, MIDDLE_TARGET_SCALE);
            ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(this, SCALE_Y, START_TARGET_SCALE, MIDDLE_TARGET_SCALE);

            mMiddleAnimatorSet = new AnimatorSet();
            mMiddleAnimatorSet.setInterpolator(new EaseCubicInterpolator(0.42f, 0f, 1f, 1f));
            mMiddleAnimatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY);

            mMiddleAnimatorSet.setDuration(MIDDLE_DURATION);
            mMiddleAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    hideAnimator();
                }
            });
        }
        mMiddleAnimatorSet.start();
    }

    public void showLikeAnimation() {
        // `nextInt(3)` yields an index from 0 to 2, so the tilt is -30, 0 or 30 degrees with equal
        // chance.
        int rotate = LIKE_ROTATIONS[new Random().nextInt(LIKE_ROTATIONS.length)];
        setRotation(rotate);
        // The exit stage leaves the view shifted up by `END_TARGET_TRANSLATION_Y`, so the offset
        // is reset here. Scale and alpha need no reset, since the show animators start from
        // explicit values.
        setTranslationY(ZERO);
        setVisibility(VISIBLE);
        if (mShowAnimatorSet == null) {
            ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(this, ALPHA, END_TARGET_ALPHA, START_TARGET_ALPHA);
            ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(this, SCALE_X, START_INIT_SCALE, START_TARGET_SCALE);
            ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(this, SCALE_Y, START_INIT_SCALE, START_TARGET_SCALE);

            mShowAnimatorSet = new AnimatorSet();
            mShowAnimatorSet.setInterpolator(new EaseCubicInterpolator(0.42f, 0f, 1f, 1f));
            mShowAnimatorSet.playTogether(objectAnimatorAlpha, objectAnimatorScaleX, objectAnimatorScaleY);
            mShowAnimatorSet.setDuration(START_DURATION);
            mShowAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    showMiddleAnimation();
                }
            });
        }
        mShowAnimatorSet.start();
    }
}
