/*
 * Builds a top bar from an inflated layout that holds a back icon, one slot for custom content and
 * a bottom divider, and fades the bar as a caller-supplied percent changes. initView sets the
 * bar's height to the action bar dimension, plus the status bar height when padding is adjusted,
 * and onMeasure always reports that height. updateBarColor and setStateActionBarAlpha turn the
 * percent into three things: an icon tint that moves from white toward oppositeColor, a background
 * derived from endColor, and the divider's visibility. Clicks on the back icon reach a
 * BackClickListener once one has been set.
 */
package com.calvofen.support.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import color.support.v7.appcompat.R;

public class TopBarLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Percent below which setStateActionBarAlpha also makes its color translucent.
     */
    private float alphaThreshold;
    private ImageView backIcon;
    private View bottomDivider;
    private BackClickListener clickCallback;
    private ViewGroup customContainer;
    private int endColor;
    /**
     * Upper cap on the percent; reaching it shows the divider.
     */
    private float maxPercent;
    private int horizontalPadding;
    /**
     * Holds 255, used both as full alpha and as the white starting value of each color channel.
     */
    private int maxAlpha;
    /**
     * A measured status bar height below this, so 0 or less, falls back to the default dimension.
     */
    private int minStatusBarHeight;
    private int oppositeColor;
    private int statusBarHeight;
    /**
     * Integer.MIN_VALUE until a color has been set.
     */
    private int titleTextColor;
    private int topBarHeight;

    public interface BackClickListener {
        void onBackClick();
    }

    public TopBarLayout(Context context) {
        this(context, null);
    }

    public TopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.titleTextColor = Integer.MIN_VALUE;
        this.endColor = 0;
        this.oppositeColor = 0;
        this.maxAlpha = 255;
        this.alphaThreshold = 0.45f;
        this.maxPercent = 1.0f;
        this.minStatusBarHeight = 1;
        this.horizontalPadding = 0;
        initView(context, true);
    }

    public void initView(Context context, boolean shouldAdjustPadding) {
        LayoutInflater.from(context).inflate(R.layout.banner_actionbar_frame, this);
        int statusbarHeight = BannerUtils.getStatusBarHeight(getContext());
        if (statusbarHeight < this.minStatusBarHeight) {
            this.statusBarHeight = context.getResources().getDimensionPixelSize(R.dimen.default_statusbar_height);
        } else {
            this.statusBarHeight = statusbarHeight;
        }
        int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.custom_actionbar_layout_height);
        int barPadding = this.horizontalPadding;
        // With padding adjusted, the bar extends under the status bar: the top padding equals the
        // status bar height, and that height is added to topBarHeight. For example, a 24 px status
        // bar and a 56 px action bar give 80.
        if (shouldAdjustPadding) {
            this.topBarHeight = actionBarHeight + this.statusBarHeight;
            setPadding(barPadding, this.statusBarHeight, barPadding, barPadding);
        } else {
            this.topBarHeight = actionBarHeight;
        }
        this.backIcon = findViewById(R.id.iv_actionbar_back_icon);
        this.customContainer = findViewById(R.id.action_bar_custom_content);
        this.bottomDivider = findViewById(R.id.actionbar_bottom_divider);
        // The divider starts invisible but still takes up its space; updateBarColor shows it once
        // the percent is full.
        this.bottomDivider.setVisibility(4);
        this.endColor = getResources().getColor(R.color.banner_top_bar_end_color);
        this.oppositeColor = getResources().getColor(R.color.banner_top_bar_opposite_color);
    }

    public void updateBarColor(float percent, int textColor) {
        // Percents above maxPercent are capped at 1; values below 0 are not clamped.
        float usedPercent = Math.min(this.maxPercent, percent);
        // Each channel moves from 255 toward oppositeColor. With a channel of 0 and a percent of
        // 0.5, 255 - 255 * 0.5 = 127.5, which is cast to 127. The value named alpha holds the red
        // channel.
        int alpha = (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.red(this.oppositeColor))) * usedPercent));
        int green = (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.green(this.oppositeColor))) * usedPercent));
        int blue = (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.blue(this.oppositeColor))) * usedPercent));
        int filtderColor = Color.rgb(alpha, green, blue);
        // The divider shows only once the capped percent reaches 1.
        if (usedPercent >= this.maxPercent) {
            this.bottomDivider.setVisibility(0);
        } else {
            this.bottomDivider.setVisibility(4);
        }
        setTitleTextColor(textColor);
        setBackAndSearchColorFilter(filtderColor);
        // The background comes from BannerUtils.applyAlpha on endColor with the same capped
        // percent.
        setBackgroundColor(BannerUtils.applyAlpha(this.endColor, usedPercent));
    }

    public int getTopBarHeight() {
        return this.topBarHeight;
    }

    /**
     * Only clicks on the back icon reach the callback. Clicks on the bar itself, also routed here
     * by setClickCallback, do nothing.
     */
    public void onClick(View v) {
        if (this.clickCallback == null) {
            return;
        }
        if (v == this.backIcon) {
            this.clickCallback.onBackClick();
        }
    }

    /**
     * Height is always topBarHeight, whatever the parent allows.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthMeasureSpec, Integer.MIN_VALUE), this.topBarHeight);
    }

    public void setBackAndSearchColorFilter(int color) {
        // The back icon must have a drawable; SRC_ATOP tints its opaque pixels with color.
        this.backIcon.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setClickCallback(BackClickListener backCallback) {
        this.clickCallback = backCallback;
        setOnClickListener(this);
        this.backIcon.setOnClickListener(this);
    }

    /**
     * Accepts one view, filling the container's width and wrapping its height; a second call
     * throws.
     */
    public void setCustomTopContent(View customView) {
        if (this.customContainer.getChildCount() == 0) {
            this.customContainer.addView(customView, new LayoutParams(-1, -2));
            return;
        }
        throw new IllegalStateException("Only support one custom titlebar view!");
    }

    /**
     * Builds a color from percent with the same channel formula as updateBarColor and passes it on
     * as the text color. Below the 0.45 threshold the alpha is 255 * percent: 0.2 gives alpha 51
     * and, for an opposite red of 0, red 204. At or above the threshold the color is opaque.
     */
    public void setStateActionBarAlpha(float percent) {
        int color = this.oppositeColor;
        if (percent < this.alphaThreshold) {
            int alpha = (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.red(color))) * percent));
            int green = (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.green(this.oppositeColor))) * percent));
            color = Color.argb((int) (((float) this.maxAlpha) * percent), alpha, green, (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.blue(this.oppositeColor))) * percent)));
        } else {
            int red = (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.red(color))) * percent));
            int green2 = (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.green(this.oppositeColor))) * percent));
            color = Color.rgb(red, green2, (int) (((float) this.maxAlpha) - (((float) (this.maxAlpha - Color.blue(this.oppositeColor))) * percent)));
        }
        updateBarColor(percent, color);
    }

    public void setTitleTextColor(int color) {
        // Stores color when it differs from the current one or when none has been set yet.
        if (this.titleTextColor != color || this.titleTextColor == Integer.MIN_VALUE) {
            this.titleTextColor = color;
        }
    }
}
