// Stand-in for uCrop (com.yalantis.ucrop), not served by the registries. UCrop.of(..).start(..) crops the
// source image centred at the options' aspect ratio, within their maximum size, writes it to the
// destination and hands the result to the fragment's onActivityResult as the crop screen would
// (the output Uri under "output", its size and offset under uCrop's keys). There is no crop screen:
// the crop window is the centred one.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.task.BitmapCropTask;

import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "output";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** The host's image loader; images are decoded here directly, so it is only kept. */
    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        try {
            // Decoding, cropping and saving run synchronously on the caller's thread, whereas
            // uCrop starts its crop activity and crops there after the user confirms.
            Bitmap bitmap = BitmapCropTask.decode(context, source, 0);
            float ratio = options.aspectRatioX > 0 && options.aspectRatioY > 0
                    ? options.aspectRatioX / options.aspectRatioY : 0;
            Rect rect = BitmapCropTask.centerRect(bitmap.getWidth(), bitmap.getHeight(), ratio);
            Bitmap cropped = BitmapCropTask.crop(bitmap, rect, options.maxSizeX, options.maxSizeY);
            BitmapCropTask.save(context, cropped, destination, BitmapCropTask.formatOf(destination), 90);
            result.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropped.getWidth() / cropped.getHeight())
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight())
                    .putExtra(EXTRA_OUTPUT_OFFSET_X, rect.left)
                    .putExtra(EXTRA_OUTPUT_OFFSET_Y, rect.top);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        // The result is posted straight to the fragment's onActivityResult on the main thread
        // instead of coming back from a started activity as in uCrop.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    /** The crop settings. */
    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;
        private int maxSizeX;
        private int maxSizeY;
        /**
         * Stored only; uCrop applies these three to the overlay of its crop screen.
         */
        private boolean circleDimmedLayer;
        private boolean showCropGrid = true;
        private boolean showCropFrame = true;

        public void setCircleDimmedLayer(boolean isCircle) {
            circleDimmedLayer = isCircle;
        }

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void withMaxResultSize(int width, int height) {
            maxSizeX = width;
            maxSizeY = height;
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }
    }
}
