/*
 * Renders personal-information collection entries as value rows. Each row has a title read through
 * the owning activity and a value text in the entity's colour. A row tap passes the row's current
 * adapter position to the presenter's clickItem. Entities marked not visible collapse to zero
 * height and GONE. The switch container is hidden on every row, though its track is still themed.
 * setOwner must run before the first bind, since the title lookup goes through the activity.
 */
package com.android.realme2.settings.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.view.PersonalInfoCollectionActivity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description： PersonalInfoCollectionAdapter
 */
public class PersonalInfoCollectionAdapter extends CommonAdapter<SettingsItemEntity> {
    private PersonalInfoCollectionActivity mActivity;

    public PersonalInfoCollectionAdapter(Context context, int layoutId, List<SettingsItemEntity> mData) {
        super(context, layoutId, mData);
    }

    public void setOwner(PersonalInfoCollectionActivity owner) {
        this.mActivity = owner;
    }

    @Override
    protected void convert(ViewHolder holder, final SettingsItemEntity entity, int position) {
        final ConstraintLayout rootLayout = holder.getView(R.id.cl_root);
        SwitchCompat switchCompat = holder.getView(R.id.switch_btn);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Height and visibility are both set, so a hidden entry takes no space, and a reused view
        // regains WRAP_CONTENT when bound to a visible entity.
        layoutParams.height = entity.isVisible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        rootLayout.setVisibility(entity.isVisible ? View.VISIBLE : View.GONE);
        holder.setText(com.lanmenix.share.R.id.tv_title, mActivity.getString(entity.titleRes));
        // The track drawable is picked on each bind from the current theme.
        int switchTrack = ThemeUtils.isDarkMode(mContext)
            ? com.realmecomm.app.R.drawable.comm_shape_switch_track_dark
            : com.realmecomm.app.R.drawable.comm_shape_switch_track;
        switchCompat.setTrackResource(switchTrack);
        // The root is made clickable and enabled on every bind, so each row responds to taps.
        rootLayout.setClickable(true);
        rootLayout.setEnabled(true);
        rootLayout.setOnClickListener(v -> {
            if (mActivity != null && mActivity.getPresent() != null) {
                // The adapter position is read when the tap happens, so it matches the row's
                // current place in the list.
                mActivity.getPresent().clickItem(holder.getAdapterPosition());
            }
        });
        // Every row uses the value layout, with the switch hidden and the value text shown.
        holder.setVisible(R.id.fl_switch, false);
        holder.setVisible(R.id.tv_value, true);
        holder.setText(R.id.tv_value, entity.value);
        holder.setTextColor(R.id.tv_value, entity.valueColor);
    }
}
