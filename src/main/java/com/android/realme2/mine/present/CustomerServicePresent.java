/*
 * Backs a customer-service web chat. It fetches the chat URL, turns web download requests into
 * DownloadManager requests, and maps chat status strings to the title shown. It also hands picked
 * images back to the WebView file-chooser callbacks. The nickname from setNickName replaces the
 * generic title while chatting or when the status is "robot". The chooser callbacks and the
 * pending Uri are held in fields until endToUpload delivers the result once and clears them.
 */
package com.android.realme2.mine.present;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.mine.contract.CustomerServiceContract;
import com.android.realme2.mine.model.data.CustomerServiceDataSource;
import com.android.realme2.utils.URIs;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class CustomerServicePresent extends CustomerServiceContract.Present {
    /**
     * Pending file for the chooser. It is set by setResult or onPictureSend and reset to null
     * after each delivery in endToUpload.
     */
    private Uri result;
    /**
     * These are the single-Uri and Uri-array chooser callbacks. Each is invoked at most once by
     * endToUpload and then nulled.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageL;
    /**
     * Agent or robot name shown in the title; when empty, the localized status text is used
     * instead.
     */
    private String mNickName;

    public CustomerServicePresent(CustomerServiceContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new CustomerServiceDataSource();
    }

    @Override
    public void getEchatUrl() {
        if (mView == null) {
            return;
        }
        mDataSource.getEchatUrl(new CommonCallback<String>() {
            @Override
            public void onSuccess(String url) {
                if (mView == null) {
                    return;
                }
                mView.onGetEchatUrl(url);
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }

    @Override
    public void handleDownloadRequest(String url, String contentDisposition, String mimeType) {
        // The file downloads over Wi-Fi or mobile data, including metered and roaming networks. A
        // notification is shown on completion, and the file is hidden from the Downloads app list.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(false);
        request.setAllowedOverRoaming(true);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // guessFileName derives the name from the URL, Content-Disposition and MIME type, and the
        // file is written to the public Downloads directory.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        Log.w("TAG", String.format("filename:{%s}", fileName));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The request is enqueued by the view; if the view is detached, the request is built and
        // then discarded.
        if (mView != null) {
            mView.startDownload(request);
        }
    }

    @Override
    public void handleChatStatus(String status) {
        if (mView == null) {
            return;
        }
        // Each status sets the title text and whether it is shown. "unKnown" and "leaveToUrl"
        // clear the title, and "leaveDisabled" shows the leaving text with the second argument
        // false.
        if (status.equals("unKnown") || status.equals("leaveToUrl")) {
            mView.updateTitleView("",false);
        } else if (status.equals("waiting")) {
            mView.updateTitleView(ResHelper.getString(R.string.str_waiting),true);
        } else if (status.equals("chatting")) {
            // The generic "chatting" text is set first and is then overwritten by the nickname
            // when one is known.
            mView.updateTitleView(ResHelper.getString(R.string.str_chatting),true);
            if (!TextUtils.isEmpty(mNickName)) {
                mView.updateTitleView(mNickName,true);
            }
        } else if (status.equals("leaveDisabled")) {
            mView.updateTitleView(ResHelper.getString(R.string.str_leaving),false);
        } else if (status.equals("leaveToService")) {
            mView.updateTitleView(ResHelper.getString(R.string.str_leaving),true);
        } else if (status.equals("robot")) {
            if (TextUtils.isEmpty(mNickName)) {
                mView.updateTitleView(ResHelper.getString(R.string.str_robot),true);
            } else {
                mView.updateTitleView(mNickName,true);
            }
        } else if (status.contains("end") && status.split("-")[2].equals("0")) {
            mView.finishActivity();
        }
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        mUploadMessage = uploadMessage;
    }

    /**
     * The Uri stored here is delivered by the next endToUpload call, unless onPictureSend replaces
     * it first.
     */
    public void setResult(Uri file) {
        result = file;
    }

    public void setUploadMessageL(ValueCallback<Uri[]> uploadMessage) {
        mUploadMessageL = uploadMessage;
    }

    @Override
    public void onPictureSend(ArrayList<LocalMedia> resultList) {
        // Nothing is delivered unless the array callback is registered. Only the first picked item
        // is used, and an empty list leaves result as it was, which may be null.
        if (mUploadMessageL == null) {
            return;
        }
        if (!resultList.isEmpty()) {
            result = URIs.file2Uri(resultList.get(0).getAvailablePath());
        }
        endToUpload();
    }

    /**
     * The single callback is served first and result is cleared after it. So when both callbacks
     * are set, the array callback receives null. A null result is passed to the array callback as
     * a null array rather than an empty one.
     */
    private void endToUpload() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
            result = null;
        }
        if (mUploadMessageL != null) {
            mUploadMessageL.onReceiveValue(result != null ? new Uri[]{result} : null);
            mUploadMessageL = null;
            result = null;
        }
    }

}
