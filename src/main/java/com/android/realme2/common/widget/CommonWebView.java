/*
 * Wraps one WebView, with JavaScript and DOM storage turned on, in a FrameLayout, either directly
 * or inside an XRefreshView whose pull reloads the page. The web and chrome clients forward page
 * start, finish, progress and link decisions to the WebViewListener. Taps on images go to photo
 * preview and long presses go to the listener. A JavaScript bridge named community parses messages
 * posted by the page and runs the matching callback on the UI thread. Once registered as a
 * lifecycle observer, the view pauses and resumes the WebView, and finally stops and destroys it.
 */
package com.android.realme2.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme2.common.entity.MessageEntity;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.post.view.PreviewPhotoActivity;
import com.android.realme2.utils.json.Gsons;
import com.rm.base.widget.refresh.XRefreshView;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.functions.Consumer;

/**
 * The app's web page view: a WebView, optionally inside a pull-to-refresh that reloads the page,
 * that follows its screen's lifecycle and tells a WebViewListener about loading, links and long
 * presses on pictures. Pages talk to the app through window.community.postMessage(json) with a
 * MessageEntity: key "recheck" asks to back-fill a check-in day (value: the day), "recheckCardUsed"
 * reports a check-in card spent, "shortVideo" opens a short video (value: the video).
 */
public class CommonWebView extends FrameLayout implements DefaultLifecycleObserver {
    /**
     * Every constructor creates this before init, which configures it and adds it to the layout.
     */
    private final WebView mWebView;
    /**
     * Null when refresh is off, and every use checks for that.
     */
    private final XRefreshView mRefreshView;
    private WebViewListener mListener;
    private Consumer<MessageEntity> mCheckInCallback;
    private Consumer<ShortVideoEntity> mShortVideoCallback;
    /**
     * Off by default. When set, any link the listener does not claim opens in a new
     * BrowserActivity.
     */
    private boolean mLoadLinkInNewActivity;
    private boolean mPreviewPhoto;
    private boolean mFitContentHeight;

    public interface WebViewListener {
        void onPageStarted(String url);

        void onPageFinished();

        /** True when the listener has handled the link itself. */
        boolean onOverrideUrlLoading(String url);

        void onProgressChanged(int newProgress);

        void longClickPhoto(String url);

        default boolean isDealEdgeTop() {
            return false;
        }

        default boolean isDealEdgeBottom() {
            return false;
        }

        default void onRecheckCardUsed() {
        }
    }

    public CommonWebView(Context context) {
        // A view built in code has no refresh.
        this(context, false);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the enableRefresh attribute from XML, false when it is absent, and recycles the
        // TypedArray right afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonWebView);
        boolean enableRefresh = typedArray.getBoolean(R.styleable.CommonWebView_enableRefresh, false);
        typedArray.recycle();
        mWebView = new WebView(context);
        mRefreshView = enableRefresh ? new XRefreshView(context) : null;
        init();
    }

