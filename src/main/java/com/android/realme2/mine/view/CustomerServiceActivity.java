/*
 * Hosts a chat web page in a WebView and links it to native features. The presenter, attached as a
 * lifecycle observer in init, supplies the chat URL, and onGetEchatUrl loads it. Page navigation
 * goes through shouldOverrideUrlLoading. File uploads go through a media picker whose result
 * returns to the presenter, and downloads go through a permission check, the presenter and the
 * system DownloadManager. The page calls native code through the EchatJsBridge object, native code
 * answers through callJs, and a receiver registered in onCreate and unregistered in onDestroy
 * opens finished downloads in a viewer app.
 */
package com.android.realme2.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityCustomerServiceBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.mine.contract.CustomerServiceContract;
import com.android.realme2.mine.present.CustomerServicePresent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.app.AppFlavorHelper;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@RmPage(pid = "Customer service page")
public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding>
        implements CustomerServiceContract.View {

    /**
     * Filled only by setPresent; getDataByFirst, the download and upload callbacks and the
     * JavaScript bridge all dereference it, so they rely on that call having happened first.
     */
    private CustomerServicePresent mPresent;
    /**
     * Created in init and registered in onCreate; onDestroy unregisters this same instance.
     */
    private DownloadCompleteReceiver mDownloadReceiver;

    @Override
    public boolean isDealIme() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomerServiceBinding getViewBinding(LayoutInflater inflater) {
        return ActivityCustomerServiceBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The new presenter is not stored here; mPresent is assigned only when setPresent is
        // called with it.
        getLifecycle().addObserver(new CustomerServicePresent(this));
        mDownloadReceiver = new DownloadCompleteReceiver();
    }

    @Override
    public void setPresent(BasePresent presenter) {
        mPresent = (CustomerServicePresent) presenter;
    }

    public CustomerServicePresent getPresent() {
        return mPresent;
    }

    @Override
    public void initViews() {
        initTitleView();
        initChatView();
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The presenter fetches the chat URL and hands it back through onGetEchatUrl.
        mPresent.getEchatUrl();
    }

    @Override
    public void onGetEchatUrl(String url) {
        // A null or empty URL is ignored and leaves the WebView blank; the binding check covers a
        // reply arriving after teardown.
        if (mBinding != null && !TextUtils.isEmpty(url)) {
            mBinding.webview.loadUrl(url);
        }
    }

    @Override
    public void startDownload(DownloadManager.Request request) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the ID that later arrives in DownloadCompleteReceiver as
        // EXTRA_DOWNLOAD_ID, which lets openDownloadedAttachment look up this download.
        long downloadId = downloadManager.enqueue(request);
        Log.w("TAG", String.format("downloadId:{%s}", downloadId));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the screen only when no earlier page
        // remains.
        if (mBinding != null && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initChatView() {
        // In dark mode the loading overlay covers the page until onProgressChanged reports 100 and
        // hides it.
        if (ThemeUtils.isDarkMode(this)) {
            mBinding.viewLoading.setVisibility(View.VISIBLE);
        }
        WebSettings settings = mBinding.webview.getSettings();
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Web database storage is kept under the app data path returned by Config.
        settings.setDatabasePath(Config.getDataPath().getAbsolutePath());
        // With content and file access off, and the file-URL settings below also off, the page
        // cannot read local files through file: or content: URLs.
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // Removes these named JavaScript objects so that EchatJsBridge, added at the end of this
        // method, is the bridge this code exposes to the page.
        mBinding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
        mBinding.webview.removeJavascriptInterface("accessibility");
        mBinding.webview.removeJavascriptInterface("accessibilityTraversal");
        // An HTTPS page may not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // A download shows the permission hint while the check runs, and the hint is hidden
        // whether access is granted or denied; only when access is granted does the presenter
        // receive the URL, content disposition and MIME type.
        mBinding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            mBinding.permissionHint.showExternalHint();
            PermissionUtils.checkDownloadPermission(this, () -> {
                hidePermissionHint();
                mPresent.handleDownloadRequest(url, contentDisposition, mimetype);
            }, this::hidePermissionHint);
        });
        mBinding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // In debug and test flavors an SSL error opens a dialog where continue proceeds
                // and cancel aborts; other flavors keep the default WebViewClient handling. The
                // cast assumes the WebView's context is an Activity.
                if (AppFlavorHelper.getInstance().isDebugFlavor() || (AppFlavorHelper.getInstance().isTestFlavor())) {
                    Context context = view.getContext();
                    // No dialog is shown while the Activity is finishing or destroyed, because it
                    // no longer has a window to show one in.
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        String message = "SSL certificate error";
                        builder.setMessage(message);
                        builder.setPositiveButton("continue", (dialog, which) -> handler.proceed());
                        builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());
                        builder.create().show();
                    }
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            // Both overloads, the string one for older APIs and the request one for newer APIs,
            // forward to the Activity's shouldOverrideUrlLoading so that one set of rules applies.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return CustomerServiceActivity.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return CustomerServiceActivity.this.shouldOverrideUrlLoading(view, url);
            }
        });
        mBinding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mBinding == null) {
                    return;
                }
                // Example: at 60 the bar shows 60 and stays visible; at 100 the bar is set full
                // and hidden, and the dark-mode overlay is hidden too.
                if (newProgress >= 100) {
                    mBinding.viewLoading.setVisibility(View.GONE);
                }
                if (newProgress >= 100) {
                    mBinding.progressBar.setProgress(100);
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setProgress(newProgress); // 设置进度值
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                }
            }

            // Returns what the Activity method returns, which is true, so the WebView waits for
            // the result through the stored callback.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback
                    , WebChromeClient.FileChooserParams fileChooserParams) {
                return CustomerServiceActivity.this.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            // Legacy file chooser callback
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                CustomerServiceActivity.this.openFileChooser(uploadMsg, acceptType, capture);
            }
        });
        // Long-pressing an image saves it to the gallery once permission is granted, with getExtra
        // holding the image URL. Returning true consumes the press, and any other target returns
        // false so the event passes on.
        mBinding.webview.setOnLongClickListener(v -> {
            final WebView.HitTestResult hitTestResult = mBinding.webview.getHitTestResult();
            // If the current true long press a picture
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                mBinding.permissionHint.showExternalHint();
                PermissionUtils.checkSavePicturePermission(this, () -> {
                    hidePermissionHint();
                    ImageUtils.saveToGallery(hitTestResult.getExtra());
                }, this::hidePermissionHint);
                return true;
            }
            return false;
        });
        // Page scripts reach callEchatNative as EchatJsBridge.callEchatNative(jsonText).
        mBinding.webview.addJavascriptInterface(new EchatJavaScriptInterface(), "EchatJsBridge");
    }

    private void initTitleView() {
        // Works like onBackPressed, but once history runs out it goes through closeClient, which
        // notifies the page before finishing.
        mBinding.viewBar.setOnBackListener(view -> {
            if (mBinding == null) {
                return;
            }
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack();
            } else {
                closeClient();
            }
        });
        mBinding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mBinding == null) {
                    return;
                }
                closeClient();
            }
        });
    }

    private void closeClient() {
        // Sends only a functionName to the page, because a null value omits the value key.
        callJs("closeClient", null);
        finish();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e("TAG", " openTel " + e.getMessage());
            }
        }
        if (url.startsWith("mailto:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("TAG", " openMail " + e.getMessage());
            }
        }
        // Web links are loaded inside this WebView
        if (url.startsWith("http")) {
            view.loadUrl(url);
        }
        return true;
    }

    /**
     * Select visual media
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> messages
            , WebChromeClient.FileChooserParams fileChooserParams) {
        // The presenter keeps the multi-Uri callback; the page gets its files when onPictureSend
        // later runs with the selection.
        mPresent.setUploadMessageL(messages);
        selectFile();
        return true;
    }

    /**
     * Older WebViews use this single-Uri variant; the presenter stores that callback separately.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mPresent.setUploadMessage(uploadMsg);
        selectFile();
    }

    /**
     * Every path ends in onPictureSend: the picked files, an empty list on cancel, or an empty
     * list when permission is denied. The presenter therefore always gets an answer for the
     * callback it stored.
     */
    private void selectFile() {
        mBinding.permissionHint.showExternalHint();
        PermissionUtils.checkPickPicturePermission(this, () -> {
            hidePermissionHint();
            ImageUtils.selectMultipleFiles(1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onCancel() {
                    mPresent.onPictureSend(new ArrayList<>());
                }

                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    mPresent.onPictureSend(result);
                }
            });
        }, () -> {
            hidePermissionHint();
            mPresent.onPictureSend(new ArrayList<>());
        });
    }

    private void hidePermissionHint() {
        if (mBinding != null) {
            mBinding.permissionHint.hide();
        }
    }

    class EchatJavaScriptInterface {

        @JavascriptInterface
        public void callEchatNative(String data) {
            try {
                Log.i("Call From Js: ", data);
                JSONObject jsonObject = new JSONObject(data);
                String functionName = jsonObject.optString("functionName");
                String value = jsonObject.optString("value");
                if ("chatStaffInfo".equals(functionName)) {
                    runOnUiThread(() -> {
                        try {
                            String customerServiceName = new JSONObject(value).getString("staffNickName");
                            mPresent.setNickName(customerServiceName);
                            mBinding.viewBar.setTitleText(customerServiceName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
                // Status changes are handed to the presenter on the main thread as the raw value
                // string.
                if ("chatStatus".equals(functionName)) {
                    runOnUiThread(() -> mPresent.handleChatStatus(value));
                }
                // Every message, including ones with unknown names, is echoed back to the page
                // with the same name. The value is never null here, so the echo always carries a
                // value key.
                callJs(functionName, value);
            } catch (Exception e) {
                // Malformed JSON from the page ends up here and is only logged.
                Log.e("Exception", e.toString());
            }
        }
    }

    @Override
    public void toastErrorMsg(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void updateTitleView(String title, boolean isService) {
        if (mBinding == null) {
            return;
        }
        mBinding.viewBar.setTitleText(title);
        // The close icon is shown only when isService is true.
        mBinding.ivClose.setVisibility(isService ? View.VISIBLE : View.GONE);
    }

    /**
     * A null value leaves out the value key. For example, closeClient produces
     * {"functionName":"closeClient"}, and the page receives
     * callEchatJs("{\"functionName\":\"closeClient\"}") and must parse the string itself.
     */
    private void callJs(String functionName, Object value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", functionName);
            if (value != null) {
                jsonObject.put("value", value);
            }
            Log.i("callJs ", jsonObject.toString());
            // Posting to the WebView runs evaluateJavascript on the main thread, which is needed
            // because callEchatNative calls this from the bridge thread.
            mBinding.webview.post(() -> {
                if (mBinding == null) {
                    return;
                }
                // Pass the JSON as an escaped JS string literal
                mBinding.webview.evaluateJavascript("javascript:callEchatJs("
                        + JSONObject.quote(jsonObject.toString()) + ")", null);
            });
        } catch (Exception e) {
        }
    }

    /**
     * Reacts only to ACTION_DOWNLOAD_COMPLETE and passes the finished download's ID on; a missing
     * extra yields -1.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("TAG", String.format("onReceive. intent:{%s}", intent == null ? null : intent.toUri(0)));
            if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                return;
            }
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            Log.i("TAG", String.format("downloadId:{%s}", downloadId));
            openDownloadedAttachment(CustomerServiceActivity.this, downloadId);
        }
    }

    /**
     * Opens the file only when the row exists, its status is STATUS_SUCCESSFUL and it has a local
     * URI; a failed or pending download, or an empty cursor, does nothing. The cursor is closed on
     * both paths.
     */
    private void openDownloadedAttachment(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String mimetype = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL && uriString != null) {
                openDownloadedAttachment(context, Uri.parse(uriString), mimetype);
            }
        }
        cursor.close();
    }

    /**
     * file: URIs are converted to content URIs through FileProvider, with the authority built from
     * the package name plus ".provider"; for a package com.example that gives
     * com.example.provider, which must match a declared provider. Other URIs are passed as they
     * are.
     */
    private void openDownloadedAttachment(Context context, final Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri == null) {
            return;
        }
        Uri contentUri;
        if ("file".equals(attachmentUri.getScheme())) {
            File file = new File(attachmentUri.getPath());
            contentUri = FileProvider.getUriForFile(this, context.getPackageName() + ".provider", file);
        } else {
            contentUri = attachmentUri;
        }
        Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
        openAttachmentIntent.setDataAndType(contentUri, attachmentMimeType);
        // Grants the chosen viewer app read access to the content URI for this intent.
        openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(openAttachmentIntent);
        } catch (ActivityNotFoundException e) {
            // There aren't any installed apps available that can view this file,
            // and we shouldn't provide an opportunity for the user to search for one.
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 13 and later accept the export flag, so the receiver is registered as not
        // exported; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, blanked, stopped, stripped of its clients and
        // destroyed, so no callback reaches this Activity after it is gone.
        if (mBinding != null) {
            mBinding.webview.clearHistory();
            ((ViewGroup) mBinding.webview.getParent()).removeView(mBinding.webview);
            mBinding.webview.loadUrl("about:blank");
            mBinding.webview.stopLoading();
            mBinding.webview.setWebChromeClient(null);
            mBinding.webview.setWebViewClient(null);
            mBinding.webview.destroy();
        }
        // Matches the registration in onCreate.
        unregisterReceiver(mDownloadReceiver);
        super.onDestroy();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
