/*
 * Wraps the PictureSelector gallery and camera pickers, their crop and compression engines,
 * Glide-backed preview loading, and helpers that save remote images and videos to the device
 * gallery or turn bitmaps and resources into files. Each picker call builds a fresh
 * PictureSelector request on the top activity and plugs in the nested engines: GlideEngine draws
 * thumbnails, SandboxFileEngine copies picks into app storage, ImageCompressEngine runs Luban, and
 * ImageCropEngine drives UCrop with options fixed by the caller. Multi-select results are
 * rewritten on an io thread so HEIC and WEBP entries point at JPG copies before the caller's
 * listener runs on the main thread. The gallery savers download on a task queue, write either
 * straight to a file or through MediaStore depending on storage mode, and report the outcome with
 * toasts on the UI thread.
 */
package com.android.realme.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.utils.task.Tasks;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.DeviceUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Holds no state apart from constants; every helper is static, and the nested engines are created
 * anew for each picker request, except GlideEngine, whose single instance is shared.
 */
public class ImageUtils {

    private static final String TAG = "ImageUtils";

    /**
     * Passed to Luban's ignoreBy, so sources at or under this threshold are not compressed; 5 *
     * 1024 evaluates to 5120.
     */
    private static final int MIN_COMPRESS_SIZE = 5 * 1024;

    /**
     * Minimum pick count for every gallery request; the single-pick avatar and cover pickers also
     * use it as the maximum, which fixes their selection at exactly one.
     */
    private static final int MIN_SELECT_NUM = 1;

    /**
     * Number of grid columns in the gallery screen.
     */
    private static final int SPAN_COUNT = 3;

