/*
 * Renders privacy settings rows of two kinds, chosen by isSwitch. Switch rows send their position
 * and stored on state to the presenter's switchItem from the switch area. Value rows send their
 * position to clickItem from the whole row and hide the description. Entities marked not visible
 * collapse to zero height. setOwner must run before binding, because the title is read through the
 * owning activity on every bind.
 */
package com.android.realme2.settings.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.view.PrivacyManageActivity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description： PrivacyManageAdapter
 */
public class PrivacyManageAdapter extends CommonAdapter<SettingsItemEntity> {
    private PrivacyManageActivity mActivity;

    public PrivacyManageAdapter(Context mContext, int layoutId,
        List<SettingsItemEntity> mData) {
        super(mContext, layoutId, mData);
    }

    public void setOwner(PrivacyManageActivity owner) {
        this.mActivity = owner;
    }

    @Override
    protected void convert(ViewHolder holder, final SettingsItemEntity entity,
        int position) {
        final ConstraintLayout rootLayout = holder.getView(R.id.cl_root);
        SwitchCompat switchCompat = holder.getView(R.id.switch_btn);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Height and visibility are both set, so a hidden row takes no space, and a reused view
        // gets WRAP_CONTENT back when it shows a visible entity.
        layoutParams.height = entity.isVisible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        rootLayout.setVisibility(entity.isVisible ? View.VISIBLE : View.GONE);
        holder.setText(com.lanmenix.share.R.id.tv_title, mActivity.getString(entity.titleRes));
        // The track drawable is picked on each bind from the current theme, so it follows dark
        // mode for rows bound later.
        int switchTrack = ThemeUtils.isDarkMode(mContext)
            ? com.realmecomm.app.R.drawable.comm_shape_switch_track_dark
            : com.realmecomm.app.R.drawable.comm_shape_switch_track;
        switchCompat.setTrackResource(switchTrack);

        if (entity.isSwitch) {
            // In switch rows the root is disabled and non-clickable, so only the switch container
            // handles taps.
            rootLayout.setClickable(false);
            rootLayout.setEnabled(false);
            holder.setVisible(R.id.fl_switch, true);
            holder.setOnClickListener(R.id.fl_switch, v -> {
                if (mActivity != null && mActivity.getPresent() != null) {
                    // entity.isOn is the state stored when the row was bound, not read from the
                    // switch widget. The position is taken at tap time.
                    mActivity.getPresent().switchItem(holder.getAdapterPosition(), entity.isOn);
                }
            });

            // A descriptionRes of 0 stands for no description, so the view is hidden instead of
            // looking up resource 0.
            if (entity.descriptionRes == 0) {
                holder.setVisible(R.id.tv_description, false);
            } else {
                holder.setVisible(R.id.tv_description, true);
                holder.setText(R.id.tv_description, mContext.getString(entity.descriptionRes));
            }

            holder.setChecked(R.id.switch_btn, entity.isOn);
            holder.setVisible(R.id.tv_value, false);
        } else {
            // Clickability is restored because a reused view may have been bound as a switch row
            // before, which disabled it.
            rootLayout.setClickable(true);
            rootLayout.setEnabled(true);
            rootLayout.setOnClickListener(v -> {
                if (mActivity != null && mActivity.getPresent() != null) {
                    mActivity.getPresent().clickItem(holder.getAdapterPosition());
                }
            });

            holder.setVisible(R.id.fl_switch, false);
            // The description is hidden on value rows, so text from an earlier switch binding of
            // this view does not show.
            holder.setVisible(R.id.tv_description, false);
            holder.setVisible(R.id.tv_value, true);
            holder.setText(R.id.tv_value, entity.value);
            holder.setTextColor(R.id.tv_value, entity.valueColor);
        }
    }
}
