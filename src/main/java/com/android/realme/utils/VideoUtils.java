/*
 * Static helpers built on Android's MediaMetadataRetriever and the PictureSelector gallery. For a
 * local file they read the duration in milliseconds or take a single frame as a bitmap. For a
 * remote URL they read duration, width and height into a ChangeVideoCoverEntity, which is also
 * kept in a static field shared by all calls. Video picking opens a video-only gallery on the
 * current top activity and reports the chosen items to the caller's listener. The methods need no
 * particular call order.
 */
package com.android.realme.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.android.realme2.app.base.Config;
import com.android.realme2.post.model.entity.ChangeVideoCoverEntity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.util.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class VideoUtils {
    /**
     * Number of columns in the gallery grid, passed to setImageSpanCount.
     */
    private static final int SPAN_COUNT = 3;
    private static final int MIN_COMPRESS_SIZE = 50;
    /**
     * Lower bound on the number of picked videos; it is also the threshold that switches the
     * picker from single to multiple selection.
     */
    private static final int MIN_SELECT_NUM = 1;

    /**
     * Replaced by a new entity on each getUrlVideoDuration call, so it holds only the most recent
     * result.
     */
    private static ChangeVideoCoverEntity mVideoEntity;

    /**
     * 获取本地视频时长
     *
     * @return 单位为毫秒
     */
    public static long getFileVideoDuration(String localPath) {
        // If the path cannot be opened, setDataSource throws IllegalArgumentException to the
        // caller; if no duration is found, Long.parseLong(null) throws NumberFormatException.
        File file = new File(localPath);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(file.getPath());
        String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return Long.parseLong(duration);
    }

    /**
     * 获取本地视频缓存路径
     */
    private static String getLocalVideoCachePath() {
        return Config.getVideoCachePath().getAbsolutePath();
    }

    /**
     * 获取网络视频时长
     */
    public static ChangeVideoCoverEntity getUrlVideoDuration(String videoUrl) throws IOException {
        // A fresh entity is created on each call, so fields left unset after a failure keep their
        // defaults rather than a previous video's values.
        mVideoEntity = new ChangeVideoCoverEntity();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // With a null URL no data source is set. Any exception from the extraction or parsing
            // below is caught, so the caller still gets the entity with whatever fields were
            // filled.
            if (videoUrl != null) {
                HashMap<String, String> headers;
                headers = new HashMap<>();
                // The request to the URL carries a fixed browser User-Agent header instead of the
                // platform default.
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                mmr.setDataSource(videoUrl, headers);
            }
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 播放时长单位为毫秒
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Fields are parsed in order, so a failure stops partway. For example, duration
            // "12500", width "1280" and a null height leave durationTime 12500 and width 1280 set,
            // while height keeps its default.
            mVideoEntity.durationTime = Long.parseLong(duration);
            mVideoEntity.width = Integer.parseInt(width);
            mVideoEntity.height = Integer.parseInt(height);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // release() can throw IOException here; this method passes it on through its throws
            // clause instead of catching it.
            mmr.release();
        }
        return mVideoEntity;
    }

    /**
     * 获取本地视频的第一帧图片
     */
    public static Bitmap getVideoFirstFrameBitmap(String videoPath) {
        // Returns null when the path cannot be opened or extraction fails; a failure in release is
        // printed, not thrown.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            // Calling getFrameAtTime() with no argument lets the retriever choose the frame; the
            // finally block still releases the retriever after this return.
            return mmr.getFrameAtTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Opens the picker on AppContextHolder's top activity and allows 1 to blogNum videos. For
     * example, blogNum 3 gives MULTIPLE mode capped at 3, while blogNum 1 gives SINGLE. The picked
     * items reach the listener through forResult.
     */
    public static void selectMultipleVideo(int blogNum, boolean isRole, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(AppContextHolder.getTopActivity())
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(ImageUtils.GlideEngine.createGlideEngine())
                .setImageSpanCount(SPAN_COUNT)
                .setMaxSelectNum(blogNum)
                .setMinSelectNum(MIN_SELECT_NUM)
                .setSelectionMode(blogNum > MIN_SELECT_NUM ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setLanguage(ImageUtils.getPictureSelectorLanguage())
                .isPreviewVideo(true)
                .setSandboxFileEngine(new ImageUtils.SandboxFileEngine())
                .forResult(listener);
    }
}
