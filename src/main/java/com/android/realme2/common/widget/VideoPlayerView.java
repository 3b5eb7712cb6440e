/*
 * Extends the GSY standard player so that taps on the cover, the start icons and, outside
 * fullscreen, the video surface all go through handlePlayClick. handlePlayClick either runs a
 * caller-supplied Action or toggles between resume and pause. The layout depends on the fullscreen
 * flag, and fullscreen-only widgets are wired up after super.init. The thumbnail layout can only
 * be hidden by a delayed hide after a surface update, because setViewShowState ignores every other
 * request to hide it. Preview mode ends playback once the position reaches ten seconds.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.lanmenix.base.util.AppContextHolder;

import com.android.realme.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.android.realme.utils.ResHelper;
import com.lanmenix.base.image.ImageLoader2;

import io.reactivex.functions.Action;

public class VideoPlayerView extends StandardGSYVideoPlayer {
    /**
     * Preview cap in seconds, compared against the playback position after dividing it by
     * VIDEO_TIME_MILLS.
     */
    private static final int VIDEO_PREVIEW_MAX_TIME = 10;
    private static final float VIDEO_TIME_MILLS = 1000f;
    private ImageView mCoverImageIv;
    /**
     * Looked up only when not fullscreen, and set to null by hideMuteButton, so later code
     * null-checks it.
     */
    private ImageView mNeedMuteIv;
    private ImageView mStartIv;
    private ImageView mBtmStartIv;
    private boolean mIsVideoPreview;
    /**
     * When set and the player is not fullscreen, this replaces the built-in play/pause toggle in
     * handlePlayClick.
     */
    private Action mPlayClickAction;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaving fullscreen is delegated to the top activity's back handling, not done directly on
     * the player.
     */
    private void exitFullscreen() {
        AppContextHolder.getTopActivity().onBackPressed();
    }

    private void handlePlayClick() {
        // Exceptions from the caller's action are printed and swallowed, and the early return
        // skips the toggle entirely.
        if (mPlayClickAction != null && !mIfCurrentIsFullscreen) {
            try {
                mPlayClickAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (mNeedMuteIv != null) {
            mNeedMuteIv.setVisibility(View.GONE);
        }

        // Resumes when the start icon is showing or the state is pause, normal, buffering-start or
        // error. For example, if playback is running and the start icon is hidden, it pauses
        // instead and the bottom button shows the play icon.
        if ((mStartIv != null && mStartIv.getVisibility() == View.VISIBLE) ||
                (mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_ERROR)) {
            continuePlay();
        } else {
            getCurrentPlayer().onVideoPause();
            setFullscreenPlayImageDrawable(R.drawable.ic_play);
        }
    }

    /**
     * Each lookup is null-checked because these views may be absent from the inflated layout. Both
     * back and fullscreen icons exit fullscreen.
     */
    private void initFullscreenWidget() {
        ImageView ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> exitFullscreen());
        }

        ImageView ivFullscreen = findViewById(R.id.iv_fullscreen);
        if (ivFullscreen != null) {
            ivFullscreen.setOnClickListener(v -> exitFullscreen());
        }

        mBtmStartIv = findViewById(R.id.iv_bom_start);
        if (mBtmStartIv != null) {
            mBtmStartIv.setOnClickListener(v -> handlePlayClick());
        }
        if (getTitleTextView() != null) {
            // Posting defers setting the title until the view's message queue runs, after the
            // current work on the UI thread.
            getTitleTextView().post(() -> getTitleTextView().setText(mTitle));
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The progress bar is forced visible during playback only in fullscreen.
        if (isIfCurrentIsFullscreen()) {
            setViewShowState(mProgressBar, VISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        setViewShowState(mProgressBar, GONE);
        setViewShowState(mFullscreenButton, GONE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    public void continuePlay() {
        // A player already in a playing state, such as a paused one, is resumed; otherwise
        // playback starts from scratch via startPlayLogic.
        if (isInPlayingState()) {
            getCurrentPlayer().onVideoResume(false);
        } else {
            getCurrentPlayer().startPlayLogic();
        }
        setFullscreenPlayImageDrawable(R.drawable.ic_pause);
    }

    @Override
    public int getLayoutId() {
        return mIfCurrentIsFullscreen ? R.layout.video_player_view_fullscreen : R.layout.video_player_view;
    }

    @Nullable
    public ImageView getNeedMuteIv() {
        return mNeedMuteIv;
    }

    @Nullable
    public ImageView getStartIv() {
        return mStartIv;
    }

    public void hideMuteButton() {
        if (mNeedMuteIv != null) {
            mNeedMuteIv.setVisibility(View.GONE);
        }
        mNeedMuteIv = null;
    }

    /**
     * Only clears the reference and does not hide the view. Afterwards handlePlayClick no longer
     * treats the icon's visibility as a signal to resume.
     */
    public void hideStartIv() {
        mStartIv = null;
    }

    @Override
    protected void init(Context context) {
        // super.init runs first so the views looked up below come from the layout chosen by
        // getLayoutId.
        super.init(context);
        mCoverImageIv = findViewById(R.id.thumbImage);
        mStartIv = findViewById(R.id.iv_start);
        if (!mIfCurrentIsFullscreen) {
            mNeedMuteIv = findViewById(R.id.iv_need_mute);
        }
        // Shows the thumbnail while the state is -1, normal or error. The setViewShowState guard
        // never blocks this, because it only filters hide requests.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Example: a position of 10000 ms gives 10.0 seconds, which is at least 10, so
            // onCompletion ends a preview.
            if (mIsVideoPreview) {
                float currentSecond = (float) currentPosition / VIDEO_TIME_MILLS;
                if (currentSecond >= VIDEO_PREVIEW_MAX_TIME) {
                    onCompletion();
                }
            }
        });

        // Not null-checked, so the layout must contain thumbImage.
        mCoverImageIv.setOnClickListener(v -> handlePlayClick());

        if (mStartIv != null) {
            mStartIv.setOnClickListener(v -> handlePlayClick());
        }

        initFullscreenWidget();
    }

    public void loadCoverImage(String url) {
        ImageLoader2.getInstance().loadImage(mContext, url, mCoverImageIv);
    }

    public void loadCoverImage(String url, long duration) {
        // Hands the url and duration to ImageLoader2.loadVideoFrame to fill the cover view.
        ImageLoader2.getInstance().loadVideoFrame(mContext, url, mCoverImageIv, duration);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // With a locked fullscreen screen, a tap only reveals the lock button. Otherwise the
        // default toggle runs, and outside fullscreen a non-null event also acts as a play click.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle(e);

            if (e != null && !mIfCurrentIsFullscreen) {
                handlePlayClick();
            }
        }
    }

    public void onEnterFullscreen() {
        continuePlay();
    }

    public void onQuitFullscreen() {
        // Pauses and hides the bottom controls with INVISIBLE, which keeps their layout space.
        getCurrentPlayer().onVideoPause();
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null
                && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            // Hides the thumbnail 40 ms after the surface updates. It calls setVisibility
            // directly, bypassing the guard in setViewShowState.
            mThumbImageViewLayout.postDelayed(() -> mThumbImageViewLayout.setVisibility(INVISIBLE), 40);
        }
    }

    public void setFullscreenPlayImageDrawable(@DrawableRes int res) {
        if (mBtmStartIv != null) {
            mBtmStartIv.setImageDrawable(ResHelper.getDrawable(res));
        }
    }

    public void setIsVideoPreview(boolean isVideoPreview) {
        mIsVideoPreview = isVideoPreview;
    }

    public void setPlayClickAction(Action playClickAction) {
        mPlayClickAction = playClickAction;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Any request other than VISIBLE for the thumbnail layout is ignored, so only
        // onSurfaceUpdated can hide it.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        // Double-tap toggles play and pause only in fullscreen.
        if (mIfCurrentIsFullscreen) {
            handlePlayClick();
        }
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float absDeltaX) {
        // Clearing these three base-player flags on every move, without calling super, keeps
        // surface drags from seeking or changing volume or brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // The start icon shows in every state except playing and normal, and the mute icon takes
        // the opposite visibility.
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_NORMAL) {
            setViewShowState(mStartIv, VISIBLE);
            setViewShowState(mNeedMuteIv, GONE);
        } else {
            setViewShowState(mStartIv, GONE);
            setViewShowState(mNeedMuteIv, VISIBLE);
        }
    }
}
