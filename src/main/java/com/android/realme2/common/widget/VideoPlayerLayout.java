/*
 * A card that creates, configures and hosts one VideoPlayerView for adverts, local files, posts,
 * products and general videos. Each initFor method first sets the mute, pause-after-prepare and
 * caching flags. initVideoPlayerView then builds the player with those flags and a shared
 * callback, and initController wires up or hides the mute button. The callback reads the mute and
 * pause flags only when the video is prepared, so setter calls made after init still apply then.
 * removeVideoView releases the player, and the next init creates a new one.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.luck.picture.lib.config.PictureMimeType;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.lanmenix.base.util.CollectionUtils;
import com.android.realme2.utils.task.Tasks;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

public class VideoPlayerLayout extends CardView {
    /**
     * Frame time used to take a cover from the video itself when no cover URL is given.
     */
    private static final long VIDEO_COVER_FRAME = 0L;
    private VideoPlayerView mVideoPlayerView;
    /**
     * Pushed to the global GSYVideoManager on every prepare, and flipped by the mute button in
     * post mode.
     */
    private boolean mIsNeedMute = false;
    private boolean mIsPauseAfterPrepare = false;
    /**
     * Runs after a successful prepare and also after a play error.
     */
    private Action mPreparedAction;
    /**
     * Null until 500 ms after a prepare, so callers of getIsLandVideo must handle null.
     */
    private Boolean mIsLandVideo = null;
    /**
     * Read only when initVideoPlayerView builds the options. initForAdvertiseVideo and
     * initForLocalVideo set it false, and no init method sets it back to true, so a later
     * initForVideo on the same layout keeps caching off unless setmCacheWithPlay is called first.
     */
    private boolean mCacheWithPlay =true;

    private final GSYSampleCallBack mGsySampleCallBack = new GSYSampleCallBack() {
        @Override
        public void onEnterFullscreen(String url, Object... objects) {
            super.onEnterFullscreen(url, objects);
            if (mVideoPlayerView != null) {
                mVideoPlayerView.onEnterFullscreen();
            }
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            // Mute is set on the global manager, so it applies to whichever player is currently
            // active.
            GSYVideoManager.instance().setNeedMute(mIsNeedMute);
            if (mPreparedAction != null) {
                // Exceptions from the action are printed and swallowed, so the pause and
                // orientation steps below still run.
                try {
                    mPreparedAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mVideoPlayerView != null) {
                if (mIsPauseAfterPrepare) {
                    mVideoPlayerView.onVideoPause();
                }
                // Rechecks the view because removeVideoView may clear it during the delay. Width
                // is compared strictly: 1920x1080 gives true, and a square video gives false.
                Tasks.handler().postDelayed(() -> {
                    if (mVideoPlayerView != null) {
                        mIsLandVideo = mVideoPlayerView.getCurrentVideoWidth() > mVideoPlayerView.getCurrentVideoHeight();
                    }
                }, 500);
            }
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (mVideoPlayerView != null) {
                mVideoPlayerView.onQuitFullscreen();
            }
        }

        @Override
        public void onPlayError(String url, Object... objects) {
            super.onPlayError(url, objects);
            if (mPreparedAction != null) {
                try {
                    mPreparedAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };

    public VideoPlayerLayout(@NonNull Context context) {
        super(context);
    }

    public VideoPlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after initVideoPlayerView, because it dereferences mVideoPlayerView without a null
     * check.
     */
    private void hideStartIcon() {
        ImageView startIv = mVideoPlayerView.getStartIv();
        if (startIv != null) {
            startIv.setVisibility(GONE);
        }
        mVideoPlayerView.hideStartIv();
    }

    /**
     * Only post mode gets a working toggle. The icon is selected when sound is on, the inverse of
     * mute. Each click flips mIsNeedMute, updates the icon and reports the new value to the
     * consumer, printing any exception it throws; the manager itself is only updated at the next
     * onPrepared.
     */
    private void initController(Consumer<Boolean> isNeedMuteConsumer, boolean isPostPlayerView) {
        ImageView isNeedMuteIv = mVideoPlayerView.getNeedMuteIv();
        if (isPostPlayerView) {
            if (isNeedMuteIv != null) {
                isNeedMuteIv.setSelected(!mIsNeedMute);
                isNeedMuteIv.setOnClickListener(v -> {
                    mIsNeedMute = !mIsNeedMute;
                    isNeedMuteIv.setSelected(!mIsNeedMute);
                    if (isNeedMuteConsumer != null) {
                        try {
                            isNeedMuteConsumer.accept(mIsNeedMute);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            mVideoPlayerView.hideMuteButton();
        }
    }

    private void initVideoPlayerView(String videoUrl, String videoCoverUrl, int playPosition,
                                     Action prepareRunnable) {
        // An existing view is reused, so repeated init calls rebuild the options on the same
        // player.
        if (mVideoPlayerView == null) {
            mVideoPlayerView = new VideoPlayerView(getContext());
        }

        if (!PictureMimeType.isHasHttp(videoUrl) && !PictureMimeType.isContent(videoUrl)) {
            videoUrl = Uri.fromFile(new File(videoUrl)).toString();
        }
        // Only null makes the cover come from a video frame; an empty string is passed on as a
        // cover URL.
        if (videoCoverUrl == null) {
            mVideoPlayerView.loadCoverImage(videoUrl, VIDEO_COVER_FRAME);
        } else {
            mVideoPlayerView.loadCoverImage(videoCoverUrl);
        }
        // A null action keeps any action set earlier on a reused view.
        if (prepareRunnable != null) {
            mVideoPlayerView.setPlayClickAction(prepareRunnable);
        }
        GSYVideoOptionBuilder urlBuilder = new GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(videoUrl)
            .setStartAfterPrepared(true)
            .setSetUpLazy(true)
            .setCacheWithPlay(mCacheWithPlay)
            .setRotateViewAuto(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setOnlyRotateLand(true)
            .setPlayPosition(playPosition)
            .setNeedOrientationUtils(false)
            .setReleaseWhenLossAudio(false)
            .setVideoAllCallBack(mGsySampleCallBack);
        urlBuilder.build(mVideoPlayerView);
        // The player is added only when the card has no children, so a reused view is not added
        // twice.
        if (getChildCount() == 0) {
            addView(mVideoPlayerView);
        }

    }

    public Boolean getIsLandVideo() {
        return mIsLandVideo;
    }

    public VideoPlayerView getVideoPlayerView() {
        return mVideoPlayerView;
    }

    public void initForAdvertiseVideo(String videoUrl, String videoCoverUrl) {
        mIsPauseAfterPrepare = false;
        mIsNeedMute = true;
        mCacheWithPlay = false;
        // Sets a static display type in GSYVideoType that other players share; nothing in this
        // class resets it.
        GSYVideoType.setShowType(4);
        initVideoPlayerView(videoUrl, videoCoverUrl, 0, null);
        initController(null, false);
        hideStartIcon();
        mVideoPlayerView.setIsVideoPreview(false);
    }

    public void initForLocalVideo(VideoModelEntity videoModelEntity, int playPosition,
                                  Action prepareRunnable,
                                  Consumer<Boolean> isNeedMuteConsumer) {
        mIsPauseAfterPrepare = true;
        mCacheWithPlay = false;
        initVideoPlayerView(videoModelEntity.url, videoModelEntity.poster, playPosition, prepareRunnable);
        initController(isNeedMuteConsumer, false);
        mVideoPlayerView.setIsVideoPreview(false);
    }

    public void initForPost(PostEntity postEntity, int playPosition,
                            Action prepareRunnable, Consumer<Boolean> isNeedMuteConsumer) {
        mIsNeedMute = postEntity.isNeedMute;
        mIsPauseAfterPrepare = false;
        // The cover is the first video model's poster when it is non-empty; otherwise it stays
        // null, so a frame is taken from the video.
        String videoCoverUrl = null;
        if (CollectionUtils.isNotEmpty(postEntity.videoModels)
            && !TextUtils.isEmpty(postEntity.videoModels.get(0).poster)) {
            videoCoverUrl = postEntity.videoModels.get(0).poster;
        }
        initVideoPlayerView(postEntity.firstVideoUrl(), videoCoverUrl, playPosition, prepareRunnable);
        initController(isNeedMuteConsumer, true);
        mVideoPlayerView.setIsVideoPreview(true);
    }

    public void initForProductVideo(String videoUrl, String videoCoverUrl,
                                    Action prepareRunnable) {
        mIsPauseAfterPrepare = false;
        mIsNeedMute = true;
        initVideoPlayerView(videoUrl, videoCoverUrl, 0, prepareRunnable);
        initController(null, false);
        mVideoPlayerView.setIsVideoPreview(false);
    }

    public void initForVideo(VideoModelEntity videoModelEntity, int playPosition,
                             Action prepareRunnable,
                             Consumer<Boolean> isNeedMuteConsumer) {
        // mIsNeedMute and mCacheWithPlay are not reset here, so their values carry over from
        // earlier init calls or setters.
        mIsPauseAfterPrepare = true;
        initVideoPlayerView(videoModelEntity.url, videoModelEntity.poster, playPosition, prepareRunnable);
        initController(isNeedMuteConsumer, false);
        mVideoPlayerView.setIsVideoPreview(false);
    }

    public void removeVideoView() {
        // Clearing the reference makes the next init build a fresh VideoPlayerView.
        removeView(mVideoPlayerView);
        if (mVideoPlayerView != null) {
            mVideoPlayerView.release();
            mVideoPlayerView = null;
        }
    }

    /**
     * Every init method overwrites this flag, so call this after init for it to apply at the next
     * prepare.
     */
    public void setIsPauseAfterPrepare(boolean pauseAfterPrepare) {
        mIsPauseAfterPrepare = pauseAfterPrepare;
    }

    public void setPreparedAction(Action preparedAction) {
        mPreparedAction = preparedAction;
    }

    /**
     * Takes effect only at the next init call, when the options are rebuilt.
     */
    public void setmCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
    }
}
