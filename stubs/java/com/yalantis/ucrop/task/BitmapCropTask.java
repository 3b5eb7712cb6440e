// Stand-in for uCrop (com.yalantis.ucrop), not served by the registries: reads an image from a Uri,
// cuts a rectangle out of it, scales it within a maximum size and writes it to a Uri.
package com.yalantis.ucrop.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BitmapCropTask {
    private BitmapCropTask() {
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    /** Decodes the image, halving its size until both sides fit maxSize (0 for no limit). */
    public static Bitmap decode(Context context, Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxSize > 0 && Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        return bitmap;
    }

    /** The largest rectangle of the aspect ratio (0 for the image's own) centred in the image. */
    public static Rect centerRect(int width, int height, float aspectRatio) {
        if (aspectRatio <= 0) {
            return new Rect(0, 0, width, height);
        }
        int cropWidth = width;
        int cropHeight = Math.round(width / aspectRatio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * aspectRatio);
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    /** Cuts the rectangle out, scales it down within maxWidth x maxHeight (0 for no limit). */
    public static Bitmap crop(Bitmap source, Rect rect, int maxWidth, int maxHeight) {
        Rect bounded = new Rect(rect);
        if (!bounded.intersect(0, 0, source.getWidth(), source.getHeight()) || bounded.isEmpty()) {
            throw new IllegalArgumentException("crop rectangle " + rect + " is outside the image");
        }
        Bitmap cropped = Bitmap.createBitmap(source, bounded.left, bounded.top, bounded.width(), bounded.height());
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxWidth / cropped.getWidth(), (float) maxHeight / cropped.getHeight()));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }

    public static void save(Context context, Bitmap bitmap, Uri destination, Bitmap.CompressFormat format, int quality)
            throws IOException {
        OutputStream out = "file".equals(destination.getScheme()) || destination.getScheme() == null
                ? new FileOutputStream(destination.getPath())
                : context.getContentResolver().openOutputStream(destination);
        if (out == null) {
            throw new IOException("cannot write " + destination);
        }
        try (OutputStream stream = out) {
            if (!bitmap.compress(format, quality, stream)) {
                throw new IOException("cannot encode the cropped image");
            }
        }
    }

    /** The format the destination's file name asks for: PNG for .png, WEBP for .webp, else JPEG. */
    public static Bitmap.CompressFormat formatOf(Uri destination) {
        String path = String.valueOf(destination.getLastPathSegment()).toLowerCase();
        if (path.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (path.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }
}
