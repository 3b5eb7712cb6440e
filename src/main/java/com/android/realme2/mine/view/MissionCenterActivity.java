/*
 * Shows the mission centre under a collapsing header whose title bar fades from transparent to
 * white as it collapses. The start methods open it, with an optional mission type extra, and do
 * nothing when given a null activity. initViews sets a translucent bar and a collapsed height that
 * clears the status bar. It then maps the scroll offset to title colour, title alpha and bar
 * background alpha.
 */
package com.android.realme2.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.android.realme.databinding.ActivityMissionCenterBinding;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.utils.AppBars;
import com.google.android.material.appbar.AppBarLayout;
import com.lanmenix.share.R;

public class MissionCenterActivity extends BaseActivity<ActivityMissionCenterBinding> {
    public static final String EXTRA_MISSION_TYPE = "extra_mission_type";

    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MissionCenterActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int missionType) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MissionCenterActivity.class);
        // Carries the mission type under EXTRA_MISSION_TYPE.
        intent.putExtra(EXTRA_MISSION_TYPE, missionType);
        activity.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        mBinding.viewBar.refreshViewWithImmersive();

        mBinding.viewBar.setOnBackListener(v -> finish());
        int minHeight = getResources().getDimensionPixelOffset(R.dimen.dp_51);
        // Collapsed header height is 51dp plus the status bar, so the title bar stays below the
        // status bar.
        int min = minHeight + AppBars.StatusBarHeight(this);
        mBinding.ctlHeader.setMinimumHeight(min);
        mBinding.viewAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int maxOffset = mBinding.ctlHeader.getHeight() - min;
            // Offset is clamped to the collapsible distance; e.g. header 400px, min 150px gives
            // maxOffset 250, so offset -125 yields 0.5 and the title stays white, needing more
            // than 0.5 to turn black.
            float progress = Math.min(Math.abs(verticalOffset), maxOffset) * 1f / (maxOffset);
            if (progress > 0.5) {
                mBinding.viewBar.setTitleTextColor(Color.BLACK);
            } else {
                mBinding.viewBar.setTitleTextColor(Color.WHITE);
            }
            mBinding.viewBar.setTitleTextAlpha(progress);
            int alpha = (int) (progress * 255);
            // Puts alpha in the top byte over white; progress 0.5 gives alpha 127, i.e.
            // 0x7FFFFFFF, half-transparent white.
            mBinding.viewBar.setBackgroundColor(alpha << 24 | 0xffffff);
        });
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    protected ActivityMissionCenterBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMissionCenterBinding.inflate(inflater);
    }
}
