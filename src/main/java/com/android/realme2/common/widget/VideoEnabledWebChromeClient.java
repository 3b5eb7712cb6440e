/*
 * Shows a WebView's fullscreen video inside a host ViewGroup and switches the top activity's
 * window into and out of fullscreen. onShowCustomView moves the page's FrameLayout into a reusable
 * container and sets the fullscreen flags at once. After 100 ms it attaches the container and
 * fades the host in. onHideCustomView cancels that pending step, fades the host out and restores
 * the window flags when the fade ends. Back presses, video completion and the WebView's own hide
 * request all go through onHideCustomView, which is guarded by isVideoFullscreen so a second call
 * does nothing. An optional listener hears each toggle, and an optional loading view is shown
 * while the video prepares.
 */
package com.android.realme2.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.AppContextHolder;

public class VideoEnabledWebChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Receives true from onShowCustomView and false from onHideCustomView; on hide it fires before
     * the fade-out ends and before the window leaves fullscreen.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    /**
     * Optional; returned as the video loading view and hidden once a VideoView is prepared. It is
     * null when the one-argument constructor is used.
     */
    private View loadingView;

    private boolean isVideoFullscreen;

    private FrameLayout videoViewContainer;
    private WebChromeClient.CustomViewCallback videoViewCallback;

    private ToggledFullscreenCallback toggledFullscreenCallback;

    /**
     * Host layout that receives the container; it is faded between alpha 0 and 1 and switched
     * between GONE and VISIBLE. It must be set before onShowCustomView runs.
     */
    private ViewGroup activityVideoView;

    /**
     * Pending delayed task that attaches the container. It is kept so a hide within 100 ms of a
     * show can cancel it, and it is nulled once it runs.
     */
    private Runnable showContainerRunnable;

    public VideoEnabledWebChromeClient() {
    }

    public VideoEnabledWebChromeClient(ViewGroup activityVideoView, View loadingView) {
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.isVideoFullscreen = false;
    }

    public VideoEnabledWebChromeClient(ViewGroup activityVideoView) {
        this.activityVideoView = activityVideoView;
        this.loadingView = null;
        this.isVideoFullscreen = false;
    }

    private void enterFullscreen() {
        Activity currentActivity = AppContextHolder.getTopActivity();
        // Without a usable top activity the window flags stay as they are, but the video views are
        // still moved.
        if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            Window window = currentActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AppBars.NavigationBarDarkStyle(currentActivity);
        }
    }

    private void exitFullscreen() {
        Activity currentActivity = AppContextHolder.getTopActivity();
        if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            Window window = currentActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            AppBars.NavigationBarDarkStyle(currentActivity);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        onHideCustomView();
    }

    @Override
    public void onHideCustomView() {
        if (isVideoFullscreen) {
            // Cancel the pending attach first; otherwise it could run after the container was
            // removed and re-add it to a host that is fading out.
            if (showContainerRunnable != null) {
                activityVideoView.removeCallbacks(showContainerRunnable);
                showContainerRunnable = null;
            }
            // The fade-out lasts 200 ms, and the window flags are restored only when it ends,
            // while the views below are detached right away.
            activityVideoView.animate().alpha(0f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    activityVideoView.setVisibility(View.GONE);
                    exitFullscreen();
                }
            }).start();
            videoViewContainer.removeAllViews();

            activityVideoView.removeView(videoViewContainer);

            // onCustomViewHidden is skipped for callbacks whose class name contains ".chromium.";
            // every other callback is told the view is gone.
            if (videoViewCallback != null && !videoViewCallback.getClass().getName().contains(".chromium.")) {
                videoViewCallback.onCustomViewHidden();
            }
            isVideoFullscreen = false;
            videoViewCallback = null;

            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(false);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only FrameLayout custom views are handled; any other view is ignored, and both the state
        // and the callback stay untouched.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            // Read before the layout is moved, so that an inner VideoView can be found below.
            View focusedChild = frameLayout.getFocusedChild();

            isVideoFullscreen = true;
            // Created lazily with the top activity as context, and reused across sessions until
            // release clears it.
            if (videoViewContainer == null) {
                videoViewContainer = new FrameLayout(AppContextHolder.getTopActivity());
            }
            // addView throws if frameLayout still has a parent, which is why hiding empties the
            // container with removeAllViews.
            videoViewContainer.addView(frameLayout);
            videoViewCallback = callback;
            enterFullscreen();

            showContainerRunnable = () -> {
                // Clears its own reference so that a later hide does not try to cancel a task that
                // already ran.
                showContainerRunnable = null;
                activityVideoView.addView(videoViewContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                activityVideoView.animate().alpha(1f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                        activityVideoView.setVisibility(View.VISIBLE);
                    }
                }).start();
            };
            // Example timeline: the flags are set at 0 ms, the container is attached at 100 ms,
            // and the fade-in finishes around 300 ms.
            activityVideoView.postDelayed(showContainerRunnable, 100L);


            // Only a VideoView gets these listeners, so hiding the loading view on prepare and
            // exiting on completion happen only for that case.
            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            }

            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(true);
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false reports the error as unhandled, which leaves the player's default error
        // handling in place.
        return false;
    }

    public void release() {
        // Drops only the reference; the next show builds a new container using whichever activity
        // is on top at that time.
        if (videoViewContainer != null) {
            videoViewContainer = null;
        }
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    /**
     * Needed when the no-argument constructor was used, and must be called before any custom view
     * is shown.
     */
    public void setActivityVideoView(ViewGroup viewGroup) {
        this.activityVideoView = viewGroup;
    }

}
