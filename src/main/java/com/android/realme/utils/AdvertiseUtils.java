/*
 * Caches advertisement images and videos in an "advertise" folder under the app's external
 * pictures directory, then runs an optional callback once the file is there. Both methods return
 * without a callback on an empty URL or missing storage. When the target file already exists they
 * call back immediately without downloading. Images come through the image loader and are copied
 * via a temp file on a task queue; videos are written straight to disk by the network manager.
 * Callback exceptions are caught and printed so they never reach the caller or the worker.
 */
package com.android.realme.utils;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.utils.task.Tasks;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.FileUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.UrlUtils;
import com.lanmenix.base.image.ImageLoader2;

import io.reactivex.functions.Action;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AdvertiseUtils {

    /**
     * 缓存广告图片到本地
     *
     * @param url      图片链接
     * @param callback 处理回调
     */
    public static void cacheImageUrl(final String url, @Nullable final Action callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, and nothing is
        // cached in that case.
        if (AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) == null) {
            return;
        }
        String mediaFolder = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/advertise/";
        if (!FileUtils.isFileExists(mediaFolder)) {
            FileUtils.createDir(mediaFolder);
        }
        // The name is taken from the full URL, query included, unlike cacheVideoUrl, which strips
        // the query first.
        final String fileName = UrlUtils.getFileName(url);
        final String localFilePath = mediaFolder + fileName;
        final String tempFilePath = localFilePath + ".temp";
        if (FileUtils.isFileExists(localFilePath)) {
            if (callback != null) {
                try {
                    callback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // The current top activity is passed as the loader's context.
        ImageLoader2.get().downloadFile(AppContextHolder.getTopActivity(), url, new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull final File resource, @Nullable Transition<? super File> transition) {
                // 复制到临时文件，完成后重命名
                Tasks.runOnQueue(() -> {
                    try {
                        byte[] buf = new byte[8192];
                        InputStream is = new FileInputStream(resource);
                        FileOutputStream os = new FileOutputStream(tempFilePath);
                        int n;
                        // Copies in 8 KB chunks until read returns -1 at end of stream.
                        while ((n = is.read(buf)) != -1) {
                            os.write(buf, 0, n);
                        }
                        os.flush();
                        os.close();
                        is.close();
                        // The callback runs only when the rename reports success. An IOException
                        // is just logged, so the caller gets no callback on failure.
                        if (FileUtils.rename(tempFilePath, fileName) && callback != null) {
                            try {
                                callback.run();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IOException e) {
                        LogUtils.e("downloadAdvertise error: " + e.getMessage());
                    }
                });
            }
        });

    }

    /**
     * 缓存广告视频到本地
     *
     * @param url      视频播放链接
     * @param callback 回调处理
     */
    public static void cacheVideoUrl(final String url, @Nullable final Action callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) == null) {
            return;
        }
        String mediaFolder = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/advertise/";
        if (!FileUtils.isFileExists(mediaFolder)) {
            FileUtils.createDir(mediaFolder);
        }
        String fileName;
        // A query is cut off before the name is taken, so "path/clip.mp4?x=1" names the file from
        // "path/clip.mp4".
        int index = url.indexOf('?');
        if (TextUtils.isEmpty(url) || index == -1) {
            fileName = UrlUtils.getFileName(url);
        } else {
            fileName = UrlUtils.getFileName(url.substring(0, index));
        }
        final String localFilePath = mediaFolder + fileName;
        // 本地文件存在，跳过下载
        if (FileUtils.isFileExists(localFilePath)) {
            if (callback != null) {
                try {
                    callback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // The download writes directly to the final path, with no temp file. Each progress
        // emission is logged, the callback runs once the download reports its end, and errors are
        // only logged.
        NetworkManager.get()
                .download(url, localFilePath)
                .subscribe(
                        downloadInfo -> {
                            LogUtils.d("downloadAdvertise progress:" + downloadInfo.getProgress());
                            if (downloadInfo.isDownloadEnd()) {
                                if (callback != null) {
                                    try {
                                        callback.run();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            LogUtils.d("downloadAdvertise error:" + throwable.getMessage());
                        }
                );

    }
}
