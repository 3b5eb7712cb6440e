/*
 * Shows each permission item with a title, an explanation and a status label. The status label
 * reads as granted or as a prompt to open settings, depending on isGranted. Tapping the status
 * opens the system permission settings page through XXPermissions.
 */
package com.android.realme2.settings.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.settings.model.entity.PermissionItemEntity;
import com.android.realme2.settings.view.PermissionSettingActivity;
import com.hjq.permissions.XXPermissions;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * PermissionSettingAdapter
 */
public class PermissionSettingAdapter extends CommonAdapter<PermissionItemEntity> {
    private PermissionSettingActivity mActivity;

    public PermissionSettingAdapter(Context mContext, int layoutId,
        List<PermissionItemEntity> mData) {
        super(mContext, layoutId, mData);
    }

    public void setOwner(PermissionSettingActivity owner) {
        this.mActivity = owner;
    }

    @Override
    protected void convert(ViewHolder holder, PermissionItemEntity entity, int position) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        // titleRes and contentRes are string resource ids, resolved through the adapter's context
        // on each bind.
        holder.setText(R.id.tv_name, mContext.getString(entity.titleRes));
        holder.setText(com.lanmenix.base.R.id.tv_content, mContext.getString(entity.contentRes));
        // The status text comes from one of two string resources, chosen by isGranted on every
        // bind, so a reused row never keeps another item's status.
        tvStatus.setText(
            entity.isGranted ? R.string.str_permission_granted : R.string.str_permission_to_setting);
        // The tap is wired for every row, granted or not, so a granted row still opens the settings page.
        tvStatus.setOnClickListener(v -> {
            XXPermissions.startPermissionActivity(mContext);
        });
    }
}
