/*
 * Card view that shows a video cover with a centered play icon and swaps in an embedded window
 * player once playback starts. setData stores the URLs and builds the player, or rewinds the
 * existing one for the same URL. A cover tap or autoPlay then calls play(), which starts looping
 * playback the first time and resumes afterwards. Player callbacks, detach, pause and resume
 * switch between the cover state and the player state by toggling the three children's visibility.
 * The player is released when a finish event arrives for the hosting context or when the video
 * changes.
 */
package com.android.realme2.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.android.realme2.common.util.CommunityCoreManager;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.community.R;
import com.lanmenix.rule.common.player.PlayerListenerAdapter;
import com.lanmenix.rule.common.player.PlayerState;
import com.lanmenix.rule.common.player.WindowPlayerParentView;

import io.reactivex.disposables.Disposable;

public class AdapterPlayerView extends CardView {
    public static final String RX_BUS_ACTIVITY_FINISH = "rx_bus_activity_finish";
    private static final String TAG = "AdapterPlayerView";
    private ImageView mCoverImg;
    private WindowPlayerParentView mVideoPlayerView;
    /**
     * An empty URL means no data yet; play, autoPlay and the player's tap handler all check it
     * before acting.
     */
    private String mVideoUrl = "";
    private String mCoverUrl = "";
    /**
     * Stays true until play() starts the URL; after that play() resumes instead of restarting.
     * setData resets it only when the URL changes or no player exists.
     */
    private boolean mIsFirstPlay = true;
    private boolean mIsShowProgressBar;
    private VideoStartClickCallback mVideoStartClickCallback;
    private Disposable mActivityFinishDisposable;
    private ImageView mPlayImage;
    /**
     * Set only by pause() when the player was actually playing, and cleared by setData; resume()
     * acts only while it is true.
     */
    public boolean mPlayerIsCanResume;

    public AdapterPlayerView(Context context) {
        this(context, null);
    }

