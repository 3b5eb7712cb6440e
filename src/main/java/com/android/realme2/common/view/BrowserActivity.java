/*
 * Hosts one web page in a layout built in code: a back bar above a CommonWebView that follows the
 * activity lifecycle. init copies the launch extras (url, title, message id and statement flag)
 * into the BrowserPresent. getDataByFirst then either loads the url at once, or asks the presenter
 * for the session and cmid. Those come back through refreshSession and refreshCMID and are stored
 * as cookies for that url. The presenter also drives navigation to posts, boards, missions and
 * other pages through this View.
 */
package com.android.realme2.common.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.contract.BrowserContract;
import com.android.realme2.common.entity.CmidEntity;
import com.android.realme2.common.present.BrowserPresent;
import com.android.realme2.mine.view.MissionCenterActivity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.CommonWebView;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.util.ToastUtils;

/**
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

    /**
     * Only the url is stored here. From a non-Activity context, FLAG_ACTIVITY_NEW_TASK is added,
     * because Android requires a new task to start an activity from outside one.
     */
    public static Intent intentFor(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(KEY_URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent intentFor(Context context, String url, String messageId) {
        return intentFor(context, url).putExtra(KEY_MESSAGE_ID, messageId);
    }

    public static void start(Context context, String url) {
        context.startActivity(intentFor(context, url));
    }

    public static void startForStatement(Context context, String url) {
        // The statement flag makes getDataByFirst load the url without fetching a session or cmid.
        context.startActivity(intentFor(context, url).putExtra(KEY_STATEMENT, true));
    }

    public static void startForStatement(Context context, String url, String title) {
        context.startActivity(intentFor(context, url).putExtra(KEY_STATEMENT, true).putExtra(KEY_TITLE, title));
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        // The back bar takes its own height, and the web view, with height 0 and weight 1, fills
        // the rest.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mBackBar = new CommonBackBar(this);
        root.addView(mBackBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mWebView = new CommonWebView(this);
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // getRoot is ViewBinding's only method, so a lambda returning the built root serves as the
        // binding.
        return () -> root;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The BasePresent constructor calls setPresent, which assigns mPresent, so mPresent is
        // already set when the following lines run.
        BrowserPresent present = new BrowserPresent(this);
        // As a lifecycle observer, the presenter clears its view reference when this activity is
        // destroyed.
        getLifecycle().addObserver(present);
        mPresent.setUrl(getIntent().getStringExtra(KEY_URL));
        mPresent.setTitle(getIntent().getStringExtra(KEY_TITLE));
        mPresent.setMessageId(getIntent().getStringExtra(KEY_MESSAGE_ID));
        // Any missing extra arrives as a null string or as false.
        mPresent.setIsStatement(getIntent().getBooleanExtra(KEY_STATEMENT, false));
    }

    @Override
    public void initViews() {
        mBackBar.setOnBackListener(v -> onBackPressed());
        if (!TextUtils.isEmpty(mPresent.getTitle())) {
            mBackBar.setTitleText(mPresent.getTitle());
        }
        // Lets the web view pause, resume and destroy itself along with the activity.
        getLifecycle().addObserver(mWebView);
        mWebView.enablePreviewPhoto();
        mWebView.setWebViewListener(new CommonWebView.WebViewListener() {
            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onPageFinished() {
                // A title from the launch extras wins. Otherwise the page's own title is shown
                // once it has loaded.
                if (TextUtils.isEmpty(mPresent.getTitle()) && mWebView.getWebView().getTitle() != null) {
                    mBackBar.setTitleText(mWebView.getWebView().getTitle());
                }
                // Runs on every finished load, including later navigations inside the page.
                mPresent.readMessage();
            }

            @Override
            public boolean onOverrideUrlLoading(String url) {
                // Returning false lets CommonWebView continue. This screen never turns on opening
                // links in a new activity, so the WebView follows links in place.
                return false;
            }

            @Override
            public void onProgressChanged(int newProgress) {
            }

            @Override
            public void longClickPhoto(String url) {
            }
        });
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Statements and local files load immediately. Other pages first fetch the session and
        // cmid, and this branch does not load the url itself.
        if (mPresent.getIsStatement() || mPresent.isUrlFromLocal()) {
            loadUrl();
        } else {
            mPresent.getSession();
            mPresent.getCMID();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and only closes the screen when there is no
        // history left.
        if (mWebView.getWebView().canGoBack()) {
            mWebView.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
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
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void refreshCMID(CmidEntity cmid) {
        // No cookie is set when the cmid is missing or has no name.
        if (cmid == null || TextUtils.isEmpty(cmid.name)) {
            return;
        }
        setCookie(cmid.name, cmid.value);
    }

    @Override
    public void refreshSession(String session) {
        // The session is stored as the cookie named session; for example, the value abc gives
        // session=abc for the page url.
        setCookie("session", session);
    }

    private void setCookie(String name, String value) {
        String url = mPresent.getUrl();
        // Without a url there is nothing to attach the cookie to.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The cookie is stored for the page url, so the web view sends it when it loads that page.
        CookieManager.getInstance().setCookie(url, name + "=" + value);
    }

    @Override
    public void onCancelImageSubmit() {
    }

    @Override
    public void onSubmitFile(Uri uri) {
    }

    @Override
    public void toPostDetailActivity(Long postId) {
        startActivity(PostDetailActivity.intentFor(this, postId));
    }

    @Override
    public void toBrowserActivity(String url) {
        // Opens a further instance of this activity for the new url.
        start(this, url);
    }

    @Override
    public void toBoardDetailActivity(String forumId) {
        startActivity(BoardDetailActivity.intentFor(this, forumId));
    }

    @Override
    public void toMissionActivity() {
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
    }
}
