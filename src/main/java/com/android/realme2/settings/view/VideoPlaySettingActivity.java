/*
 * Runs the video autoplay settings screen: a RecyclerView of option rows backed by mItemEntities,
 * which it shares with the adapter. getDataByFirst asks the presenter for the list, which arrives
 * through refreshItem. The chosen option's index is stored in Config under
 * "video_auto_play_setting_position". refreshItemState moves the isOn flag from the stored index
 * to the new one.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityVideoPlaySettingBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.VideoPlaySettingContract;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.present.VideoPlaySettingPresent;
import com.android.realme2.settings.view.adapter.VideoPlaySettingAdapter;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Video autoplay settings page")
public class VideoPlaySettingActivity extends BaseActivity<ActivityVideoPlaySettingBinding>
    implements VideoPlaySettingContract.View {
    /**
     * The same instance is handed to the adapter in init, so refreshItem changes it in place
     * rather than replacing it.
     */
    private final List<SettingsItemEntity> mItemEntities = new ArrayList<>();
    private VideoPlaySettingAdapter mAdapter;
    private VideoPlaySettingPresent mPresent;

    private void initContent() {
        RecyclerView rvContent = mBinding.rvContent;
        FixedLinearLayoutManager linearLayoutManager =
            new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(mAdapter);
    }

    private void initTitleView() {
        CommonBackBar commonBackBar = mBinding.viewBar;
        commonBackBar.setOnBackListener(v -> finish());
        commonBackBar.setTitleText(R.string.str_video_auto_play);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoPlaySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getListData();
    }

    public VideoPlaySettingPresent getmPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle bundle) {
        // mPresent is assigned only in setPresent, and getDataByFirst needs it set by the time it
        // runs.
        getLifecycle().addObserver(new VideoPlaySettingPresent(this));
        mAdapter =
            new VideoPlaySettingAdapter(this, R.layout.item_video_play_setting, mItemEntities);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContent();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds all rows after a configuration change, such as a dark-mode switch.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected ActivityVideoPlaySettingBinding getViewBinding(LayoutInflater inflater) {
        return ActivityVideoPlaySettingBinding.inflate(inflater);
    }

    @Override
    public void refreshItem(List<SettingsItemEntity> list) {
        mItemEntities.clear();
        mItemEntities.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItemState(int position) {
        // Defaults to 0 when nothing is stored. Example: with 0 stored and position 2, it stores
        // 2, clears row 0, sets row 2 and redraws. Calling again with position 2 returns early
        // without writing. Both indexes must lie within mItemEntities.
        int currentPosition = Config.getInt("video_auto_play_setting_position", 0);
        if (currentPosition == position) {
            return;
        }
        // The new index is saved before the flags change. Only the old and new rows are touched,
        // so exactly one row stays on if the list started with exactly one on, at the stored
        // index.
        Config.putInt("video_auto_play_setting_position", position);
        mItemEntities.get(currentPosition).isOn = false;
        mItemEntities.get(position).isOn = true;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (VideoPlaySettingPresent) present;
    }
}
