/*
 * Builds a horizontal toolbar in code, with a back icon followed by a title, and both are created
 * by initView from the constructors. The title's LinearLayout params are kept in a field, so the
 * later margin, weight and width setters change that same object. setBackIvVisible adjusts the
 * title's start margin depending on whether the icon takes up space. Public setters check that the
 * child views exist before using them, and refreshViewWithImmersive pads the bar by the status bar
 * height.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.android.realme2.utils.AppBars;
import com.lanmenix.community.R;

public class CommonBackBar extends LinearLayout {
    private TextView mTitleTv;
    private ImageView mBackIv;
    /**
     * Same instance that initTitle sets on mTitleTv. setTitleMarginEnd, setTitleWeight and
     * setTitleWidth write to it, and setBackIvVisible reads it back through getLayoutParams.
     */
    private LinearLayout.LayoutParams params;

    public CommonBackBar(Context context) {
        this(context, null);
    }

    public CommonBackBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initBack() {
        mBackIv = new ImageView(getContext());
        mBackIv.setId(R.id.iv_back);
        mBackIv.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Matching the parent's height lets FIT_CENTER scale the drawable to the bar's full
        // height.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        mBackIv.setLayoutParams(params);

        int padding = getResources().getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_8);
        // Relative padding doubles only the start side, so in a right-to-left layout the wider gap
        // moves to the right edge. With dp_8 at 24 px, the icon gets 48 px at the start and 24 px
        // on the other sides.
        mBackIv.setPaddingRelative(padding * 2, padding, padding, padding);
        mBackIv.setImageResource(R.drawable.ic_back_black);
        addView(mBackIv);
    }

    private void initTitle() {
        mTitleTv = new TextView(getContext());
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTv.setSingleLine(true);
        mTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleTv.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        mTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTv.setTextColor(getResources().getColor(com.lanmenix.base.R.color.color_000000));
        // WRAP_CONTENT width with weight 1 in a horizontal LinearLayout gives the title all space
        // left after the back icon. Long text is then ellipsized at the end instead of overflowing
        // the bar.
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int padding = getResources().getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_8);
        params.setMarginEnd(padding);
        params.weight = 1;
        mTitleTv.setLayoutParams(params);
        addView(mTitleTv);
    }

    /**
     * Returns an empty string instead of throwing when the title view does not exist.
     */
    public String getTitleText() {
        if (mTitleTv == null) {
            return "";
        }
        return mTitleTv.getText().toString();
    }

    /**
     * Runs from the constructor, so an override executes before a subclass's own field
     * initializers. The back icon is added before the title, which places it at the start.
     */
    protected void initView() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        initBack();
        initTitle();
    }

    public void refreshViewWithImmersive() {
        // Example: with a 72 px status bar and dp_51 resolving to 153 px, the bar gets 72 px of
        // top padding and a minimum height of 225 px, leaving 153 px for the content row.
        int statusBarHeight = AppBars.StatusBarHeight(getContext());
        int commonBackBarHeight =
                getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_51) + statusBarHeight;
        setPadding(0, statusBarHeight, 0, 0);
        setMinimumHeight(commonBackBarHeight);
    }

    public void setBackIvResource(int iconResId) {
        if (mBackIv != null) {
            mBackIv.setImageResource(iconResId);
        }
    }

    /**
     * 修改返回按钮 indicator的颜色 比如要换白色
     */
    public void setBackIvTintColor(@ColorInt int color) {
        if (mBackIv != null) {
            mBackIv.setColorFilter(color);
        }
    }

    /**
     * When the icon is shown, the title sits one dp_8 after it. When the icon is hidden, the title
     * starts two dp_8 from the bar edge, matching the icon's own start padding (for example, 24 px
     * versus 48 px).
     */
    public void setBackIvVisible(boolean isShow) {
        if (null == mBackIv) {
            return;
        }
        // The cast holds because initTitle gave the title LinearLayout params, and this is the
        // same object as the params field.
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) mTitleTv.getLayoutParams();
        int padding = getResources().getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_8);
        if (isShow) {
            mBackIv.setVisibility(View.VISIBLE);
            params.setMarginStart(padding);
        } else {
            mBackIv.setVisibility(View.GONE);
            params.setMarginStart(padding * 2);
        }
        mTitleTv.setLayoutParams(params);
    }

    /**
     * A null listener returns early, so passing null does not remove a listener set earlier.
     */
    public void setOnBackListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        if (mBackIv != null) {
            mBackIv.setOnClickListener(listener);
        }
    }

    public void setTitleMarginEnd(int pixels) {
        if (null != params) {
            // Writes the end margin on the stored title params; nothing here requests a relayout.
            params.setMarginEnd(pixels);
        }
    }

    /**
     * Null or empty input returns early and leaves the previous title in place, so this overload
     * cannot clear the title.
     */
    public void setTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    public void setTitleTextAlpha(float alpha) {
        if (mTitleTv != null) {
            mTitleTv.setAlpha(alpha);
        }
    }

    public void setTitleTextBold() {
        if (mTitleTv != null) {
            mTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setTitleTextBold(Typeface typeface) {
        if (mTitleTv != null) {
            mTitleTv.setTypeface(typeface);
        }
    }

    public void setTitleTextColor(int color) {
        if (mTitleTv != null) {
            mTitleTv.setTextColor(color);
        }
    }

    public void setTitleTextColorId(int resId) {
        if (mTitleTv != null) {
            mTitleTv.setTextColor(getResources().getColor(resId));
        }
    }

    public void setTitleText(@StringRes int resId) {
        if (mTitleTv != null) {
            mTitleTv.setText(getResources().getString(resId));
        }
    }

    public void setTitleTextSize(int textSize) {
        if (mTitleTv != null) {
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /**
     * Writes into the params object the title already holds, so the title reads the new weight
     * when it is next measured.
     */
    public void setTitleWeight(float weight) {
        if (null != params) {
            params.weight = weight;
        }
    }

    /**
     * Takes pixels or a LayoutParams constant such as MATCH_PARENT, stored in the same shared
     * params object.
     */
    public void setTitleWidth(int width) {
        if (null != params) {
            params.width = width;
        }
    }
}
