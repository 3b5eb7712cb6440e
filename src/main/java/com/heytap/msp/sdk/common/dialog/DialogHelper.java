/*
 * Walks the user through getting a missing companion app APK installed: a tip dialog, a request
 * for upgrade info, a download with a progress dialog, MD5 verification, and finally the system
 * package installer. Network and download callbacks don't touch the UI; they post Message codes to
 * mHandler, whose MyHandler runs the next dialog step and reports a Response for the stored
 * request to BaseSdkManager. showDownloadDialog must be called first, because it stores the
 * request and computes mMspApkDownPath. The GET_INFO_SUCCESS message stores upgradeResponse, which
 * supplies the url and md5 for the later steps. Along every path the shared download status byte
 * is updated, and finish logs a numbered stage to StatHelper.
 */
package com.heytap.msp.sdk.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.TypeReference;
import com.heytap.msp.bean.Request;
import com.heytap.msp.bean.ServerResponseObject;
import com.heytap.msp.sdk.R;
import com.heytap.msp.sdk.base.BaseSdkManager;
import com.heytap.msp.sdk.base.common.executor.impl.ExecutorProvider;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.JsonUtil;
import com.heytap.msp.sdk.base.common.util.NetworkUtil;
import com.heytap.msp.sdk.base.common.util.ToastUtil;
import com.heytap.msp.sdk.bean.UpgradeBean;
import com.heytap.msp.sdk.common.statics.StatHelper;
import com.heytap.msp.sdk.common.utils.ActivityLifeCallBack;
import com.heytap.msp.sdk.common.utils.ApiUtil;
import com.heytap.msp.sdk.common.utils.DownloadManager;
import com.heytap.msp.sdk.common.utils.Md5Helper;
import com.heytap.msp.sdk.common.utils.OkHttpUtil;
import com.heytap.msp.sdk.common.utils.SdkUtil;
import com.heytap.msp.sdk.common.view.RingTypeProgressBar;
import com.heytap.msp.sdk.core.BizCallback;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Response;

public class DialogHelper {
    private static final String TAG = "DialogHelper";
    /**
     * Meta-data key under which a FileProvider declares its paths XML; scanProviderPaths loads
     * that XML through this key.
     */
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    /**
     * Element names of the FileProvider paths XML; scanProviderPaths maps each one to a base
     * directory, and getMspApkDownPath picks among the results by a fixed priority.
     */
    private static final String TAG_ROOT_PATH = "root-path";
    private static final String TAG_FILES_PATH = "files-path";
    private static final String TAG_CACHE_PATH = "cache-path";
    private static final String TAG_EXTERNAL = "external-path";
    private static final String TAG_EXTERNAL_FILES = "external-files-path";
    private static final String TAG_EXTERNAL_CACHE = "external-cache-path";
    private static final String TAG_EXTERNAL_MEDIA = "external-media-path";
    private static final String ATTR_NAME = "name";
    private static final String ATTR_PATH = "path";
    /**
     * Base directory used for a root-path entry.
     */
    private static final File DEVICE_ROOT = new File("/");
    /**
     * Tells exeInstall who called it: after an info fetch, a bad existing APK is silently deleted
     * and downloaded again; after a finished download, a bad APK brings up the verify-fail dialog
     * instead.
     */
    private static final byte CALL_INSTALL_FROM_GET_INFO = 0;
    private static final byte CALL_INSTALL_FROM_DOWN_SUC = 1;

    // 获取版本信息状态
    private final static int GET_INFO_SUCCESS = 0;
    /**
     * These ints are also the Message.what codes that MyHandler switches on, so they must stay
     * distinct from the download codes below.
     */
    private final static int GET_INFO_FAIL = 1;

    // app apk下载状态
    private final static int DOWNLOADING = 2;
    private final static int DOWNLOAD_SUCCESS = 3;
    private final static int DOWNLOAD_FAIL = 4;
    private final static int DOWNLOAD_CANCEL = 5;
    /**
     * Sent when the user confirms the tip dialog with no network; the handler reports a "no
     * network" Response for it.
     */
    private final static int DOWNLOAD_NO_NETWORK_CONNECTED = 6;
    //弹窗
    private CommonDialog installTipDialog;
    /**
     * Each dialog is created lazily on its first show and then reused, so its callbacks keep
     * reading the current fields rather than values captured at creation.
     */
    private CommonDialog verifyFailDialog;
    private CommonDialog loadFailDialog;
    //下载apk
    private Dialog downloadDialog;
    /**
     * Progress views exist only after showProgressDialog has inflated the download layout; the
     * handler null-checks them before updating.
     */
    private TextView mTvProgress;
    private RingTypeProgressBar mRingTypeProgressBar;
    private TextView mTvCancel;
    /**
     * Held weakly so the helper does not keep the activity alive; every UI step goes through
     * getActivity or checkActivity and backs off when it is gone or finishing.
     */
    private WeakReference<Activity> mRefActivity;
    /**
     * Application context, used for files, network, provider lookup and starting the installer; it
     * outlives the activity.
     */
    private Context mContext;
    /**
     * Maps a provider path tag to its absolute directory, as filled by scanProviderPaths; a
     * repeated tag overwrites the earlier entry.
     */
    private ConcurrentHashMap<String, String> mPathsMap = new ConcurrentHashMap<>();
    /**
     * Handler's no-argument constructor binds to the Looper of the thread running this field
     * initializer, so the helper must be built on a Looper thread, normally the main one, and
     * every message is handled there.
     */
    private Handler mHandler = new MyHandler(ActivityLifeCallBack.getInstance().getActivity());
    private BizCallback mBizImpl;
    private String mServiceId;
    /**
     * Download directory for msp.apk, set to mAppPath + "/msp_apk" in showDownloadDialog;
     * downloadApp and exeInstall both rely on it.
     */
    private String mMspApkDownPath;
    /**
     * Base directory: the app cache dir by default, replaced by a FileProvider-declared directory
     * on Android N and later when one is found.
     */
    private String mAppPath;
    /**
     * Set to 1 when SdkUtil.mustDownloadDestVersionApp returns true, otherwise 0.
     */
    private int downLoadType = 0;
    /**
     * Parsed in the GET_INFO_SUCCESS case; exeInstall, the verify-fail confirm and the progress
     * cancel button read its url and md5, so those steps depend on a prior successful parse.
     */
    private ServerResponseObject<UpgradeBean> upgradeResponse;
    /**
     * The caller's request, stored by showDownloadDialog; every reportResponse and
     * onInstallStarted call passes it back so results reach the right caller.
     */
    private Request request;

