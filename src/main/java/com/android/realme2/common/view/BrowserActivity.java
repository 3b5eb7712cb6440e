package com.android.realme2.common.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.contract.BrowserContract;
import com.android.realme2.common.entity.CmidEntity;
import com.android.realme2.common.present.BrowserPresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.mine.view.MyMissionActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.util.ToastUtils;

/**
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
    }

    public static Intent intentFor(Context context, String url, String messageId) {
        return intentFor(context, url).putExtra(KEY_MESSAGE_ID, messageId);
    }

    public static void start(Context context, String url) {
        context.startActivity(intentFor(context, url));
    }

    public static void startForStatement(Context context, String url) {
        context.startActivity(intentFor(context, url).putExtra(KEY_IS_STATEMENT, true));
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mBackBar = new CommonBackBar(this);
        mWebView = new WebView(this);
        root.addView(mBackBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return () -> root;
    }

    @Override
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
    }

    @Override
    public void initViews() {
        mBackBar.setOnBackListener(v -> onBackPressed());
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
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.readMessage();
        // Statements and local pages need no community cookie.
        if (mPresent.getIsStatement() || mPresent.isUrlFromLocal()) {
            loadUrl();
        } else {
            mPresent.getCMID();
        }
    }

    @Override
    public void onBackPressed() {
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
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSubmitFile(Uri uri) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(new Uri[]{uri});
            mFilePathCallback = null;
        }
    }

    @Override
    public void onCancelImageSubmit() {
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
        startActivity(PostDetailActivity.intentFor(this, postId));
    }

    @Override
    public void toBrowserActivity(String url) {
        start(this, url);
    }

    @Override
    public void toBoardDetailActivity(String boardId) {
        startActivity(BoardDetailActivity.intentFor(this, boardId));
    }

    @Override
    public void toMissionActivity() {
        MyMissionActivity.start(this);
    }
}
