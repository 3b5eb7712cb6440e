/*
 * Extends the GSY standard video player with a cover image, a centre start icon and an optional
 * bottom start icon, and picks one layout for inline and another for fullscreen. Taps, the cover
 * and both icons all go through handlePlayClick, which pauses or continues depending on
 * mCurrentState. In inline mode a single tap toggles playback; in fullscreen a double tap does.
 * Swipe seeking, volume and brightness are turned off. The thumbnail layout may only be shown
 * through setViewShowState and is hidden directly after the surface updates.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanmenix.base.util.AppContextHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme2.home.view.PreviewVideoActivity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.android.realme.utils.ResHelper;

import com.lanmenix.base.image.ImageLoader2;

import io.reactivex.functions.Action;

/**
 * Description: 视频播放器，继承StandardGSYVideoPlayer
 */

public class ShortVideoPlayerView extends StandardGSYVideoPlayer {

    /**
     * Runs on every double tap, in any mode, after the fullscreen play toggle; any exception it
     * throws is printed and swallowed, so a failing callback cannot break touch handling.
     */
    private Action mDoubleClickAction;

    /**
     * Looked up in init; mCoverImageIv and mStartIv are used without null checks, so both layouts
     * must contain thumbImage and iv_start.
     */
    private LottieAnimationView mLoadingView;
    private ImageView mCoverImageIv;
    private ImageView mStartIv;
    /**
     * Exists only in layouts that have iv_bom_start, so every use checks it for null.
     */
    private ImageView mBtmStartIv;

    public ShortVideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ShortVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ShortVideoPlayerView(Context context) {
        super(context);
    }

