package com.platform.usercenter.verify.ui.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the account SDK's GlideRoundTransform (outside code that can't be had): only what this
 * app's files use of it.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final int mRadius;
    private final boolean mLeftTop;
    private final boolean mRightTop;
    private final boolean mRightBottom;
    private final boolean mLeftBottom;

    public GlideRoundTransform(int radius, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        mRadius = radius;
        mLeftTop = leftTop;
        mRightTop = rightTop;
        mRightBottom = rightBottom;
        mLeftBottom = leftBottom;
    }

    /** Rounds the chosen corners by the radius; the other corners stay square. */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, paint);
        if (!mLeftTop) canvas.drawRect(0, 0, mRadius, mRadius, paint);
        if (!mRightTop) canvas.drawRect(w - mRadius, 0, w, mRadius, paint);
        if (!mRightBottom) canvas.drawRect(w - mRadius, h - mRadius, w, h, paint);
        if (!mLeftBottom) canvas.drawRect(0, h - mRadius, mRadius, h, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("GlideRoundTransform" + mRadius + mLeftTop + mRightTop + mRightBottom + mLeftBottom)
                .getBytes(StandardCharsets.UTF_8));
    }
}
