/*
 * Binds the about-us settings rows from SettingsItemEntity, showing each row either as a toggle
 * switch or as a tappable row with a value text. Taps are not handled here. They go to the owning
 * activity's presenter through switchItem or clickItem, along with the row's current adapter
 * position. setOwner must be called before any row binds, because titles are looked up through the
 * activity.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme2.mine.view.AboutUsActivity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class AboutUsAdapter extends CommonAdapter<SettingsItemEntity> {

    private AboutUsActivity mActivity;

    public AboutUsAdapter(Context context, int layoutId, List<SettingsItemEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(AboutUsActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, SettingsItemEntity item, int pos) {
        ConstraintLayout constraintLayout = holder.getView(R.id.cl_root);
        SwitchCompat btnSwitch = holder.getView(R.id.switch_btn);

        // Hidden rows get zero height and GONE so they take no space. A visible row is set back to
        // WRAP_CONTENT, which matters because a recycled view may still carry an earlier zero
        // height.
        ViewGroup.LayoutParams smsLayoutParams = constraintLayout.getLayoutParams();
        smsLayoutParams.height = item.isVisible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        constraintLayout.setVisibility(item.isVisible ? View.VISIBLE : View.GONE);
        holder.setText(com.lanmenix.share.R.id.tv_title, mActivity.getString(item.titleRes));
        // The track drawable is picked again on every bind, so it follows the current dark-mode
        // setting.
        btnSwitch.setTrackResource(ThemeUtils.isDarkMode(mContext)
                ? com.realmecomm.app.R.drawable.comm_shape_switch_track_dark
                : com.realmecomm.app.R.drawable.comm_shape_switch_track);
        // Both branches reset clickability, visibility and text because a recycled holder may last
        // have shown the other kind of row.
        if (item.isSwitch) {
            constraintLayout.setClickable(false);
            constraintLayout.setEnabled(false);
            holder.setVisible(R.id.fl_switch, true);
            // The presenter gets item.isOn as it was at bind time, and the position is read at tap
            // time with getAdapterPosition, so it stays correct after rows shift.
            holder.setOnClickListener(R.id.fl_switch, v -> {
                if (mActivity != null && mActivity.getPresent() != null) {
                    mActivity.getPresent().switchItem(holder.getAdapterPosition(), item.isOn);
                }
            });
            // A descriptionRes of 0 means the row has no description, so the line is hidden
            // instead of looked up.
            if (item.descriptionRes == 0) {
                holder.setVisible(R.id.tv_description, false);
            } else {
                holder.setVisible(R.id.tv_description, true);
                holder.setText(R.id.tv_description, mContext.getString(item.descriptionRes));
            }
            holder.setChecked(R.id.switch_btn, item.isOn);
            holder.setVisible(R.id.tv_value, false);
        } else {
            constraintLayout.setClickable(true);
            constraintLayout.setEnabled(true);
            constraintLayout.setOnClickListener(v -> {
                if (mActivity != null && mActivity.getPresent() != null) {
                    mActivity.getPresent().clickItem(holder.getAdapterPosition());
                }
            });
            holder.setVisible(R.id.fl_switch, false);
            holder.setVisible(R.id.tv_value, true);
            holder.setText(R.id.tv_value, item.value);
            holder.setTextColor(R.id.tv_value, item.valueColor);
        }
    }
}
