// Stand-in for uCrop (com.yalantis.ucrop), not served by the registries: an image under a crop rectangle.
// The rectangle has the target aspect ratio (0 for the image's own) and is centred in the padded
// view; the image is kept covering it. cropAndSaveImage cuts the image under the rectangle out,
// within the maximum result size, and writes it to the output Uri.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.task.BitmapCropTask;

/**
 * Decoding, wrapping and cropping all happen synchronously on the calling thread, with no
 * animation and no EXIF rotation. uCrop's CropImageView loads and crops in background tasks and
 * animates the wrap over the set duration.
 */
public class CropImageView extends ImageView {
    public static final int DEFAULT_MAX_BITMAP_SIZE = 0;
    public static final int DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION = 500;
    public static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10.0f;
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;

    protected final Matrix imageMatrix = new Matrix();
    protected final RectF cropRect = new RectF();
    protected Bitmap bitmap;
    protected float maxScaleMultiplier = DEFAULT_MAX_SCALE_MULTIPLIER;
    private float targetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    private int maxBitmapSize = DEFAULT_MAX_BITMAP_SIZE;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    /**
     * This duration is only stored. The wrap below moves the image at once, so it has no effect in
     * this stub.
     */
    private long wrapAnimDuration = DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION;
    private Uri outputUri;
    private OverlayView overlayView;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    void setOverlayView(OverlayView overlayView) {
        this.overlayView = overlayView;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        wrapAnimDuration = duration;
    }

    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        this.maxResultImageSizeX = maxResultImageSizeX;
    }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        this.maxResultImageSizeY = maxResultImageSizeY;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        updateCropRect();
    }

    /** Loads the image to crop; the crop is written to outputUri. */
    public void setImageUri(Uri imageUri, Uri outputUri, boolean isUseCustomLoaderBitmap) throws Exception {
        this.outputUri = outputUri;
        // A zero cap falls back to a fixed 4096 pixels here, whereas uCrop works its default cap
        // out from the device's screen size.
        int maxSize = maxBitmapSize > 0 ? maxBitmapSize : 4096;
        bitmap = BitmapCropTask.decode(getContext(), imageUri, maxSize);
        setImageBitmap(bitmap);
        updateCropRect();
        setImageToWrapCropBounds();
    }

    /** Stops any image movement under way. */
    public void cancelAllAnimations() {
        animate().cancel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
        setImageToWrapCropBounds();
    }

    private void updateCropRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float ratio = targetAspectRatio > 0 || bitmap == null
                ? targetAspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
        Rect rect = BitmapCropTask.centerRect(width, height, ratio);
        rect.offset(getPaddingLeft(), getPaddingTop());
        cropRect.set(rect);
        if (overlayView != null) {
            overlayView.setCropRect(cropRect);
        }
    }

    /** Scales and moves the image, as little as it takes, so that it covers the crop rectangle. */
    public void setImageToWrapCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        float minScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        if (scale < minScale || scale > minScale * maxScaleMultiplier || image.isEmpty()) {
            float target = Math.max(minScale, Math.min(scale, minScale * maxScaleMultiplier));
            imageMatrix.setScale(target, target);
            imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * target / 2,
                    cropRect.centerY() - bitmap.getHeight() * target / 2);
            image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            imageMatrix.mapRect(image);
        }
        float dx = 0;
        float dy = 0;
        if (image.left > cropRect.left) {
            dx = cropRect.left - image.left;
        } else if (image.right < cropRect.right) {
            dx = cropRect.right - image.right;
        }
        if (image.top > cropRect.top) {
            dy = cropRect.top - image.top;
        } else if (image.bottom < cropRect.bottom) {
            dy = cropRect.bottom - image.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    /**
     * Crops and writes the file on the calling thread and only posts the callback to the main
     * looper, whereas uCrop runs this work as a background task.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            if (bitmap == null || outputUri == null) {
                throw new IllegalStateException("no image to crop");
            }
            Matrix inverse = new Matrix();
            imageMatrix.invert(inverse);
            RectF inImage = new RectF(cropRect);
            inverse.mapRect(inImage);
            Rect rect = new Rect(Math.round(inImage.left), Math.round(inImage.top),
                    Math.round(inImage.right), Math.round(inImage.bottom));
            Bitmap cropped = BitmapCropTask.crop(bitmap, rect, maxResultImageSizeX, maxResultImageSizeY);
            BitmapCropTask.save(getContext(), cropped, outputUri, format, quality);
            int width = cropped.getWidth();
            int height = cropped.getHeight();
            main.post(() -> callback.onBitmapCropped(outputUri, Math.max(0, rect.left), Math.max(0, rect.top), width, height));
        } catch (Exception e) {
            main.post(() -> callback.onCropFailure(e));
        }
    }
}
