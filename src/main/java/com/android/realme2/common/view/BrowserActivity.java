package com.android.realme2.common.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
<<<<<<< HEAD
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
=======
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

>>>>>>> settings
import androidx.viewbinding.ViewBinding;

import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.contract.BrowserContract;
import com.android.realme2.common.entity.CmidEntity;
import com.android.realme2.common.present.BrowserPresent;
<<<<<<< HEAD
import com.android.realme2.mine.view.MissionCenterActivity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.CommonWebView;
=======
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.mine.view.MyMissionActivity;
>>>>>>> settings
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.util.ToastUtils;

/**
<<<<<<< HEAD
 * A web page in the app. Community pages are opened with the user's web session and cmid as
 * cookies; agreements ("statements") and local files are opened as they are. Opened from a
 * system message, the message is marked read once the page has loaded.
 */
public class BrowserActivity extends BaseActivity<ViewBinding> implements BrowserContract.View {
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE_ID = "message_id";
    private static final String KEY_STATEMENT = "statement";

    private BrowserPresent mPresent;
    private CommonBackBar mBackBar;
    private CommonWebView mWebView;

    public static Intent intentFor(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(KEY_URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
=======
 * The in-app browser: shows a web page (a link, a statement, or a message's page) under a back
 * bar with the page's title. The page's cookie (CMID) is set before it loads.
 */
public class BrowserActivity extends BaseActivity<ViewBinding> implements BrowserContract.View {
    private static final String KEY_URL = "key_url";
    private static final String KEY_MESSAGE_ID = "key_message_id";
    private static final String KEY_IS_STATEMENT = "key_is_statement";

    private BrowserPresent mPresent;
    private CommonBackBar mBackBar;
    private WebView mWebView;
    private ValueCallback<Uri[]> mFilePathCallback;

    public static Intent intentFor(Context context, String url) {
        return new Intent(context, BrowserActivity.class).putExtra(KEY_URL, url);
>>>>>>> settings
    }

    public static Intent intentFor(Context context, String url, String messageId) {
        return intentFor(context, url).putExtra(KEY_MESSAGE_ID, messageId);
    }

    public static void start(Context context, String url) {
        context.startActivity(intentFor(context, url));
    }

    public static void startForStatement(Context context, String url) {
<<<<<<< HEAD
        context.startActivity(intentFor(context, url).putExtra(KEY_STATEMENT, true));
    }

    public static void startForStatement(Context context, String url, String title) {
        context.startActivity(intentFor(context, url).putExtra(KEY_STATEMENT, true).putExtra(KEY_TITLE, title));
=======
        context.startActivity(intentFor(context, url).putExtra(KEY_IS_STATEMENT, true));
>>>>>>> settings
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mBackBar = new CommonBackBar(this);
<<<<<<< HEAD
        root.addView(mBackBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mWebView = new CommonWebView(this);
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
=======
        mWebView = new WebView(this);
        root.addView(mBackBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
>>>>>>> settings
        return () -> root;
    }

    @Override
<<<<<<< HEAD
    public void init(Bundle savedInstanceState) {
        BrowserPresent present = new BrowserPresent(this);
        getLifecycle().addObserver(present);
        mPresent.setUrl(getIntent().getStringExtra(KEY_URL));
        mPresent.setTitle(getIntent().getStringExtra(KEY_TITLE));
        mPresent.setMessageId(getIntent().getStringExtra(KEY_MESSAGE_ID));
        mPresent.setIsStatement(getIntent().getBooleanExtra(KEY_STATEMENT, false));
=======
    public boolean isSupportNightModel() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new BrowserPresent(this));
        Intent intent = getIntent();
        mPresent.setUrl(intent.getStringExtra(KEY_URL));
        mPresent.setMessageId(intent.getStringExtra(KEY_MESSAGE_ID));
        mPresent.setIsStatement(intent.getBooleanExtra(KEY_IS_STATEMENT, false));
>>>>>>> settings
    }

    @Override
    public void initViews() {
        mBackBar.setOnBackListener(v -> onBackPressed());
<<<<<<< HEAD
        if (!TextUtils.isEmpty(mPresent.getTitle())) {
            mBackBar.setTitleText(mPresent.getTitle());
        }
        getLifecycle().addObserver(mWebView);
        mWebView.enablePreviewPhoto();
        mWebView.setWebViewListener(new CommonWebView.WebViewListener() {
            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onPageFinished() {
                if (TextUtils.isEmpty(mPresent.getTitle()) && mWebView.getWebView().getTitle() != null) {
                    mBackBar.setTitleText(mWebView.getWebView().getTitle());
                }
                mPresent.readMessage();
            }

            @Override
            public boolean onOverrideUrlLoading(String url) {
                return false;
            }

            @Override
            public void onProgressChanged(int newProgress) {
            }

            @Override
            public void longClickPhoto(String url) {
            }
        });
=======
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mPresent.getTitle())) {
                    mBackBar.setTitleText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                mFilePathCallback = filePathCallback;
                mResultLauncher.launch(fileChooserParams.createIntent(), result -> {
                    if (result.getData() != null && result.getData().getData() != null) {
                        onSubmitFile(result.getData().getData());
                    } else {
                        onCancelImageSubmit();
                    }
                });
                return true;
            }
        });
        if (!TextUtils.isEmpty(mPresent.getTitle())) {
            mBackBar.setTitleText(mPresent.getTitle());
        }
>>>>>>> settings
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
<<<<<<< HEAD
        if (mPresent.getIsStatement() || mPresent.isUrlFromLocal()) {
            loadUrl();
        } else {
            mPresent.getSession();
=======
        mPresent.readMessage();
        // Statements and local pages need no community cookie.
        if (mPresent.getIsStatement() || mPresent.isUrlFromLocal()) {
            loadUrl();
        } else {
>>>>>>> settings
            mPresent.getCMID();
        }
    }

    @Override
    public void onBackPressed() {
<<<<<<< HEAD
        if (mWebView.getWebView().canGoBack()) {
            mWebView.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
=======
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
>>>>>>> settings
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (BrowserPresent) present;
    }

    @Override
    public void loadUrl() {
        if (!TextUtils.isEmpty(mPresent.getUrl())) {
            mWebView.loadUrl(mPresent.getUrl());
        }
    }

    @Override
<<<<<<< HEAD
=======
    public void refreshCMID(CmidEntity cmid) {
        if (cmid == null || TextUtils.isEmpty(cmid.name)) {
            return;
        }
        StringBuilder cookie = new StringBuilder(cmid.name).append('=').append(cmid.value);
        if (!TextUtils.isEmpty(cmid.domain)) {
            cookie.append("; Domain=").append(cmid.domain);
        }
        if (!TextUtils.isEmpty(cmid.path)) {
            cookie.append("; Path=").append(cmid.path);
        }
        if (!TextUtils.isEmpty(cmid.expires)) {
            cookie.append("; Expires=").append(cmid.expires);
        }
        if (cmid.secure) {
            cookie.append("; Secure");
        }
        if (cmid.httpOnly) {
            cookie.append("; HttpOnly");
        }
        CookieManager.getInstance().setCookie(mPresent.getUrl(), cookie.toString());
    }

    @Override
    public void refreshSession(String session) {
        CookieManager.getInstance().setCookie(mPresent.getUrl(), "session=" + session);
    }

    @Override
>>>>>>> settings
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
<<<<<<< HEAD
    public void refreshCMID(CmidEntity cmid) {
        if (cmid == null || TextUtils.isEmpty(cmid.name)) {
            return;
        }
        setCookie(cmid.name, cmid.value);
    }

    @Override
    public void refreshSession(String session) {
        setCookie("session", session);
    }

    private void setCookie(String name, String value) {
        String url = mPresent.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager.getInstance().setCookie(url, name + "=" + value);
=======
    public void onSubmitFile(Uri uri) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(new Uri[]{uri});
            mFilePathCallback = null;
        }
>>>>>>> settings
    }

    @Override
    public void onCancelImageSubmit() {
<<<<<<< HEAD
    }

    @Override
    public void onSubmitFile(Uri uri) {
    }

    @Override
    public void toPostDetailActivity(Long postId) {
=======
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    @Override
    public void onCompleteTask(String task) {
        mWebView.reload();
    }

    @Override
    public void onCheckUp(String checkUp) {
        mWebView.reload();
    }

    @Override
    public void toPostDetailActivity(long postId) {
>>>>>>> settings
        startActivity(PostDetailActivity.intentFor(this, postId));
    }

    @Override
    public void toBrowserActivity(String url) {
        start(this, url);
    }

    @Override
<<<<<<< HEAD
    public void toBoardDetailActivity(String forumId) {
        startActivity(BoardDetailActivity.intentFor(this, forumId));
=======
    public void toBoardDetailActivity(String boardId) {
        startActivity(BoardDetailActivity.intentFor(this, boardId));
>>>>>>> settings
    }

    @Override
    public void toMissionActivity() {
<<<<<<< HEAD
        MissionCenterActivity.start(this);
    }

    @Override
    public void onCompleteTask(String str) {
    }

    @Override
    public void onCheckUp(String str) {
    }

    @Override
    public boolean isDealEdgeTop() {
        return true;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
=======
        MyMissionActivity.start(this);
>>>>>>> settings
    }
}
