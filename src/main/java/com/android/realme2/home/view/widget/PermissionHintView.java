/*
 * Shows a vertical banner with a title and description for a permission prompt, and recolors the
 * top activity's status bar while it is visible. All three constructors funnel into init, which
 * inflates the layout into this view and sets its padding and background. show fills the two text
 * views and sets the status bar to a fixed color, while hide collapses the view and sets the
 * status bar back to white, so the two calls are meant to be paired.
 */
package com.android.realme2.home.view.widget;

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
import com.lanmenix.community.R;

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
        inflate(context, R.layout.view_permission_hint, this);
        setGravity(Gravity.START);
        setOrientation(VERTICAL);
        // Horizontal padding uses dp_16 and vertical padding uses dp_12, both resolved to pixel
        // offsets for the current screen density.
        int dp12 = context.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_12);
        int dp16 = context.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_16);
        setPadding(dp16, dp12, dp16, dp12);
        setBackgroundColor(context.getResources().getColor(R.color.color_e7e7e7));
    }

    public void hide() {
        setVisibility(GONE);
        AppBars.StatusColor(AppContextHolder.getTopActivity(), Color.WHITE);
    }

    public void show(@StringRes int titleId, @StringRes int descId) {
        setVisibility(VISIBLE);
        // The text views are looked up on each call; they come from the layout inflated in init.
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvTitle.setText(titleId);
        tvDesc.setText(descId);
        AppBars.StatusColor(AppContextHolder.getTopActivity(), Color.parseColor("#E7E7E7"));
    }

    public void showCameraHint() {
        show(R.string.str_camera_permission_title, R.string.str_camera_permission_desc);
    }

    public void showExternalHint() {
        show(R.string.str_external_permission_title, R.string.str_external_permission_desc);
    }

    /**
     * Reuses the camera title and pairs it with the video-recording description.
     */
    public void showVideoRecordHint() {
        show(R.string.str_camera_permission_title, R.string.str_video_record_permission_desc);
    }
}
