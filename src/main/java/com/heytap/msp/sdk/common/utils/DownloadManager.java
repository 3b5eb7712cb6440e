/*
 * Downloads a URL into a file named by its md5 inside a target directory, resuming from the bytes
 * already on disk with an HTTP Range header, and reports progress, success or a numeric failure
 * code to an OnDownloadListener. download enqueues the request on the OkHttp client and records
 * the Call in downCalls keyed by URL, which lets cancel stop one transfer and cancelAll stop them
 * all. Validation failures are reported on the caller's thread, while later results arrive on
 * OkHttp's callback thread.
 */
package com.heytap.msp.sdk.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.sdk.R;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.MemoryUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    /**
     * Error codes passed to onDownloadFailed: MEMORY_OUT comes from the free-memory check,
     * DOWNLOAD_CANCEL from a cancelled call, and DOWNLOAD_URL_NULL from an empty url or md5.
     */
    public static final int MEMORY_OUT = 1;
    public static final int DOWNLOAD_CANCEL = 2;
    public static final int DOWNLOAD_FAIL = 3;
    public static final int DOWNLOAD_URL_NULL = 4;
    public static final int DOWNLOAD_URL_NO_SEGMENT = 5;

    private static final String TAG="DownloadManager";

    private static DownloadManager downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Lazily creates the single instance on first call, with no locking.
     */
    public static DownloadManager get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadManager();
        }
        return downloadUtil;
    }

    private DownloadManager() {
        okHttpClient = OkHttpUtil.get();
    }

    /**
     * @param url              下载连接
     * @param saveDir          储存下载文件的目录
     * @param md5       下载的文件名称
     * @param listener         下载监听
     */

    public void download(final Context context, final String url, final String saveDir,final String md5,final String fName, final OnDownloadListener listener) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5)) {
            listener.onDownloadFailed(DOWNLOAD_URL_NULL,"url or md5 is empty.");
            return;
        }
        if (TextUtils.isEmpty(saveDir)) {
            listener.onDownloadFailed(DOWNLOAD_FAIL,"saveDir is null.");
            return;
        }
        // An existing partial file sets the resume point: with 1000 bytes on disk the header
        // becomes "bytes=1000-". currentLength aliases the same array, so both names track one
        // counter.
        final long[] total = {0};
        File file = new File(saveDir, md5);
        if (file.exists()) {
            total[0] = file.length();
        }
        final long[] currentLength = total;
        String start = "bytes="+total[0] + "-";
        Request request = new Request.Builder().url(url).addHeader("range",start).build();
        Call call = okHttpClient.newCall(request);
        // A later download of the same URL replaces this entry.
        downCalls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MspLog.e(TAG, e.getMessage());
                if (call.isCanceled()) {
                    listener.onDownloadFailed(DOWNLOAD_CANCEL, e.getMessage());
                } else {
                    listener.onDownloadFailed(DOWNLOAD_FAIL, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                RandomAccessFile rfile = null;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed(DOWNLOAD_FAIL, "http code " + response.code());
                        return;
                    }
                    // Any success code other than 206 means the server sent the whole file, so
                    // writing restarts from byte zero.
                    if (response.code() != 206) {
                        currentLength[0] = 0;
                    }
                    // contentLength counts only the bytes in this response; the memory check is
                    // skipped when context is null.
                    long total = response.body().contentLength();
                    if (MemoryUtil.getAvailableMemory() <= total&&context!=null) {
                        listener.onDownloadFailed(MEMORY_OUT, context.getResources().getString(R.string.tx_mobile_out_memory));
                        return;
                    }
                    String dir = isExistDir(saveDir);
                    File file = new File(dir, md5);
                    rfile = new RandomAccessFile(file, "rw");
                    // Truncating to the resume point drops any bytes beyond it before appending.
                    rfile.setLength(currentLength[0]);
                    rfile.seek(currentLength[0]);
                    // Adds the already saved bytes to get the full size: 1000 on disk plus 3000
                    // sent gives 4000, so after 1000 more bytes progress is 2000 / 4000 * 100 =
                    // 50.
                    total += currentLength[0];
                    while ((len = is.read(buf)) != -1) {
                        rfile.write(buf, 0, len);
                        currentLength[0] = currentLength[0] + len;
                        int progress = (int) (currentLength[0] * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    downCalls.remove(url);
                    // Without fName the file keeps its md5 name; otherwise any file already at
                    // fName is deleted and the download is renamed to it.
                    if(!TextUtils.isEmpty(fName)){
                        File download = new File(dir, fName);
                        if (download.exists()) {
                            download.delete();
                        }
                        file.renameTo(download);
                    }
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    MspLog.e(TAG, e.getMessage());
                    // Errors after the request started, including a read aborted by cancel, map to
                    // DOWNLOAD_CANCEL or DOWNLOAD_FAIL by the call's state.
                    if (call.isCanceled()) {
                        listener.onDownloadFailed(DOWNLOAD_CANCEL, e.getMessage());
                    } else {
                        listener.onDownloadFailed(DOWNLOAD_FAIL, e.getMessage());
                    }
                } finally{
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                        MspLog.e(TAG, e.getMessage());
                    }
                    try {
                        if (rfile != null)
                            rfile.close();
                    } catch (IOException e) {
                        MspLog.e(TAG, e.getMessage());
                    }
                }
            }

        });
    }

    /**
     * Asks OkHttpUtil rather than downCalls.
     */
    public boolean isUrlInCallQueue(String url) {
        return OkHttpUtil.isUrlInCallQueue(url);
    }

    //创建文件夹
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    private ConcurrentHashMap<String, Call> downCalls = new ConcurrentHashMap<>();


    /**
     * Removes the entry even when no call is found, so cancel on an unknown URL does nothing else.
     */
    public void cancel(String url) {
        Call call = downCalls.get(url);
        if (call != null) {
            call.cancel();
        }
        downCalls.remove(url);
    }

    public void cancelAll() {
        // Cancels every queued and running call on this client's dispatcher, not only those
        // started by download.
        okHttpClient.dispatcher().cancelAll();
        downCalls.clear();
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * @param errorCode 状态码
         * @param message   错误信息
         */
        void onDownloadFailed(int errorCode, String message);
    }

}