    /**
     * Only stores references and state; no dialog is shown until showDownloadDialog.
     */
    public DialogHelper(Context context, Activity activity, BizCallback biz, String serviceId) {
        mRefActivity = new WeakReference<Activity>(activity);
        mContext = context.getApplicationContext();
        // Biz的结果回调接口
        mBizImpl = biz;
        mServiceId = serviceId;
        // Computed once, from the application context.
        downLoadType = SdkUtil.mustDownloadDestVersionApp(mContext) ? 1 : 0;
    }

    /**
     * 构建完整路径
     */
    private static File buildPath(File file, String... paths) {
        // Appends each non-null segment as a child path and skips null ones, so
        // buildPath(cacheDir, null) returns cacheDir unchanged and buildPath(new File("/"),
        // "data") gives "/data".
        File current = file;
        for (String path : paths) {
            if (path != null) {
                current = new File(current, path);
            }
        }

        return current;
    }

    /**
     * 获取缓存目录
     */
    private void checkApkDownPath() {
        // Only on N and later, because only there does installExistApk use a FileProvider URI, and
        // the APK has to sit inside a directory that provider exposes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String providerAuthority = null;
            int providerType = BaseSdkManager.getInstance().getProviderType();
            // Provider types 2 and 3 select the authority; any other type leaves it null,
            // scanProviderPaths then returns at once, and mAppPath keeps the cache dir.
            if (providerType == 2) {
                providerAuthority = mContext.getPackageName() + ".MspFileProvider";
            } else if (providerType == 3) {
                providerAuthority = mContext.getPackageName() + ".fileProvider";
            }

            scanProviderPaths(providerAuthority);
            String downApkPath = getMspApkDownPath();
            // A null result (no usable tag declared) keeps the cache-dir default set by
            // showDownloadDialog.
            if (downApkPath != null) {
                mAppPath = downApkPath;
            }
        }

    }

    private void createLoadFailDialog() {
        // Without a live activity no dialog is built, and showLoadFailDialog's null check then
        // skips showing it.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        String hint = activity.getResources().getString(R.string.tx_load_fail);
        String ok = activity.getResources().getString(R.string.tx_know);
        MspLog.b(TAG, "show load app fail tips dialog");

        // Cancelable dialog with a single acknowledge button; confirm only dismisses it, and
        // cancel does nothing.
        loadFailDialog = new CommonDialog(getActivity(), hint, null, ok, true, new OnCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                dismissLoadFailDialog();
            }
        });

        // The back key is consumed so it dismisses through dismissLoadFailDialog, which checks
        // that the activity is still alive.
        loadFailDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissLoadFailDialog();
                    return true;
                }
                return false;
            }
        });
    }

    private void createTipsDialog() {
        // Logs stage 0 and returns without a dialog; showDownloadDialog then skips setting status
        // 0 because installTipDialog stays null.
        if (getActivity() == null) {
            finish(0, "no foreground3");
            return;
        }
        String title = getActivity().getResources().getString(R.string.tx_no_app_tip);
        String tips = getActivity().getResources().getString(R.string.tx_mobile_service);
        String install = getActivity().getResources().getString(R.string.tx_install);

        MspLog.b(TAG, "show download app apk tips dialog");
        // The dialog and its callbacks are built once; later calls reuse them, and only the key
        // listener below is attached again.
        if (installTipDialog == null) {
            installTipDialog = new CommonDialog(getActivity(), title, tips, install, false, new OnCallback() {
                        @Override
                        public void cancel() {
                            MspLog.b(TAG, "cancel the download app apk dialog");
                            // Declining logs stage 1, queues DOWNLOAD_CANCEL so the handler
                            // reports the cancellation to the caller, and resets the download
                            // status to -1.
                            finish(1, "手动取消升级弹窗");
                            Message msg = Message.obtain(mHandler);
                            msg.what = DOWNLOAD_CANCEL;
                            mHandler.sendMessage(msg);
                            BaseSdkManager.setDownloadStatus((byte) -1);
                        }

                        @Override
                        public void confirm() {
                            MspLog.b(TAG, "confirm download app apk");
                            // Without a network the flow stops at once with the load-fail dialog
                            // and a DOWNLOAD_NO_NETWORK_CONNECTED message, and no request is sent.
                            if (NetworkUtil.isNetworkAvailable(mContext)) {
                                String downloadInfoUrl = ApiUtil.getDownloadAppUrl();
                                // If a request to the same info URL is already queued, this click
                                // only logs stage 1 and returns, so double taps don't start a
                                // second fetch.
                                if (OkHttpUtil.isUrlInCallQueue(downloadInfoUrl)) {
                                    finish(1, "版本信息请求中");
                                    MspLog.m(TAG, "downloadInfo, url is UrlInCallQueue");
                                    return;
                                }
                                //Biz告知用户点击了安装
                                BaseSdkManager.setDownloadStatus((byte) 1);
                                // Start time for the duration passed to StatHelper.onNet in both
                                // callbacks.
                                final long downloadInfoTime = System.currentTimeMillis();
                                // Posts the common request info as JSON; the callbacks hand their
                                // results to mHandler rather than touching dialogs here.
                                OkHttpUtil.doPostAsync(mContext, downloadInfoUrl,
                                        JsonUtil.toJson(SdkUtil.getCommonRequestInfo(mContext, false)),
                                        new okhttp3.Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                // No HTTP status exists for a transport failure, so
                                                // -1 is recorded as the response code.
                                                int responseCode = -1;
                                                MspLog.c(TAG,
                                                        "get app apk download information failure: " + e.getMessage());
                                                // 获取安装信息失败
                                                BaseSdkManager.setDownloadStatus((byte) -1);
                                                // GET_INFO_FAIL only makes the handler report the
                                                // failed Response; the status reset and stage-2 log
                                                // happen here.
                                                Message msg = Message.obtain(mHandler);
                                                msg.what = GET_INFO_FAIL;
                                                mHandler.sendMessage(msg);
                                                finish(2, "获取版本信息出错");

                                                StatHelper.onNet(mContext,
                                                        ApiUtil.getDownloadAppUrl(),
                                                        String.valueOf(responseCode),
                                                        System.currentTimeMillis() - downloadInfoTime,
                                                        false);
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) {
                                                // A null response counts as unsuccessful with code
                                                // -1, so it takes the failure branch below.
                                                boolean success = false;
                                                int responseCode = -1;
                                                if (response != null) {
                                                    success = response.isSuccessful();
                                                    responseCode = response.code();
                                                }
                                                if (success) {
                                                    MspLog.b(TAG, "get app apk download information success!");
                                                    Message msg = Message.obtain(mHandler);
                                                    msg.what = GET_INFO_SUCCESS;
                                                    // A null body or a read error leaves info null,
                                                    // which the handler's GET_INFO_SUCCESS case treats
                                                    // as a failed fetch.
                                                    String info = null;
                                                    try {
                                                        if (response.body() != null) {
                                                            info = response.body().string();
                                                        }
                                                    } catch (IOException e) {
                                                        MspLog.c(TAG, "read download info failure: " + e.getMessage());
                                                    }
                                                    msg.obj = info;
                                                    mHandler.sendMessage(msg);
                                                } else {
                                                    MspLog.c(TAG, "get app apk download onResponse failure: code="
                                                            + responseCode);
                                                    BaseSdkManager.setDownloadStatus((byte) -1);
                                                    // 获取安装信息失败
                                                    Message msg = Message.obtain(mHandler);
                                                    msg.what = GET_INFO_FAIL;
                                                    mHandler.sendMessage(msg);
                                                    finish(2, "获取版本信息失败1");
                                                }

                                                // Reported for success and failure alike, with the
                                                // HTTP code and the elapsed milliseconds.
                                                StatHelper.onNet(mContext,
                                                        ApiUtil.getDownloadAppUrl(),
                                                        String.valueOf(responseCode),
                                                        System.currentTimeMillis() - downloadInfoTime,
                                                        success);
                                            }
                                        });
                            } else {
                                // No-network path: the tip dialog is dismissed before the
                                // load-fail dialog is shown, so the two don't stack.
                                finish(1, "手动点击确认但网络异常");
                                MspLog.c(TAG, "network anomaly");
                                dismissInstallTipDialog();
                                showLoadFailDialog();
                                BaseSdkManager.setDownloadStatus((byte) -1);
                                Message msg = Message.obtain(mHandler);
                                msg.what = DOWNLOAD_NO_NETWORK_CONNECTED;
                                mHandler.sendMessage(msg);
                            }


                        }
                    });
        }

        // Back on the tip dialog mirrors the cancel button: dismiss, reset status, report the
        // cancellation, log stage 1.
        installTipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissInstallTipDialog();
                    BaseSdkManager.setDownloadStatus((byte) -1);
                    Message msg = Message.obtain(mHandler);
                    msg.what = DOWNLOAD_CANCEL;
                    mHandler.sendMessage(msg);
                    finish(1, "手动取消升级弹窗");
                    return true;
                }
                return false;
            }
        });
    }


    private void createVerifyFailDialog() {
        // With no activity the dialog is never built, and showVerifyFailDialog then resets the
        // status to -1.
        if (getActivity() == null) {
            return;
        }
        String hint = getActivity().getResources().getString(R.string.tx_verify_fail);
        String ok = getActivity().getResources().getString(R.string.tx_sure);

        MspLog.b(TAG, "show app apk verify fail dialog");

        // Not cancelable by touch; confirm downloads again with the url and md5 from the current
        // upgradeResponse, and cancel ends the flow as a cancellation.
        verifyFailDialog = new CommonDialog(getActivity(), hint, null, ok, false, new OnCallback() {
                    @Override
                    public void cancel() {
                        dismissVerifyFailDialog();
                        Message msg = Message.obtain(mHandler);
                        msg.what = DOWNLOAD_CANCEL;
                        mHandler.sendMessage(msg);
                        finish(4, "验证apk弹窗取消");
                    }

                    @Override
                    public void confirm() {
                        String url = upgradeResponse.getData().getUrl();
                        String md5 = upgradeResponse.getData().getMd5();
                        downloadApp(url, md5);
                    }
                });

        // Back dismisses and logs stage 4 but, unlike the cancel button, queues no DOWNLOAD_CANCEL
        // message.
        verifyFailDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissVerifyFailDialog();
                    finish(4, "验证apk弹窗取消");
                    return true;

                }
                return false;
            }
        });
        // Keeps an outside tap from closing the dialog without going through the cancel or confirm
        // paths.
        verifyFailDialog.setCanceledOnTouchOutside(false);
    }

    private void dismissInstallTipDialog() {
        // Each dismiss helper checks the activity first, because dismissing a dialog whose window
        // belongs to a finishing or collected activity can fail.
        if (installTipDialog != null && installTipDialog.isShowing()
                && checkActivity()
                ) {
            installTipDialog.dismiss();
        }
    }

    private void dismissLoadFailDialog() {
        if (loadFailDialog != null && loadFailDialog.isShowing()
                && checkActivity()) {
            loadFailDialog.dismiss();
        }
    }

    private boolean checkActivity() {
        Activity activity = getActivity();
        // False when the weak reference is cleared or the activity is finishing; the show helpers
        // use this to bail out early.
        return !(activity == null || activity.isFinishing());
    }

    private void dismissProgressDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()
                && checkActivity()
                ) {
            downloadDialog.dismiss();
        }
    }

    private void dismissVerifyFailDialog() {
        // The status is reset before the visibility checks, so it ends at -1 even when no dialog
        // was showing.
        BaseSdkManager.setDownloadStatus((byte) -1);
        if (verifyFailDialog != null && verifyFailDialog.isShowing()
                && checkActivity()
                ) {
            verifyFailDialog.dismiss();
        }
    }

    private void downloadApp(final String url, final String md5) {
        try {
            // The tip dialog is closed first so it doesn't stay up while the progress dialog
            // appears.
            dismissInstallTipDialog();
            // A download of the same URL already in flight makes this call log stage 3 and return,
            // so no second file write starts.
            if (DownloadManager.get().isUrlInCallQueue(url)) {
                MspLog.m(TAG, "downloadApp, url is UrlInCallQueue");
                finish(3, "下载中");
                return;
            }

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    // Any leftover msp.apk in the plain cache dir is removed; the real download
                    // goes to mMspApkDownPath.
                    String path = mContext.getCacheDir().getPath();
                    File apkFile = new File(path, "msp.apk");
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }

                    // 下载目录中没有以md5命名的文件时清空该目录
                    boolean shouldDelete = !TextUtils.isEmpty(md5)
                            && !(new File(mMspApkDownPath, md5)).exists();

                    // Example: with md5 "abc" and no file mMspApkDownPath/abc, every file in that
                    // directory is deleted, including an older msp.apk; with an empty md5 nothing
                    // is deleted.
                    if (shouldDelete) {
                        String mspDownLoadDirPath = mMspApkDownPath;
                        // A trailing separator is added before building the directory File.
                        if (!mMspApkDownPath.endsWith(File.separator)) {
                            mspDownLoadDirPath += File.separator;
                        }
                        File mspDownLoadDir = new File(mspDownLoadDirPath);

                        if (mspDownLoadDir.exists() && mspDownLoadDir.isDirectory()) {
                            File[] files = mspDownLoadDir.listFiles();
                            for (File f : files) {
                                f.delete();
                            }
                        }
                    }
                    final long downloadUrlTime = System.currentTimeMillis();
                    // Writes msp.apk into mMspApkDownPath, checked against md5; each listener
                    // callback only posts a message so the UI work runs on the handler's thread.
                    DownloadManager.get().download(mContext, url, mMspApkDownPath, md5, "msp.apk",
                            new DownloadManager.OnDownloadListener() {
                                @Override
                                public void onDownloadFailed(int errorCode, String msg) {
                                    Message m = Message.obtain(mHandler);
                                    m.what = DOWNLOAD_FAIL;
                                    // The error code is boxed into obj; the DOWNLOAD_FAIL case
                                    // unboxes it to pick the toast text.
                                    m.obj = errorCode;
                                    mHandler.sendMessage(m);
                                    MspLog.c(TAG, msg);
                                    BaseSdkManager.setDownloadStatus((byte) -1);
                                    // The failure log carries the elapsed milliseconds and the
                                    // downloader's message.
                                    finish(3, "下载失败 cost = "
                                            + (System.currentTimeMillis() - downloadUrlTime)
                                            + " ==msg=" + msg);
                                }

                                @Override
                                public void onDownloadSuccess() {
                                    Message m = Message.obtain(mHandler);
                                    m.what = DOWNLOAD_SUCCESS;
                                    mHandler.sendMessage(m);
                                    MspLog.b(TAG, "download MSP APK success");
                                }

                                @Override
                                public void onDownloading(int progress) {
                                    Message m = Message.obtain(mHandler);
                                    m.what = DOWNLOADING;
                                    // Progress is sent as a boxed int and printed with a percent
                                    // sign by the DOWNLOADING case.
                                    m.obj = progress;
                                    mHandler.sendMessage(m);
                                }
                            });

                }
            };
            // The work runs on the shared executor; status 2 is set as soon as it is submitted,
            // before the task has started.
            ExecutorProvider.getInstance().execute(run);
            BaseSdkManager.setDownloadStatus((byte) 2);
        } catch (Exception e) {
            MspLog.c(TAG, "downloadApp: " + e.getMessage());
            finish(3, "下载异常");
            BaseSdkManager.setDownloadStatus((byte) -1);
        }
    }

    private void exeInstall(byte callFrom) {
        // Reads upgradeResponse without a null check, so it relies on a successful
        // GET_INFO_SUCCESS parse having run first.
        String md5 = upgradeResponse.getData().getMd5();
        // Same directory and file name that downloadApp passes to DownloadManager, so a finished
        // download is found here.
        File apkFile = new File(mMspApkDownPath, "msp.apk");

        MspLog.b(TAG, "verify apk start:" + System.currentTimeMillis());
        String url = upgradeResponse.getData().getUrl();

        /*
         * apk已存在, 则尝试安装
         */
        if (apkFile.exists()) {
            MspLog.b(TAG, "MSP APK exists");
            // apk验证成功
            if (Md5Helper.verifyApkRightful(mContext, apkFile, md5)) {
                MspLog.b(TAG, "verify apk end:" + System.currentTimeMillis());
                MspLog.b(TAG, "app apk verify successfully");
                // apk存在, 直接安装
                installExistApk(apkFile.getAbsolutePath());
                return;
            }
            //validate failed
            if (callFrom != CALL_INSTALL_FROM_GET_INFO) {
                // 弹出验证失败提示，供用户重新下载apk
                MspLog.b(TAG, "app apk verify failed");
                // Reached from CALL_INSTALL_FROM_DOWN_SUC: the bad file is removed and the user
                // decides in the verify-fail dialog whether to download again.
                if (apkFile.exists() && apkFile.isFile()) {
                    apkFile.delete();
                }
                showVerifyFailDialog();
                return;
            } else {
                // Reached right after an info fetch: an old or broken file is deleted quietly, and
                // control falls through to a fresh download.
                if (apkFile.exists() && apkFile.isFile()) {
                    apkFile.delete();
                }
            }
        } else {
            MspLog.b(TAG, "app apk no exists need download");
        }

        // 开始下载

        downloadApp(url, md5);
    }

    private void finish(int stage, String msg) {
        // Stages in use: 0 precondition checks, 1 tip dialog, 2 info fetch, 3 download, 4
        // verification, 5 install.
        StatHelper.onDownload(mContext, stage, msg);
    }

    private Activity getActivity() {
        // Returns null when no activity was given or when it has been collected.
        return mRefActivity != null ? mRefActivity.get() : null;
    }


    private String getMspApkDownPath() {
        String path = null;
        // Priority order: cache-path, files-path, external-files-path, external-cache-path,
        // external-media-path; for example, a provider declaring both files-path and cache-path
        // yields the cache-path directory.
        if (mPathsMap.containsKey(TAG_CACHE_PATH)) {
            path = mPathsMap.get(TAG_CACHE_PATH);
        } else if (mPathsMap.containsKey(TAG_FILES_PATH)) {
            path = mPathsMap.get(TAG_FILES_PATH);
        } else if (mPathsMap.containsKey(TAG_EXTERNAL_FILES)) {
            path = mPathsMap.get(TAG_EXTERNAL_FILES);
        } else if (mPathsMap.containsKey(TAG_EXTERNAL_CACHE)) {
            path = mPathsMap.get(TAG_EXTERNAL_CACHE);
        } else if (mPathsMap.containsKey(TAG_EXTERNAL_MEDIA)) {
            path = mPathsMap.get(TAG_EXTERNAL_MEDIA);
        }

        // external-path is used only as a last resort and only below Android Q.
        if (path == null
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && mPathsMap.containsKey(TAG_EXTERNAL)
        ) {
            path = mPathsMap.get(TAG_EXTERNAL);
        }

        return path;
    }

    /**
     * 安装已存在的maspapk
     */
    private void installExistApk(String filePath) {
        MspLog.b(TAG, "install exist apk");
        // On N and later the APK must lie inside a directory the chosen provider exposes, or
        // FileProvider.getUriForFile fails; checkApkDownPath picks such a directory.
        File msp = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is needed because the installer is started from the application
        // context, not from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the installer read the content URI granted by the provider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String providerAuthority = null;
            int providerType = BaseSdkManager.getInstance().getProviderType();
            if (providerType == 2) {
                providerAuthority =
                        (mContext.getPackageName() + ".MspFileProvider");
            } else if (providerType == 3) {
                providerAuthority =
                        (mContext.getPackageName() + ".fileProvider");
            } else {
                // With no provider type of 2 or 3 there is no authority to build a content URI, so
                // the flow reports the install failure and stops.
                BaseSdkManager.setDownloadStatus((byte) -1);
                // 没有设置Provider
                BaseSdkManager.getInstance().reportResponse(request,
                        com.heytap.msp.bean.Response.create(20504, "App install fail",
                                com.heytap.msp.bean.Response.class));
                finish(5, "安装失败 ==provider异常");
                return;
            }
            fileUri = FileProvider.getUriForFile(mContext,
                    providerAuthority,
                    msp);
            // Logs the authority of the resulting URI.
            MspLog.b(TAG, "FileProvider:" + fileUri.getAuthority());

        } else {
            // Before N a file URI is used, so the file is made world-readable and executable;
            // "/msp_apk" splits into ["", "msp_apk"], length 2, so the loop runs once and also
            // opens up its msp_apk parent directory.
            String pathName = "/msp_apk";
            String[] paths = pathName.split("/");
            if (paths != null && paths.length >= 2) {
                msp.setReadable(true, false);
                msp.setExecutable(true, false);
                File file = msp;
                for (int i = 0; i < paths.length - 1; i++) {
                    file.getParentFile().setReadable(true, false);
                    file.getParentFile().setExecutable(true, false);
                    file = file.getParentFile();
                }
            }
            fileUri = Uri.fromFile(msp);
        }

        // MIME type for an Android package, so the system package installer handles the intent.
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        // 通知开始安装
        if (mBizImpl != null) {
            mBizImpl.onInstallStarted(request);
        }
        finish(5, "安装启动");
        // The flow counts as finished once the installer is launched, so the status returns to -1.
        BaseSdkManager.setDownloadStatus((byte) -1);
    }

    /**
     * 扫描FileProvider配置的路径
     */
    private void scanProviderPaths(String authority) {
        // A null or empty authority does nothing and leaves mPathsMap unchanged.
        if (TextUtils.isEmpty(authority)) {
            return;
        }

        try {
            // Resolves the provider with GET_META_DATA so that loadXmlMetaData can read its paths
            // XML.
            ProviderInfo info = mContext.getPackageManager().resolveContentProvider(authority,
                    PackageManager.GET_META_DATA);
            if (info == null) {
                // Both throws are caught below and only logged, so a missing provider or missing
                // meta-data leaves the default cache path in use.
                throw new IllegalArgumentException(
                        "Couldn't find meta-data for provider with authority " + authority);
            }
            XmlResourceParser in = info.loadXmlMetaData(mContext.getPackageManager(),
                    META_DATA_FILE_PROVIDER_PATHS);
            if (in == null) {
                throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
            }
            int type;
            // Walks every start tag of the paths XML; the path attribute is appended to the tag's
            // base directory.
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String tag = in.getName();
                    in.getAttributeValue(null, ATTR_NAME);
                    String path = in.getAttributeValue(null, ATTR_PATH);

                    File target = null;

                    if (TAG_ROOT_PATH.equals(tag)) {
                        target = DEVICE_ROOT;
                    } else if (TAG_FILES_PATH.equals(tag)) {
                        target = mContext.getFilesDir();
                    } else if (TAG_CACHE_PATH.equals(tag)) {
                        target = mContext.getCacheDir();
                    } else if (TAG_EXTERNAL.equals(tag)) {
                        target = Environment.getExternalStorageDirectory();
                    } else if (TAG_EXTERNAL_FILES.equals(tag)) {
                        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(mContext, null);
                        // getExternalFilesDirs and getExternalCacheDirs can return an empty array,
                        // so only the first entry is used and only when one exists.
                        if (externalFilesDirs.length > 0) {
                            target = externalFilesDirs[0];
                        }
                    } else if (TAG_EXTERNAL_CACHE.equals(tag)) {
                        File[] externalCacheDirs = ContextCompat.getExternalCacheDirs(mContext);
                        if (externalCacheDirs.length > 0) {
                            target = externalCacheDirs[0];
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                            TAG_EXTERNAL_MEDIA.equals(tag)) {
                        File[] externalMediaDirs = mContext.getExternalMediaDirs();
                        if (externalMediaDirs.length > 0) {
                            target = externalMediaDirs[0];
                        }
                    }

                    // Unknown tags, or directories that couldn't be resolved, leave target null
                    // and add nothing.
                    if (target != null) {
                        // Example: cache-path with path "apk" stores "<cacheDir>/apk"; a missing
                        // path attribute stores the cache dir itself.
                        mPathsMap.put(tag, buildPath(target, path).getPath());
                    }
                }
            }
        } catch (Exception e) {
            MspLog.c(TAG, "scanProviderPaths: " + e.getMessage());
        }
    }


    private void showLoadFailDialog() {
        // With no live activity the load-fail dialog is skipped entirely.
        if (!checkActivity()) {
            return;
        }
        if (null == loadFailDialog) {
            createLoadFailDialog();
        }
        // Creation can fail and leave the field null, so it is checked before show.
        if ((null != loadFailDialog) && (!loadFailDialog.isShowing())) {
            loadFailDialog.show();
        }
    }

    private void showProgressDialog() {
        // Runs on every DOWNLOADING message, so it creates the dialog once and only calls show
        // when it isn't already visible.
        if (!checkActivity()) {
            return;
        }

        if (downloadDialog == null && getActivity() != null) {
            downloadDialog = new Dialog(getActivity(), R.style.custom_dialog);
            // Not cancelable, so the cancel text is the only way the user can stop the download
            // from here.
            downloadDialog.setCancelable(false);
            View view = View.inflate(getActivity(), R.layout.dialog_download, null);
            downloadDialog.setContentView(view);

            mTvProgress = view.findViewById(R.id.tv_progress);
            mRingTypeProgressBar = view.findViewById(R.id.download_progress);
            mTvCancel = view.findViewById(R.id.tv_cancel);
            // With upgrade data present, the cancel asks DownloadManager to stop that URL and
            // leaves the dialog to the download's own end; without it, the dialog is dismissed
            // directly; either way DOWNLOAD_CANCEL reports the cancellation.
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upgradeResponse != null && upgradeResponse.getData() != null) {
                        String url = upgradeResponse.getData().getUrl();
                        DownloadManager.get().cancel(url);
                    } else {
                        dismissProgressDialog();
                    }
                    Message msg = Message.obtain(mHandler);
                    msg.what = DOWNLOAD_CANCEL;
                    mHandler.sendMessage(msg);
                }
            });
        }
        if (downloadDialog != null && !downloadDialog.isShowing()) {
            downloadDialog.show();
        }


    }

    /**
     * Entry point of the flow; the request is stored first so that even early returns report
     * against it.
     */
    public <T extends com.heytap.msp.bean.Response> void showDownloadDialog(Request request) {
        this.request = request;
        MspLog.b(TAG, "sAppDownGuideStatus: " + BaseSdkManager.appDownGuideStatus);
        // A guide status above -1 is treated as another install flow already running, and the
        // caller gets a "downloading" Response at once.
        if (BaseSdkManager.appDownGuideStatus > -1) {
            BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20509,
                    "App downloading", com.heytap.msp.bean.Response.class));
            finish(0, "安装流程进行中");
            return;
        }
        // Without a live foreground activity no dialog can be shown, so the caller gets a failure
        // Response.
        if (!checkActivity()) {
            BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20505,
                    "has no foreground activity", com.heytap.msp.bean.Response.class));
            finish(0, "no foreground1");
            return;
        }
        if (mContext == null) {
            finish(0, "context is null");
            MspLog.c(TAG, "Activity Context is NULL");
            return;
        }
        // Example: cache dir "/data/user/0/pkg/cache" with no provider override gives
        // mMspApkDownPath "/data/user/0/pkg/cache/msp_apk".
        mAppPath = mContext.getCacheDir().getPath();
        checkApkDownPath();

        mMspApkDownPath = mAppPath + "/msp_apk";
        MspLog.b(TAG, "mMspApkDownPath: " + mMspApkDownPath);
        showTipsDialog();
        // Status 0 is set only when the tip dialog actually exists.
        if (installTipDialog != null) {
            BaseSdkManager.setDownloadStatus((byte) 0);
        }
    }

    private void showTipsDialog() {
        // Losing the activity between the caller's check and here resets the status and logs stage
        // 0.
        if (!checkActivity()) {
            BaseSdkManager.setDownloadStatus((byte) -1);
            finish(0, "no foreground2");
            return;
        }
        if (null == installTipDialog) {
            createTipsDialog();
        }
        if ((installTipDialog != null) && (!installTipDialog.isShowing())) {
            installTipDialog.show();
        }
    }

    private void showVerifyFailDialog() {


        // After a download completes the activity may be gone; then no dialog is shown and the
        // flow ends with stage 4.
        if (!checkActivity()) {
            BaseSdkManager.setDownloadStatus((byte) -1);
            finish(4, "验证apk弹窗检查activity失败");
            return;
        }
        if (verifyFailDialog == null) {
            createVerifyFailDialog();
        }
        if ((verifyFailDialog != null) && (!verifyFailDialog.isShowing())) {
            verifyFailDialog.show();
        } else if (verifyFailDialog == null) {
            BaseSdkManager.setDownloadStatus((byte) -1);
        }
    }

    /**
     * Runs each step on the handler's Looper thread; it is an inner class so it can reach the
     * dialogs, request and upgradeResponse of the enclosing helper.
     */
    private class MyHandler extends Handler {

        /**
         * This activity comes from ActivityLifeCallBack when the helper is constructed, not from
         * the constructor's activity argument.
         */
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once that activity is collected, every message is dropped, so no Response is
            // reported for it.
            if (mActivity.get() == null) {
                return;
            }
            switch (msg.what) {
                case DOWNLOAD_CANCEL:
                    BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20505,
                            "App install fail", com.heytap.msp.bean.Response.class));
                    break;
                // Each progress tick makes sure the progress dialog is visible, then updates the
                // ring and the text.
                case DOWNLOADING:
                    showProgressDialog();
                    int progress = (Integer) msg.obj;
                    if (mRingTypeProgressBar != null) {
                        mRingTypeProgressBar.setProgress(progress);
                    }
                    String tx_download_progress_tips = mActivity.get().getResources()
                            .getString(R.string.tx_download_progress_tips);
                    if (mTvProgress != null) {
                        // Example: progress 45 formats the tips string with "45%" as its argument,
                        // followed by "..".
                        mTvProgress.setText(String.format(tx_download_progress_tips + "..", progress + "%"));
                    }
                    break;
                case DOWNLOAD_SUCCESS:
                    // The progress dialog is closed before verification, because exeInstall may
                    // show the verify-fail dialog next.
                    dismissProgressDialog();
                    try {
                        // 进行验证和安装
                        exeInstall(CALL_INSTALL_FROM_DOWN_SUC);
                    } catch (Exception e) {
                        MspLog.c(TAG, e.getMessage());
                        BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20504,
                                "App install fail", com.heytap.msp.bean.Response.class));
                        finish(5, "安装异常1 = " + e.getMessage());
                        BaseSdkManager.setDownloadStatus((byte) -1);
                    }
                    break;
                case DOWNLOAD_NO_NETWORK_CONNECTED:
                    BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20504,
                            "no network", com.heytap.msp.bean.Response.class));
                    break;
                case GET_INFO_SUCCESS:
                    try {
                        boolean getInfoOk = false;
                        String info = (String) msg.obj;
                        if (info != null) {
                            if (!TextUtils.isEmpty(info)) {
                                // Parses the body as ServerResponseObject<UpgradeBean>; only
                                // isSuccess() true starts exeInstall with
                                // CALL_INSTALL_FROM_GET_INFO.
                                upgradeResponse = JsonUtil.fromJson(info,
                                        new TypeReference<ServerResponseObject<UpgradeBean>>() {
                                        });
                                MspLog.b(TAG, "download info response:" + upgradeResponse.toString());
                                if (upgradeResponse.isSuccess()) {
                                    // 获取版本信息成功
                                    BaseSdkManager.getInstance().reportResponse(request,
                                            com.heytap.msp.bean.Response.create(20512, "Parse download info success",
                                                    com.heytap.msp.bean.Response.class));
                                    getInfoOk = true;
                                    exeInstall(CALL_INSTALL_FROM_GET_INFO);
                                } else {
                                    MspLog.c(TAG, "get info suc, but upgradeResponse is failed.");
                                }

                            } else {
                                MspLog.c(TAG, "get info suc, response body is empty.");
                            }

                        }

                        // A null or empty body or a failed server result all end here with stage
                        // 2, a failure Response and status -1.
                        if (!getInfoOk) {
                            finish(2, "获取版本信息失败2");
                            BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20504,
                                    "App install fail", com.heytap.msp.bean.Response.class));
                            BaseSdkManager.setDownloadStatus((byte) -1);

                        }
                    } catch (Exception e) {
                        BaseSdkManager.setDownloadStatus((byte) -1);
                        MspLog.c(TAG, e.getMessage());
                        BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20504,
                                "App install fail", com.heytap.msp.bean.Response.class));
                        finish(5, "安装异常2 == " + e.getMessage());

                    }
                    break;
                case GET_INFO_FAIL:
                    // The network callback has already reset the status and logged stage 2; this
                    // case only reports to the caller.
                    BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20504,
                            "App install fail", com.heytap.msp.bean.Response.class));
                    break;
                case DOWNLOAD_FAIL:
                    dismissProgressDialog();
                    int errorCode = (Integer) msg.obj;
                    MspLog.c(TAG, "down errorCode : " + errorCode);
                    String stringError;

                    // Download error codes 1, 2 and 4 get their own toast text; any other code
                    // shows the generic download-failed text.
                    switch (errorCode) {
                        case 1:
                            stringError = mActivity.get().getResources().getString(R.string.tx_insuff_storage_space);
                            String tx_mobile_out_memory = mActivity.get().getResources().getString(R.string.tx_mobile_out_memory);
                            break;
                        case 2:
                            stringError = mActivity.get().getResources().getString(R.string.tx_download_cancel);
                            String tx_manual_cancel = mActivity.get().getResources().getString(R.string.tx_manual_cancel);
                            break;
                        case 4:
                            stringError = mActivity.get().getResources().getString(R.string.tx_download_url_error);
                            break;
                        default:
                            stringError = mActivity.get().getResources().getString(R.string.tx_download_fail);
                            break;

                    }
                    // The toast uses the application context, so it shows without relying on the
                    // dialog's activity.
                    ToastUtil.show(mContext, stringError);
                    BaseSdkManager.getInstance().reportResponse(request, com.heytap.msp.bean.Response.create(20504,
                            "App install fail", com.heytap.msp.bean.Response.class));
                    break;
            }

        }
    }
}
