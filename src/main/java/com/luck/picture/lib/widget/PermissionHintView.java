/*
 * A vertical banner that explains why a permission is needed by showing a title and a description,
 * and that tints the top activity's status bar to match its grey background. init inflates the
 * layout into this view and styles it. show fills in the texts and reveals the banner; hide
 * removes it and returns the status bar to white. The three hint methods pick string pairs for
 * storage, camera and video recording.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.AppContextHolder;
import com.luck.picture.lib.R;

public class PermissionHintView extends LinearLayout {
    public PermissionHintView(Context context) {
        this(context, null);
    }

    public PermissionHintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context context = getContext();
        // Inflating into this view keeps the children inside the LinearLayout, so show can find
        // tv_title and tv_desc with findViewById.
        inflate(context, R.layout.view_permission_hint, this);
        setGravity(Gravity.START);
        setOrientation(VERTICAL);
        int vertical = context.getResources().getDimensionPixelOffset(R.dimen.dp_12);
        int horizontal = context.getResources().getDimensionPixelOffset(R.dimen.dp_16);
        setPadding(horizontal, vertical, horizontal, vertical);
        setBackgroundColor(context.getResources().getColor(R.color.color_e7e7e7));
    }

    public void hide() {
        setVisibility(GONE);
        AppBars.StatusColor(AppContextHolder.getTopActivity(), Color.WHITE);
    }

    public void show(@StringRes int title, @StringRes int desc) {
        setVisibility(VISIBLE);
        TextView mTvTitle = findViewById(R.id.tv_title);
        TextView mTvDesc = findViewById(R.id.tv_desc);
        mTvTitle.setText(title);
        mTvDesc.setText(desc);
        // The status bar colour is a literal, so changing the background colour resource does not
        // change it.
        AppBars.StatusColor(AppContextHolder.getTopActivity(), Color.parseColor("#E7E7E7"));
    }

    public void showExternalHint() {
        show(R.string.str_external_permission_title, R.string.str_external_permission_desc);
    }

    public void showCameraHint() {
        show(R.string.str_camera_permission_title, R.string.str_camera_permission_desc);
    }

    public void showVideoRecordHint() {
        // Reuses the camera title with a description specific to video recording.
        show(R.string.str_camera_permission_title, R.string.str_video_record_permission_desc);
    }
}