    public CommonWebView(Context context, boolean enableRefresh) {
        super(context);
        mWebView = new WebView(context);
        mRefreshView = enableRefresh ? new XRefreshView(context) : null;
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The name community exposes the bridge to pages as window.community, with postMessage as
        // its only method.
        mWebView.addJavascriptInterface(new JsBridge(), "community");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mListener != null) {
                    mListener.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the pull-to-refresh spinner whenever a load finishes, whether a pull or
                // loadUrl started it.
                if (mRefreshView != null) {
                    mRefreshView.finishRefresh();
                }
                if (mFitContentHeight) {
                    // Posted to the UI queue so the height is set on a later pass.
                    // getContentHeight is in CSS pixels and is scaled by density; for example,
                    // 1200 at density 2.5 gives 3000 px.
                    view.post(() -> {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        params.height = (int) (view.getContentHeight() * getResources().getDisplayMetrics().density);
                        view.setLayoutParams(params);
                    });
                }
                if (mListener != null) {
                    mListener.onPageFinished();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // The listener is asked first and may claim the link. Otherwise a new activity may
                // take it, and returning false lets the WebView load it in place.
                if (mListener != null && mListener.onOverrideUrlLoading(url)) {
                    return true;
                }
                if (mLoadLinkInNewActivity) {
                    BrowserActivity.start(getContext(), url);
                    return true;
                }
                return false;
            }
        });
        // Forwards progress to the listener. setVideoContainer later replaces this client with one
        // that also has a video container.
        mWebView.setWebChromeClient(new VideoEnabledWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mListener != null) {
                    mListener.onProgressChanged(newProgress);
                }
            }
        });
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            // Only a long press on an image is consumed. Anything else returns false, so the
            // default long-press handling runs.
            if (mListener != null && result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                mListener.longClickPhoto(result.getExtra());
                return true;
            }
            return false;
        });
        mWebView.setOnClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            // The preview opens with a one-item list holding just the tapped image.
            if (mPreviewPhoto && result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                PreviewPhotoActivity.start(getContext(), result.getExtra(),
                        new ArrayList<>(Collections.singletonList(result.getExtra())));
            }
        });
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mRefreshView != null) {
            // With refresh on, the WebView sits inside the refresh view, and a pull reloads the
            // current page.
            mRefreshView.addView(mWebView, params);
            mRefreshView.setOnRefreshListener(layout -> mWebView.reload());
            addView(mRefreshView, params);
        } else {
            addView(mWebView, params);
        }
    }

    private final class JsBridge {
        @JavascriptInterface
        public void postMessage(String json) {
            MessageEntity message = Gsons.fromJson(json, MessageEntity.class);
            // A null message, or one without a key, is dropped.
            if (message == null || message.key == null) {
                return;
            }
            post(() -> {
                // Any exception thrown by a callback is caught and printed, so it does not escape
                // the posted task.
                try {
                    // Each key acts only when its callback or listener is set, and unknown keys
                    // are ignored.
                    if ("recheck".equals(message.key) && mCheckInCallback != null) {
                        mCheckInCallback.accept(message);
                    } else if ("recheckCardUsed".equals(message.key) && mListener != null) {
                        mListener.onRecheckCardUsed();
                    } else if ("shortVideo".equals(message.key) && mShortVideoCallback != null) {
                        // The value is serialised back to JSON and parsed again as a
                        // ShortVideoEntity.
                        mShortVideoCallback.accept(Gsons.fromJson(Gsons.toJson(message.value), ShortVideoEntity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /** Shows the given html; links and pictures in it resolve against no base. */
    public void loadData(String html, Context context) {
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void setWebViewListener(WebViewListener listener) {
        mListener = listener;
    }

    public void setJSCheckInCallback(Consumer<MessageEntity> callback) {
        mCheckInCallback = callback;
    }

    public void setJSShortVideoCallback(Consumer<ShortVideoEntity> callback) {
        mShortVideoCallback = callback;
    }

    /** Full-screen video from the page plays in this container. */
    public void setVideoContainer(ViewGroup container) {
        // Replaces the chrome client set in init, so it repeats the progress forwarding to keep
        // onProgressChanged working.
        mWebView.setWebChromeClient(new VideoEnabledWebChromeClient(container) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mListener != null) {
                    mListener.onProgressChanged(newProgress);
                }
            }
        });
    }

    public void setIsLoadLinkInNewActivity(boolean loadLinkInNewActivity) {
        mLoadLinkInNewActivity = loadLinkInNewActivity;
    }

    /**
     * Once a page has loaded, the WebView takes the height of its content, so that an outer
     * scroll view scrolls the whole page.
     */
    public void addLoadFinishListener() {
        mFitContentHeight = true;
    }

    /** A tap on a picture in the page opens it in the photo preview. */
    public void enablePreviewPhoto() {
        mPreviewPhoto = true;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mWebView.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mWebView.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Stops any running load before destroying. After destroy, the WebView must not be used
        // again.
        mWebView.stopLoading();
        mWebView.destroy();
    }
}