    public AdapterPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initCoverImg();
        initPlayImageView();
    }

    private void initCoverImg() {
        mCoverImg = new ImageView(getContext());
        mCoverImg.setBackgroundColor(Color.BLACK);
        mCoverImg.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCoverImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Before setData the player view is still null, but play() returns false on the empty URL
        // before touching it, so the cover stays shown.
        mCoverImg.setOnClickListener(v -> {
            if (!play()) {
                return;
            }
            mCoverImg.setVisibility(View.GONE);
            mPlayImage.setVisibility(View.GONE);
            mVideoPlayerView.setVisibility(View.VISIBLE);
        });
        addView(mCoverImg);
    }

    private void initPlayImageView() {
        mPlayImage = new ImageView(getContext());
        mPlayImage.setImageResource(R.drawable.player_start);
        int dp54 = getResources().getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_54);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp54, dp54);
        layoutParams.gravity = Gravity.CENTER;
        mPlayImage.setLayoutParams(layoutParams);
        mPlayImage.setVisibility(View.GONE);
        addView(mPlayImage);
    }

    private void initVideoPlayer() {
        // The player is created here, from setData, and never in the constructors, so it stays
        // null until the first valid setData.
        mVideoPlayerView = CommunityCoreManager.get().getCommonFunctionListener().getWindowPlayerView(getContext());
        mVideoPlayerView.init();
        mVideoPlayerView.setShowProgressBar(mIsShowProgressBar);
        mVideoPlayerView.setVisibility(View.GONE);
        mVideoPlayerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoPlayerView.setOnClickListener(v -> {
            // With a URL and no progress bar, a tap pauses a playing video or restarts a paused
            // one through autoPlay, which resumes because mIsFirstPlay is already false; the
            // controller toggles on every tap either way.
            if (!TextUtils.isEmpty(mVideoUrl) && !mIsShowProgressBar) {
                if (mVideoPlayerView.isPlaying()) {
                    mVideoPlayerView.pause();
                } else if (mVideoPlayerView.getPlayState() == PlayerState.PAUSE) {
                    autoPlay();
                }
            }
            mVideoPlayerView.toggleControllerVisibility();
        });
        mVideoPlayerView.setPlayerListener(new PlayerListenerAdapter() {
            @Override
            public void onStartPlay() {
                super.onStartPlay();
                mCoverImg.setVisibility(GONE);
                mPlayImage.setVisibility(GONE);
                if (mVideoStartClickCallback != null) {
                    mVideoStartClickCallback.onClick(AdapterPlayerView.this);
                }
            }

            @Override
            public void onEnd() {
                mVideoPlayerView.setVisibility(GONE);
                mCoverImg.setVisibility(VISIBLE);
                mPlayImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPause(boolean userAction) {
                super.onPause(userAction);
            }

            @Override
            public void toFullScreen() {
                // Uses the outer pause() so mPlayerIsCanResume is set and a later resume() can
                // continue playback.
                AdapterPlayerView.this.pause();
                if (mVideoStartClickCallback != null) {
                    mVideoStartClickCallback.onClick(AdapterPlayerView.this);
                }
            }

            @Override
            public void onPlaying() {
                if (mVideoStartClickCallback != null) {
                    mVideoStartClickCallback.onClick(AdapterPlayerView.this);
                }
            }
        });
        // Index 0 places the player beneath the cover and play icon added in the constructor, so
        // they draw over it while visible.
        addView(mVideoPlayerView, 0);
    }

    private void initView() {
        // Release the player once the hosting activity reports that it is finishing
        int id = getContext().hashCode();
        mActivityFinishDisposable = RxBus.get().subscribe(RX_BUS_ACTIVITY_FINISH + id, s -> {
            release();
            // The subscription is dropped after the first event, so release runs at most once; the
            // error path drops it without releasing.
            RxBus.get().unsubscribe(mActivityFinishDisposable);
            mActivityFinishDisposable = null;
        }, throwable -> {
            RxBus.get().unsubscribe(mActivityFinishDisposable);
            mActivityFinishDisposable = null;
        });
    }

    private boolean play() {
        if (TextUtils.isEmpty(mVideoUrl)) {
            return false;
        }
        if (!mIsFirstPlay) {
            mVideoPlayerView.resume();
        } else {
            // If the player is already playing on a first play, nothing is started, yet true is
            // still returned so the cover click hides the cover.
            if (!mVideoPlayerView.isPlaying()) {
                mVideoPlayerView.startPlayWithLoop(mVideoUrl,true);
                mIsFirstPlay = false;
                if (mVideoStartClickCallback != null) {
                    mVideoStartClickCallback.onClick(this);
                }
            }
        }
        return true;
    }

    public void autoPlay() {
        LogUtils.i(TAG, "autoPlay");
        if (TextUtils.isEmpty(mVideoUrl) || mCoverImg == null) {
            return;
        }
        if (mVideoPlayerView == null) {
            return;
        }
        if (mVideoPlayerView.isPlaying()) {
            return;
        }
        // On a first play with a cover URL, the cover stays visible over the loading player until
        // onStartPlay hides it; otherwise it is hidden at once.
        mCoverImg.setVisibility(mIsFirstPlay && !TextUtils.isEmpty(mCoverUrl) ? VISIBLE : GONE);
        mPlayImage.setVisibility(View.GONE);
        mVideoPlayerView.setVisibility(VISIBLE);
        play();
    }

    public WindowPlayerParentView getVideoPlayerView() {
        return mVideoPlayerView;
    }

    public interface VideoStartClickCallback {
        void onClick(AdapterPlayerView adapterPlayerView);
    }

    public boolean isPlaying() {
        if (mVideoPlayerView != null) {
            return mVideoPlayerView.isPlaying();
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.i(TAG, "onDetachedFromWindow");
        if (mVideoPlayerView != null) {
            // Pauses the player directly, not through pause(), so mPlayerIsCanResume is unchanged
            // and a later resume() only works if pause() ran earlier.
            mVideoPlayerView.pause();
            mCoverImg.setVisibility(TextUtils.isEmpty(mCoverUrl) ? GONE : VISIBLE);
            mPlayImage.setVisibility(View.VISIBLE);
            mVideoPlayerView.setVisibility(GONE);
        }
    }

    public void pause() {
        LogUtils.i(TAG, "pause:" + mVideoPlayerView);
        if (mVideoPlayerView != null && mVideoPlayerView.isPlaying()) {
            mPlayerIsCanResume = true;
            mVideoPlayerView.pause();
        }
    }

    public void release() {
        LogUtils.i(TAG, "release:" + mVideoPlayerView);
        if (mVideoPlayerView != null) {
            mVideoPlayerView.stop();
            mVideoPlayerView.release();
        }
    }

    public void resume() {
        LogUtils.i(TAG, "resume:" + mVideoPlayerView + ",isAttachedToWindow:" + isAttachedToWindow());
        // A detached view never resumes, even when the flag is set.
        if (!isAttachedToWindow()) {
            return;
        }
        if (mPlayerIsCanResume && mVideoPlayerView != null) {
            mVideoPlayerView.resume();
            mCoverImg.setVisibility(GONE);
            mPlayImage.setVisibility(View.GONE);
            mVideoPlayerView.setVisibility(VISIBLE);
        }
    }

    public void setData(String videoUrl, String coverUrl, boolean isShowProgressBar) {
        LogUtils.i(TAG, "setData entity:" + videoUrl);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // New data cancels any resume pending from an earlier pause().
        mPlayerIsCanResume = false;
        // Example: setData("a.mp4", ...) twice gives isSameVideo true the second time, keeping the
        // player and rewinding it; "a.mp4" then "b.mp4" rebuilds it.
        boolean isSameVideo = !TextUtils.isEmpty(mVideoUrl) && mVideoUrl.equals(videoUrl);
        mVideoUrl = videoUrl;
        mCoverUrl = coverUrl;
        mIsShowProgressBar = isShowProgressBar;
        // For a new URL, or with no player yet, the old player is stopped, released and removed
        // before a fresh one is built, so no playback state carries over.
        if (!isSameVideo || mVideoPlayerView == null) {
            mIsFirstPlay = true;
            release();
            if (mVideoPlayerView != null) {
                removeView(mVideoPlayerView);
            }
            mVideoPlayerView = null;
            initVideoPlayer();
            mCoverImg.setVisibility(!TextUtils.isEmpty(mCoverUrl) ? VISIBLE : GONE);
            mPlayImage.setVisibility(View.VISIBLE);
        } else {
            mCoverImg.setVisibility(TextUtils.isEmpty(mCoverUrl) ? GONE : VISIBLE);
            mPlayImage.setVisibility(View.VISIBLE);
            mVideoPlayerView.setVisibility(View.GONE);
            // With mIsFirstPlay left false, the next play() resumes from this rewound position
            // instead of calling startPlayWithLoop again.
            mVideoPlayerView.seekTo(0);
        }
        ImageLoader2.getInstance().loadImage(getContext(), mCoverUrl, mCoverImg);
        // Runs on both branches once a player exists and turns the player's progress bar on, while
        // the mIsShowProgressBar field still governs tap behavior.
        mVideoPlayerView.setShowProgressBar(true);
        mVideoPlayerView.setShowFullScreen(false, false);
    }

    /**
     * The callback fires from play() on a first start, and from onStartPlay, onPlaying and
     * toFullScreen.
     */
    public void setVideoStartClickCallback(VideoStartClickCallback videoStartClickCallback) {
        mVideoStartClickCallback = videoStartClickCallback;
    }
}
