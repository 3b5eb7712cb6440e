/*
 * A Glide bitmap transformation that keeps the top of an image and drops the rest below the
 * requested height. The width stays the source width and is never scaled to outWidth. equals,
 * hashCode and the disk cache key treat every instance as the same transformation, so cached
 * results are shared.
 */
package com.android.realme2.post.view.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 文件描述：裁剪图片从头到尾部
 */
public class TopCropTransformation extends BitmapTransformation {

    private static final String ID = "com.example.glide.transformations.TopCrop";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight) {
        return cropFromTop(pool, toTransform, outHeight);
    }

    private static Bitmap cropFromTop(BitmapPool pool, Bitmap source, int outHeight) {
        if (source == null) return null;

        int width = source.getWidth();
        // For example, a 1080x2000 source with outHeight 600 gives 1400, so the result is 1080x600
        // and holds source rows 0 to 599. A 1080x500 source gives -100 and is returned unchanged.
        int topCropHeight = source.getHeight() - outHeight;
        if (topCropHeight <= 0) {
            // 图片高度小于目标高度，无需裁剪
            return source;
        }

        // 在新的位图中绘制原始位图
        Bitmap result = pool.get(width, outHeight, Bitmap.Config.ARGB_8888);
        // Falls back to a new bitmap when the pool has none of that size and config.
        if (result == null) {
            result = Bitmap.createBitmap(width, outHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader starts at the source's top-left corner, so filling the target rectangle
        // copies the top rows. SRC mode overwrites any pixels left over from a pooled bitmap
        // instead of blending with them.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        canvas.drawRect(0, 0, width, outHeight, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Bytes of the fixed ID, so the cache key does not depend on the instance.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopCropTransformation;
    }

    @Override
    public int hashCode() {
        // A fixed constant for every instance, which keeps it consistent with equals.
        return 784337543;
    }
}