    /**
     * Opens the image gallery on the top activity; maxNum above 1 switches to multiple mode, so
     * maxNum 1 gives a single pick and maxNum 9 allows one to nine. GIF and WEBP are listed, and
     * picks are handed to the sandbox and compression engines before they reach onResult below.
     */
    public static void selectMultipleImages(int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(AppContextHolder.getTopActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(SPAN_COUNT)
            .setMaxSelectNum(maxNum)
            .setMinSelectNum(MIN_SELECT_NUM)
            .setSelectionMode(maxNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
            .setLanguage(ImageUtils.getPictureSelectorLanguage())
            .isGif(true)
            .isWebp(true)
            .isPreviewImage(true)
            .setSandboxFileEngine(new SandboxFileEngine())
            .setCompressEngine(new ImageCompressEngine())
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Results are rewritten before the caller sees them: WEBP and HEIC entries are
                    // re-pointed at JPG copies, while GIFs pass unchanged. Any error in that
                    // stream reaches the caller as a cancel rather than as a partial result.
                    ImageUtils.dealImageFormatToJpg(result)
                        .subscribe(processed -> {
                            if (listener != null) listener.onResult(processed);
                        }, throwable -> {
                            if (listener != null) listener.onCancel();
                        });
                }

                @Override
                public void onCancel() {
                    // The caller's listener is optional; every forwarding call is null-guarded.
                    if (listener != null) listener.onCancel();
                }
            });
    }

    /**
     * Converts HEIC and WEBP entries to JPG on an io thread and delivers the list on the main thread.
     */
    private static Observable<ArrayList<LocalMedia>> dealImageFormatToJpg(ArrayList<LocalMedia> list) {
        // The observeOn before map moves the per-item decoding and re-encoding onto an io thread.
        // The second observeOn delivers the same list, now mutated in place, to the subscriber on
        // the main thread.
        return Observable.just(list)
            .observeOn(Schedulers.io())
            .map(new Function<ArrayList<LocalMedia>, ArrayList<LocalMedia>>() {
                @Override
                public ArrayList<LocalMedia> apply(ArrayList<LocalMedia> list) throws Exception {
                    for (LocalMedia media : list) {
                        // Null entries are skipped and stay in the list.
                        if (media == null) {
                            continue;
                        }
                        ImageUtils.dealImageFormatToJpg(media);
                    }
                    return list;
                }
            }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * select multiple media files
     *
     * @param maxNum   maximum number to select
     * @param listener result call back
     */
    public static void selectMultipleFiles(int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        // Same flow as selectMultipleImages, but the gallery lists all media types. The JPG
        // rewrite only touches entries whose MIME type is HEIC or WEBP, so videos and other files
        // keep their paths.
        PictureSelector.create(AppContextHolder.getTopActivity())
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(SPAN_COUNT)
            .setMaxSelectNum(maxNum) // max number of selection
            .setMinSelectNum(MIN_SELECT_NUM) // min number of selection
            .setSelectionMode(maxNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
            .setLanguage(ImageUtils.getPictureSelectorLanguage())
            .isGif(true)
            .isWebp(true)
            .isPreviewImage(true)
            .setSandboxFileEngine(new SandboxFileEngine())
            .setCompressEngine(new ImageCompressEngine())
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // As in the image picker, a failure while rewriting formats reaches the caller
                    // as onCancel.
                    ImageUtils.dealImageFormatToJpg(result)
                        .subscribe(processed -> {
                            if (listener != null) listener.onResult(processed);
                        }, throwable -> {
                            if (listener != null) listener.onCancel();
                        });
                }

                @Override
                public void onCancel() {
                    if (listener != null) listener.onCancel();
                }
            });
    }

    /**
     * Only entries whose MIME type is HEIC (exact match, ignoring case) or WEBP are converted;
     * every other entry returns untouched.
     */
    private static void dealImageFormatToJpg(LocalMedia localMedia) {
        if (!"image/heic".equalsIgnoreCase(localMedia.getMimeType())
            && !PictureMimeType.isHasWebp(localMedia.getMimeType())) {
            return;
        }
        FileInputStream   fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(localMedia.getAvailablePath());
            // The new name comes from plain substring replacement, which is case-sensitive and
            // replaces every occurrence. For example /x/a.webp becomes /x/a.jpg, while /x/a.WEBP
            // stays the same, so in that case the JPEG is written over the source file itself.
            String reallyFilePath = file.getPath()
                .replace(".heic", ".jpg")
                .replace(".webp", ".jpg");
            LogUtils.i(TAG, "dealImageFormatToJpg reallyFilePath:" + reallyFilePath);
            File replaceFile = new File(reallyFilePath);
            // read to decode file
            fileInputStream = new FileInputStream(file);
            // The whole image is decoded before the output stream is opened, so the source has
            // been fully read even when both paths name the same file.
            Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
            fileOutputStream = new FileOutputStream(replaceFile);
            // Re-encodes as JPEG at quality 85. If decoding returned null, this call throws; the
            // catch logs the error, and none of the entry's paths are changed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
            fileInputStream.close();
            fileOutputStream.close();

            // Each path field the entry already has in use is redirected to the JPG, and the main
            // path is set below, so every path the entry exposes points to the converted file.
            if (localMedia.isCut()) {
                localMedia.setCutPath(reallyFilePath);
            }
            if (localMedia.isCompressed()) {
                localMedia.setCompressPath(reallyFilePath);
            }
            if (localMedia.isToSandboxPath()) {
                localMedia.setSandboxPath(reallyFilePath);
            }
            if (localMedia.isOriginal()) {
                localMedia.setOriginalPath(reallyFilePath);
            }
            if (localMedia.isWatermarkPath()) {
                localMedia.setWatermarkPath(reallyFilePath);
            }
            localMedia.setPath(reallyFilePath);
        } catch (Exception e) {
            LogUtils.i(TAG, "dealImageFormatToJpg error:" + e.toString());
        } finally {
            // This second close covers the exception path; on success the streams were already
            // closed, and closing them again has no effect.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * take a photo
     *
     * @param listener result call back
     */
    public static void takePhoto(OnResultCallbackListener<LocalMedia> listener) {
        // Camera capture without crop. The listener receives the library's result directly, with
        // no JPG rewrite, no image engine and no language setting.
        PictureSelector.create(AppContextHolder.getTopActivity())
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(new SandboxFileEngine())
            .setCompressEngine(new ImageCompressEngine())
            .forResult(listener);
    }

    /**
     * select single avatar to crop
     *
     * @param maxSize  maximum output size
     * @param listener    result call back
     */
    public static void pickAlbumForAvatar(int maxSize, OnResultCallbackListener<LocalMedia> listener) {
        // Square crop capped at maxSize by maxSize pixels; for example, maxSize 400 yields an
        // avatar of at most 400x400.
        UCrop.Options uCropOptions = new UCrop.Options();
        uCropOptions.setCircleDimmedLayer(false);
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setShowCropFrame(true);
        uCropOptions.withMaxResultSize(maxSize, maxSize);
        uCropOptions.withAspectRatio(1F, 1F);
        // Single-pick gallery with GIFs hidden; the chosen image is handed to the crop, sandbox
        // and compression engines before the listener gets it.
        PictureSelector.create(AppContextHolder.getTopActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(SPAN_COUNT)
            .setMaxSelectNum(MIN_SELECT_NUM)
            .setMinSelectNum(MIN_SELECT_NUM)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setLanguage(ImageUtils.getPictureSelectorLanguage())
            .isGif(false)
            .isWebp(true)
            .isPreviewImage(true)
            .setCropEngine(new ImageCropEngine(uCropOptions))
            .setSandboxFileEngine(new SandboxFileEngine())
            .setCompressEngine(new ImageCompressEngine())
            .forResult(listener);
    }

    /**
     * select single cover to crop
     *
     * @param listener result call back
     */
    public static void pickAlbumForPostCover(OnResultCallbackListener<LocalMedia> listener) {
        // A 16:9 crop frame with no cap on result size, unlike the avatar pickers.
        UCrop.Options uCropOptions = new UCrop.Options();
        uCropOptions.setCircleDimmedLayer(false);
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setShowCropFrame(true);
        uCropOptions.withAspectRatio(16F, 9F);
        PictureSelector.create(AppContextHolder.getTopActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(SPAN_COUNT)
            .setMaxSelectNum(MIN_SELECT_NUM)
            .setMinSelectNum(MIN_SELECT_NUM)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setLanguage(ImageUtils.getPictureSelectorLanguage())
            .isGif(false)
            .isWebp(true)
            .isPreviewImage(true)
            .setCropEngine(new ImageCropEngine(uCropOptions))
            .setSandboxFileEngine(new SandboxFileEngine())
            .setCompressEngine(new ImageCompressEngine())
            .forResult(listener);
    }

    /**
     * take a photo to crop
     *
     * @param listener result call back
     */
    public static void takePhotoForAvatar(int maxSize, OnResultCallbackListener<LocalMedia> listener) {
        // Camera counterpart of pickAlbumForAvatar, with the same square options and size cap;
        // since the capture skips the gallery grid, no image engine or span count is set.
        UCrop.Options uCropOptions = new UCrop.Options();
        uCropOptions.setCircleDimmedLayer(false);
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setShowCropFrame(true);
        uCropOptions.withMaxResultSize(maxSize, maxSize);
        uCropOptions.withAspectRatio(1F, 1F);
        PictureSelector.create(AppContextHolder.getTopActivity())
            .openCamera(SelectMimeType.ofImage())
            .setLanguage(ImageUtils.getPictureSelectorLanguage())
            .setCropEngine(new ImageCropEngine(uCropOptions))
            .setSandboxFileEngine(new SandboxFileEngine())
            .setCompressEngine(new ImageCompressEngine())
            .forResult(listener);
    }

    /**
     * Copies a raw resource into a fresh cache file. GIF bytes are copied verbatim so the
     * animation survives, and any other image is decoded and re-encoded as PNG. Returns null when
     * the cache file cannot be created or the resource cannot be decoded as a bitmap.
     */
    @Nullable
    public static File drawableToFile(Context context, int resId) {
        FileOutputStream out = null;
        boolean isGif = false;
        try (InputStream is = context.getResources().openRawResource(resId)) {
            // Reads the first six bytes to check the format; a failed read leaves isGif false, so
            // the resource falls through to the PNG branch.
            byte[] header = new byte[6];
            is.read(header);
            String headerStr = new String(header, StandardCharsets.US_ASCII);
            // GIF87a（1987 standard）or GIF89a（1989 standard）
            isGif = headerStr.startsWith("GIF8");
        } catch (Exception e) {
            LogUtils.e("drawableToFile is gif error:", e);
        }

        // 2. create cache file
        File cacheFile = new File(
            context.getCacheDir(),
            System.currentTimeMillis() + (isGif ? ".gif" : ".png")
        );
        // The name is the current time in milliseconds, so a file with the same name exists only
        // if two calls land in the same millisecond, and that older file is then replaced.
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        if (isGif) {
            try (
                InputStream gifIs = context.getResources().openRawResource(resId) ;
                FileOutputStream gifOut = new FileOutputStream(cacheFile)
            ){
                // Copies in 1024-byte chunks until read stops returning data. A copy failure is
                // logged, and the file written so far is still returned.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = gifIs.read(buffer)) > 0) {
                    gifOut.write(buffer, 0, bytesRead);
                }
            } catch (Exception e) {
                LogUtils.e("handle gif image to file failed:", e);
            }
        } else {
            // 4. convert to Bitmap
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap == null) {
                return null;
            }
            try {
                out = new FileOutputStream(cacheFile);
                // PNG is lossless, so Android ignores the quality argument 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                LogUtils.e("handleImageToFile failed:", e);
            }
        }

        return cacheFile;
    }

    /**
     * Returns one fixed oval drawable in both light and dark mode, unlike the medal and colour
     * helpers below.
     */
    public static int getAvatarPlaceHolderDrawableRes(Context context) {
        return com.lanmenix.community.R.drawable.comm_shape_oval_f4f4f4;
    }

    /**
     * Dark mode picks the dark circle shape, light mode the light one.
     */
    private static int getMedalPlaceHolderDrawableRes(Context context) {
        return ThemeUtils.isDarkMode(context) ? com.lanmenix.community.R.drawable.comm_shape_circle_121212
            : com.lanmenix.community.R.drawable.comm_shape_circle_f4f4f4;
    }

    /**
     * Returns a colour resource id, not a colour value; resolve it through the context before use.
     */
    public static int getImgPlaceHolderColorRes(Context context) {
        return ThemeUtils.isDarkMode(context) ? com.lanmenix.community.R.color.color_121212
            : com.lanmenix.community.R.color.color_f4f4f4;
    }

    /**
     * Maps the country code from LanguageHelper to the integer passed to setLanguage on the
     * gallery pickers. For example, "RU" gives 11 and any unlisted code, such as "FR", gives 2. A
     * null country code would throw, because a String switch calls hashCode on its subject.
     */
    public static int getPictureSelectorLanguage() {
        String deviceLanguage = LanguageHelper.get().getCountryCode();
        int language;
        switch (deviceLanguage) {
            case "EG": {
                language = 10;
                break;
            }
            case "VN": {
                language = 7;
                break;
            }
            case "CN": {
                language = 0;
                break;
            }
            case "RU": {
                language = 11;
                break;
            }
            default: {
                language = 2;
            }
        }
        return language;
    }

    /**
     * Returns the extension, dot included, when it is one of the listed exact spellings, and
     * ".png" otherwise. Matching is case-sensitive: "a/b.jpg" gives ".jpg", but "a/b.JPG" and
     * "a/b.Jpeg" give ".png". A dot inside a directory name, as in "/dir.v2/photo", yields
     * ".v2/photo" and so ".png". A name whose only dot is its first character, such as ".jpg",
     * fails idx > 0 and gives ".png". A null path is caught and also gives ".png".
     */
    public static String getLastImgType(String imgPath) {
        try {
            int idx = imgPath.lastIndexOf(".");
            if (idx > 0) {
                String format = imgPath.substring(idx, imgPath.length());
                switch (format) {
                    case ".jpeg":
                    case ".jpg":
                    case ".png":
                    case ".BMP":
                    case ".WEBP":
                    case ".JPEG":
                    case ".PNG":
                    case ".bmp":
                    case ".webp":
                    {
                        return format;
                    }
                    default: {
                        return ".png";
                    }
                }
            }
            return ".png";
        } catch (Exception e) {
            e.printStackTrace();
            return ".png";
        }
    }

    /**
     * Loads a medal the user does not own through ImageLoader2's disabled variants. Force dark is
     * switched off where the device supports it, so the system does not recolour the icon.
     * needRound requests a fixed dp_54 size in pixels for both width and height.
     */
    public static void loadNotOwnedMedalIcon(Context context, String url, ImageView iconView, boolean needRound) {
        if (DeviceUtils.supportsForceDark()) {
            iconView.setForceDarkAllowed(false);
        }
        if (needRound) {
            int defaultSize = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_54);
            ImageLoader2.getInstance().loadDisabledImageWithSize(context, url, iconView, 0, 0, defaultSize, defaultSize);
        } else {
            ImageLoader2.getInstance().loadDisabledImage(context, url, iconView, 0, 0);
        }
    }

    /**
     * Same as loadNotOwnedMedalIcon, but it uses the normal load methods; the two differ only in
     * which ImageLoader2 calls they make.
     */
    public static void loadOwnedMedalIcon(Context context, String url, ImageView iconView, boolean needRound) {
        if (DeviceUtils.supportsForceDark()) {
            iconView.setForceDarkAllowed(false);
        }
        if (needRound) {
            int defaultSize = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_54);
            ImageLoader2.getInstance().loadImageWithSize(context, url, iconView, 0, 0, defaultSize, defaultSize);
        } else {
            ImageLoader2.getInstance().loadImage(context, url, iconView, 0, 0);
        }
    }

    /**
     * PictureSelector image engine backed by Glide; one shared instance serves every picker.
     */
    public static class GlideEngine implements ImageEngine {
        private GlideEngine() {}

        /**
         * Holder idiom: the instance is built on the first call to createGlideEngine, and Java
         * class initialisation makes that thread-safe without locking.
         */
        private static final class InstanceHolder {
            static final GlideEngine instance = new GlideEngine();
        }

        public static GlideEngine createGlideEngine() {
            return InstanceHolder.instance;
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Skips requests for a finishing or destroyed activity, since Glide.with throws when
            // given a destroyed activity.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // An override of 180x180 with sizeMultiplier 0.5 asks Glide for a 90x90 bitmap, which
            // is center-cropped and given 8-pixel rounded corners.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.lanmenix.base.R.drawable.ps_image_placeholder)
                .into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Grid cells load at 200x200, center-cropped.
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(com.lanmenix.base.R.drawable.ps_image_placeholder)
                .into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Preview load bounded by the maximum size the picker passes in.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Sandboxed file processing
     */
    public static class SandboxFileEngine implements UriToFileTransformEngine {

        /**
         * Copies the picked file into app-private storage and reports the pair (original path,
         * sandbox path) synchronously on the calling thread; when the callback is null, nothing is
         * copied.
         */
        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType,
                                              OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Compress image
     */
    public static class ImageCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> list,
                                    OnKeyValueResultCallbackListener call) {
            // Luban compresses only paths ending in jpg, jpeg or png, in any letter case; empty
            // paths and other formats are filtered out. The output goes to the image cache
            // directory from Config.
            Luban.with(context).load(list).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    if (TextUtils.isEmpty(path)) {
                        return false;
                    }
                    String pathLower = path.toLowerCase();
                    return pathLower.endsWith(".jpg") || pathLower.endsWith(".jpeg") || pathLower.endsWith(".png");
                }
            }).ignoreBy(MIN_COMPRESS_SIZE).setTargetDir(getLocalCachePath()).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                // Each result is reported together with its source path, so every answer can be
                // matched to the entry it belongs to.
                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // A failed source is reported with a null path rather than as an error.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    /**
     * Crop image
     */
    public static class ImageCropEngine implements CropFileEngine {

        /**
         * Options are fixed at construction and applied to every crop this engine starts. The
         * avatar pickers pass a 1:1 ratio with a size cap; the cover picker passes 16:9.
         */
        private final UCrop.Options options;

        public ImageCropEngine(UCrop.Options options) {
            this.options = options;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            // srcUri, destinationUri and dataSource come from PictureSelector and are handed to
            // UCrop unchanged.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Uses this class's own assertValidRequest, which also unwraps a
                    // ContextWrapper around an activity.
                    if (!assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                      OnCallbackListener<Bitmap> call) {
                    // Loads a bitmap bounded by maxWidth x maxHeight and hands it to UCrop through
                    // the callback; if the target is cleared, the callback receives null.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(
                            new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            }
                    );
                }
            });
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this must run while the picker fragment is attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Directory that Luban writes compressed files into.
     */
    private static String getLocalCachePath() {
        return Config.getImageCachePath().getAbsolutePath();
    }

    /**
     * Returns false only for a finishing or destroyed activity, whether passed directly or found
     * as the base of a ContextWrapper; any other context, such as the application context, passes.
     * The Activity test must come first because Activity is itself a ContextWrapper. Only one
     * level of wrapping is unwrapped.
     */
    private static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Downloads the video at url and saves it under the name <millis>.mp4. On legacy storage it is
     * written as a file under Config's image path and then media-scanned; otherwise it becomes a
     * new MediaStore video under DCIM/Videos/. Success or failure is reported by a toast on the UI
     * thread, and an empty url returns with no toast at all.
     */
    public static void saveVideoToGallery(final String url) {
        if (TextUtils.isEmpty(url)) return;

        Tasks.runOnQueue(() -> {
            try {
                File imageFile = new File(Config.getImagePath().getAbsolutePath(),
                    System.currentTimeMillis() + ".mp4");
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                // The local file is created in both branches; in the MediaStore branch it only
                // supplies the display name and the scan path.
                imageFile.createNewFile();
                // 1. create connection and get input stream
                URL imageUrl = new URL(url);
                URLConnection conn = imageUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // 2. save file directly
                if (DeviceUtils.isLegacyStorage()) {
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                    MediaScannerConnection.scanFile(AppContextHolder.getContext(), new String[]{imageFile.getAbsolutePath()},
                        null, null);
                    Tasks.runOnUiThread(
                        () -> ToastUtils.showToast(ResHelper.getString(com.lanmenix.community.R.string.str_save_success)));
                } else {
                    // 3. save file through MediaStore
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.VideoColumns.DESCRIPTION, imageFile.getName());
                    values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, imageFile.getName());
                    values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/*");
                    values.put(MediaStore.Video.VideoColumns.TITLE, imageFile.getName());
                    values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Videos/");
                    Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
                    // insert returns null when the row cannot be created; that case and a null
                    // output stream both lead to the IOException below.
                    Uri uriTarget = resolver.insert(collection, values);
                    OutputStream os = null;
                    try {
                        if (uriTarget != null) {
                            os = resolver.openOutputStream(uriTarget);
                        }
                        if (os != null) {
                            byte[] buffer = new byte[4096];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                            }
                            os.flush();
                        } else {
                            throw new IOException("Cannot open MediaStore output stream");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (os != null) {
                            os.close();
                            os = null;
                        }
                        if (uriTarget != null) {
                            resolver.delete(uriTarget, null, null);
                        }
                        throw e;
                    } finally {
                        if (os != null) {
                            os.close();
                        }
                    }
                    Tasks.runOnUiThread(
                        () -> ToastUtils.showToast(ResHelper.getString(com.lanmenix.community.R.string.str_save_success)));
                    MediaScannerConnection.scanFile(AppContextHolder.getContext(),
                        new String[]{imageFile.getAbsolutePath()}, null, null);
                }

            } catch (Exception e) {
                // Any exception ends here with a failure toast, including a malformed URL or a
                // failed connection.
                Tasks.runOnUiThread(
                    () -> ToastUtils.showToast(ResHelper.getString(com.lanmenix.community.R.string.str_save_fail)));
            }
        });
    }

    /**
     * Image counterpart of saveVideoToGallery with these differences: the extension comes from the
     * URL, MediaStore rows go under DCIM/Pictures/, and finally always hides the master loading
     * indicator on the UI thread, whether the save succeeded or failed. The early return on an
     * empty url skips that hide.
     */
    public static void saveToGallery(final String url) {
        if (TextUtils.isEmpty(url)) return;

        Tasks.runOnQueue(() -> {
            try {
                String suffix = MimeTypeMap.getFileExtensionFromUrl(url);
                String suffixReal = "." + (TextUtils.isEmpty(suffix) ? "jpg" : suffix);
                File imageFile = new File(Config.getImagePath().getAbsolutePath(),
                    System.currentTimeMillis() + suffixReal);
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                imageFile.createNewFile();
                // 1. create connection and get input stream
                URL imageUrl = new URL(url);
                URLConnection conn = imageUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // 2. save file directly
                if (DeviceUtils.isLegacyStorage()) {
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                    MediaScannerConnection.scanFile(AppContextHolder.getContext(), new String[]{imageFile.getAbsolutePath()},
                        null, null);
                    Tasks.runOnUiThread(
                        () -> ToastUtils.showToast(ResHelper.getString(com.lanmenix.community.R.string.str_save_success)));
                } else {
                    // 3. save file through MediaStore
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DESCRIPTION, imageFile.getName());
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                    values.put(MediaStore.Images.Media.TITLE, imageFile.getName());
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Pictures/");
                    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
                    Uri uriTarget = resolver.insert(collection, values);
                    OutputStream os = null;
                    try {
                        if (uriTarget != null) {
                            os = resolver.openOutputStream(uriTarget);
                        }
                        if (os != null) {
                            byte[] buffer = new byte[4096];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                            }
                            os.flush();
                        } else {
                            throw new IOException("Cannot open MediaStore output stream");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (os != null) {
                            os.close();
                            os = null;
                        }
                        if (uriTarget != null) {
                            resolver.delete(uriTarget, null, null);
                        }
                        // Rethrown so that the outer catch shows the failure toast, and finally
                        // still hides the loading indicator.
                        throw e;
                    } finally {
                        if (os != null) {
                            os.close();
                        }
                    }
                    Tasks.runOnUiThread(
                        () -> ToastUtils.showToast(ResHelper.getString(com.lanmenix.community.R.string.str_save_success)));
                    MediaScannerConnection.scanFile(AppContextHolder.getContext(),
                        new String[]{imageFile.getAbsolutePath()}, null, null);
                }

            } catch (Exception e) {
                Tasks.runOnUiThread(
                    () -> ToastUtils.showToast(ResHelper.getString(com.lanmenix.community.R.string.str_save_fail)));
            } finally {
                Tasks.runOnUiThread(() -> LoadingHelper.hideMaterLoading());
            }
        });
    }

    /**
     * Swaps .gif for .png only when the string ends with .gif or .GIF. replace then rewrites every
     * occurrence, so "a.gif/b.gif" becomes "a.png/b.png". Mixed case such as ".Gif", and empty
     * input, are returned as given.
     */
    public static String gifToPngImage(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }

        if (url.endsWith(".gif")) {
            return url.replace(".gif", ".png");
        } else if (url.endsWith(".GIF")) {
            return url.replace(".GIF", ".png");
        } else {
            return url;
        }
    }

    /**
     * Checks only the suffix, accepting .gif or .GIF; an empty path gives false.
     */
    public static boolean isGifFile(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        return path.endsWith(".gif") || path.endsWith(".GIF");
    }

    /**
     * Returns true if the file ends up named newName. That happens immediately when the name
     * already matches, and otherwise only when no file of that name exists in the same directory
     * and renameTo succeeds. A null or missing file, or a blank name, gives false.
     */
    public static boolean rename(@Nullable File file, @NonNull String newName) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return false;
        }
        if (isSpace(newName)) {
            return false;
        }
        if (newName.equals(file.getName())) {
            return true;
        }
        File newFile = new File(file.getParent() + File.separator + newName);
        return !newFile.exists() && file.renameTo(newFile);
    }

    public static Uri toUri(Context ctx, Bitmap bitmap) {
        // Writes into a temporary folder under the app's external pictures directory, creating it
        // on first use.
        String targetPath = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/temporary/";
        File targetDir = new File(targetPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        String newName = System.currentTimeMillis() + ".jpg";
        File targetFile = new File(targetDir, newName);
        try {
            FileOutputStream fos = new FileOutputStream(targetFile);
            // Encodes as JPEG at quality 100; any write failure is rethrown as an unchecked
            // RuntimeException instead of being returned as null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // newName is already the file's name, so rename returns true at its name check and the
            // file stays where it is.
            rename(targetFile, newName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return Uri.fromFile(targetFile);
    }

    /**
     * True for null, empty or all-whitespace strings: "" and "  " give true, while " a" gives
     * false.
     */
    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
