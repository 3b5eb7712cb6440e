/*
 * Shows a one-type list of SettingsItemEntity rows as single-choice options: each row shows its
 * title and a check image whose selected state mirrors isOn. A tap on a row sends that row's
 * position to the owning activity's presenter through selectItem. setOwner must be called before
 * any tap, since the listener calls mActivity without a null check.
 */
package com.android.realme2.settings.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.view.VideoPlaySettingActivity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class VideoPlaySettingAdapter extends CommonAdapter<SettingsItemEntity> {

    private VideoPlaySettingActivity mActivity;

    public VideoPlaySettingAdapter(Context context, int layoutId, List<SettingsItemEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(VideoPlaySettingActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, SettingsItemEntity t, final int position) {
        holder.setText(R.id.tv_title, mContext.getString(t.titleRes));
        ImageView ivSelected = holder.getView(com.android.realme.R.id.iv_selected);
        // The selected state drives the selector drawable; only the drawable (white or black)
        // changes with dark mode.
        ivSelected.setSelected(t.isOn);
        if (ThemeUtils.isDarkMode(mContext)) {
            ivSelected.setBackgroundResource(com.realmecomm.app.R.drawable.comm_selector_check_box_white);
        } else {
            ivSelected.setBackgroundResource(com.realmecomm.app.R.drawable.comm_selector_check_box_black);
        }
        // The position is the one captured at bind time, so after the list changes the rows must
        // be rebound for taps to report the right index.
        holder.setOnClickListener(com.android.realme.R.id.fly_root, v -> mActivity.getmPresent().selectItem(position));
    }
}
