/*
 * Draws an optional background drawable everywhere except inside a path, which leaves a
 * see-through hole. Bounds, alpha and color filter are passed on to the background, and setSrcPath
 * swaps the hole and asks for a redraw. With no background, nothing is drawn at all.
 */
package com.android.realme2.home.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a background with a hole: nothing is drawn inside the source path.
 */
public class HoleDrawable extends Drawable {
    private final Drawable mBackground;
    /**
     * The hole, in the canvas coordinates of draw; null draws the whole background.
     */
    private Path mSrcPath;

    public HoleDrawable(@Nullable Drawable background) {
        mBackground = background;
    }

    public void setSrcPath(Path path) {
        mSrcPath = path;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        if (mBackground != null) {
            mBackground.setBounds(bounds);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mBackground == null) {
            return;
        }
        // Save and restore keep the clip to this one draw, so later drawing on the same canvas is
        // not cut.
        canvas.save();
        if (mSrcPath != null) {
            canvas.clipPath(mSrcPath, Region.Op.DIFFERENCE);
        }
        mBackground.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        if (mBackground != null) {
            mBackground.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (mBackground != null) {
            mBackground.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the background is, since the hole lets what lies behind
        // show through.
        return PixelFormat.TRANSLUCENT;
    }
}