    /**
     * Chosen from mIfCurrentIsFullscreen; the two layouts hold different widgets, which is why
     * initFullscreenWidget treats each of its views as optional.
     */
    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.video_player_view_fullscreen;
        } else {
            return R.layout.short_video_player_view;
        }
    }

    @Override
    protected void init(Context context) {
        // The lookups below come after super.init, and the thumbnail check reads the base fields
        // mThumbImageViewLayout and mCurrentState.
        super.init(context);
        mLoadingView = findViewById(R.id.loading);
        mCoverImageIv = findViewById(R.id.thumbImage);
        mStartIv = findViewById(R.id.iv_start);
        // The thumbnail is forced visible only for state codes -1, CURRENT_STATE_NORMAL and 7; any
        // other state leaves it as it is.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Both the cover and the centre icon toggle playback, so a tap on either pauses or
        // continues.
        mCoverImageIv.setOnClickListener(v -> handlePlayClick());
        mStartIv.setOnClickListener(v -> handlePlayClick());

        initFullscreenWidget();
    }

    /**
     * Wires the views that may be missing from the active layout; the back and fullscreen icons
     * both leave fullscreen through exitFullscreen.
     */
    private void initFullscreenWidget() {
        ImageView backIv = findViewById(R.id.iv_back);
        if (backIv != null) {
            backIv.setOnClickListener(v -> exitFullscreen());
        }

        ImageView exitIv = findViewById(R.id.iv_fullscreen);
        if (exitIv != null) {
            exitIv.setOnClickListener(v -> exitFullscreen());
        }

        mBtmStartIv = findViewById(R.id.iv_bom_start);
        if (mBtmStartIv != null) {
            mBtmStartIv.setOnClickListener(v -> handlePlayClick());
        }

        if (getTitleTextView() != null) {
            // post defers setText to the view's queue, so the title shown is whatever mTitle holds
            // when the runnable runs, not its value during init.
            getTitleTextView().post(() -> getTitleTextView().setText(mTitle));
        }
    }

    /**
     * @param show true 加载， false 不加载
     */
    public void iShowLoadingView(boolean show) {
        if (mLoadingView != null) {
            if (show) {
                mLoadingView.playAnimation();
            } else {
                mLoadingView.clearAnimation();
            }
        }
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url) {
        // Loads the URL into the cover view through ImageLoader2; the overload below shows one
        // frame of the video at frameTimes, in the units loadVideoFrame expects.
        ImageLoader2.getInstance().loadImage(mContext, url, mCoverImageIv);
    }

    public void loadCoverImage(String url, long frameTimes) {
        ImageLoader2.getInstance().loadVideoFrame(mContext, url, mCoverImageIv, frameTimes);
    }

    /**
     * The centre icon shows in every state except playing and normal, so it is hidden before the
     * first start and during playback.
     */
    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_NORMAL) {
            mStartIv.setVisibility(View.VISIBLE);
        } else {
            mStartIv.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the base method without calling super: while preparing, the progress bar and
     * fullscreen button are hidden, and both containers, the bottom progress bar and the loading
     * bar are shown.
     */
    @Override
    protected void changeUiToPreparingShow() {
        setViewShowState(mProgressBar, GONE);
        setViewShowState(mFullscreenButton, GONE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    /**
     * State codes 5, 3, 7 and CURRENT_STATE_NORMAL lead to continuePlay; any other state pauses
     * and sets the bottom icon to the play drawable.
     */
    private void handlePlayClick() {
        if (mCurrentState != 5
                && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != 3
                && mCurrentState != 7
        ) {
            onVideoPause();
            setFullscreenPlayImageDrawable(ResHelper.getDrawable(R.drawable.ic_play));
        } else {
            continuePlay();
        }
    }

    /**
     * Resumes when the base reports a playing state, otherwise starts through startPlayLogic;
     * either way the bottom icon then shows pause.
     */
    public void continuePlay() {
        if (isInPlayingState()) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
        setFullscreenPlayImageDrawable(ResHelper.getDrawable(R.drawable.ic_pause));
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The cover stays over the surface for 40 ms after the update and is then set INVISIBLE
        // directly, the one path here that hides it, since setViewShowState refuses to.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            RelativeLayout listener = mThumbImageViewLayout;
            listener.postDelayed(() -> mThumbImageViewLayout.setVisibility(INVISIBLE), 40);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // For the thumbnail only VISIBLE requests pass to the base; GONE or INVISIBLE requests
        // from base UI changes are ignored, so the cover never vanishes before the surface draws.
        if (view == mThumbImageViewLayout) {
            if (visibility == VISIBLE) {
                super.setViewShowState(view, visibility);
            }
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    /**
     * Replaces the base double-tap: in fullscreen it toggles playback, then the optional callback
     * runs.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {
        if (mIfCurrentIsFullscreen) {
            handlePlayClick();
        }
        if (mDoubleClickAction != null) {
            try {
                mDoubleClickAction.run();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Clearing the three flags without calling super means a drag on the surface never seeks
        // or changes volume or brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    public void setDoubleClickAction(Action action) {
        mDoubleClickAction = action;
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // With the fullscreen lock active and required, only the lock icon is shown and the base
        // toggle is skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle(e);
        // Inline, a real tap also toggles playback after the base toggle; a null event toggles the
        // controls only.
        if (e != null && !mIfCurrentIsFullscreen) {
            handlePlayClick();
        }
    }

    /**
     * Does nothing when the layout has no bottom start icon.
     */
    public void setFullscreenPlayImageDrawable(Drawable drawable) {
        if (mBtmStartIv != null) {
            mBtmStartIv.setImageDrawable(drawable);
        }
    }

    private void exitFullscreen() {
        // Leaving fullscreen means pressing back on the top activity; each activity type is
        // checked against a fresh getTopActivity call.
        if (AppContextHolder.getTopActivity() instanceof ShortVideoActivity) {
            ((ShortVideoActivity) AppContextHolder.getTopActivity()).onBackPressed();
        }
        if (AppContextHolder.getTopActivity() instanceof PreviewVideoActivity) {
            ((PreviewVideoActivity) AppContextHolder.getTopActivity()).onBackPressed();
        }
    }
}
