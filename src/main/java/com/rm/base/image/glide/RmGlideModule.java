/*
 * Configures Glide for the app in three parts. It sets a disk cache in an ImageCache folder, under
 * the external pictures directory when storage is mounted or else the internal cache directory,
 * capped at 1073741824 bytes (1024^3, 1 GiB). It sends every Glide URL load through one OkHttp
 * client with wide request limits and 20 s timeouts. It registers a decode path from File to
 * BitmapFactory.Options to ImageSizeEntity so callers can ask Glide for an image's size.
 */
package com.rm.base.image.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.lanmenix.base.util.AppContextHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Description : glide配置loader
 */
public class RmGlideModule extends AppGlideModule {

    /**
     * Public and static so other code can find the same folder; it returns null when
     * AppContextHolder has no context yet, and "mounted" is the value of
     * Environment.MEDIA_MOUNTED.
     */
    public static File getImageCacheDir () {

        // 缓存目录
        File imageCacheDir = null;

        Context context = AppContextHolder.getContext();
        if (context != null) {
            if ("mounted".equals(Environment.getExternalStorageState())) {
                imageCacheDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ImageCache");
            } else {
                imageCacheDir = new File(context.getCacheDir(), "ImageCache");
            }
        }
        return imageCacheDir;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // 设置图片缓存目录（外部存储目录），缓存大小（大约：1G）
        builder.setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {
                // build runs when Glide first creates its disk cache, so the folder is created
                // then, not when the module loads.
                File cacheDirectory = getImageCacheDir();
                if (!cacheDirectory.exists()) {
                    cacheDirectory.mkdirs();
                }
                return DiskLruCacheWrapper.create(cacheDirectory, 1073741824L);
            }
        });
    }

    /**
     * 替换glide 使用的okhttp
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

        // 自定义 dispatcher
        Dispatcher dispatcher = new Dispatcher();
        // Raises OkHttp's default limits of 5 requests per host and 64 in total to 300 each, so
        // many thumbnails from one host load in parallel instead of queueing.
        dispatcher.setMaxRequestsPerHost(300);
        dispatcher.setMaxRequests(300);
        // 重置okhttp
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .writeTimeout(20000L, TimeUnit.MILLISECONDS)
                .dispatcher(dispatcher);
        // replace removes Glide's default loader for GlideUrl, so every network image uses this
        // client with its 20000 ms connect, read and write timeouts; the two lines after add the
        // File to Options decoder and the Options to ImageSizeEntity transcoder.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
        // 添加从文件读取 BitmapFactory.Options 的解码器
        registry.append(File.class, BitmapFactory.Options.class, new BitmapOptionsDecoder());
        // 添加获取图片尺寸的transcoder
        registry.register(BitmapFactory.Options.class, ImageSizeEntity.class, new ImageSizeTranscoder());
    }
}
