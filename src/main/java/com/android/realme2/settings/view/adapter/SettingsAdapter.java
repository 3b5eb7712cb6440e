/*
 * Shows a settings list that mixes settings rows with one package-info row, registering one view
 * delegate per row type so the base adapter picks a layout by the item's class. Settings rows are
 * either switches or plain clickable rows with a value text. Taps on either kind go to the
 * presenter of the owning SettingsActivity as switchItem or clickItem, with the row's current
 * adapter position. setOwner must be called before rows are bound, because binding reads each
 * title through the owner. The package-info row ignores its item and fills its texts from the
 * context and Build.
 */
package com.android.realme2.settings.view.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.settings.model.entity.PackageInfoEntity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.view.SettingsActivity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class SettingsAdapter extends MultiItemTypeAdapter {
    /**
     * Owner activity, used to resolve titles and to reach its presenter on taps; the tap listeners
     * drop the tap while it or its presenter is null.
     */
    private SettingsActivity mActivity;

    public SettingsAdapter(Context context, List datas) {
        super(context, datas);
        addItemViewDelegate(new SettingItemViewDelegate());
        addItemViewDelegate(new PackageInfoItemViewDelegate());
    }

    public void setOwner(SettingsActivity activity) {
        mActivity = activity;
    }

    /**
     * Binds SettingsItemEntity rows; the switch and plain branches each reset clickability,
     * listeners and visibility, so a recycled holder never keeps the other kind's state.
     */
    private class SettingItemViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_new_settings;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof SettingsItemEntity;
        }

        @Override
        public void convert(final ViewHolder holder, Object t, int position) {
            final SettingsItemEntity entity = (SettingsItemEntity) t;
            ConstraintLayout cl = holder.getView(R.id.cl_root);
            SwitchCompat switchBtn = holder.getView(R.id.switch_btn);
            View divider = holder.getView(com.heytap.webpro.R.id.divider);
            ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
            // Height and visibility are both set on every bind because holders are recycled: a row
            // reused from a hidden item (height 0) needs WRAP_CONTENT restored to show again.
            layoutParams.height = entity.isVisible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            cl.setVisibility(entity.isVisible ? View.VISIBLE : View.GONE);
            divider.setVisibility(entity.isDividerVisible ? View.VISIBLE : View.GONE);
            holder.setText(com.lanmenix.share.R.id.tv_title, mActivity.getString(entity.titleRes));
            // The track drawable is picked from the current dark-mode state on each bind, so
            // rebinding after a theme change updates it.
            switchBtn.setTrackResource(ThemeUtils.isDarkMode(mContext)
                    ? com.realmecomm.app.R.drawable.comm_shape_switch_track_dark
                    : com.realmecomm.app.R.drawable.comm_shape_switch_track);
            // For switch rows the row itself is disabled, so only the fl_switch frame reacts to
            // taps.
            if (entity.isSwitch) {
                cl.setClickable(false);
                cl.setEnabled(false);
                holder.setVisible(R.id.fl_switch, true);
                holder.setOnClickListener(R.id.fl_switch, v -> {
                    if (mActivity == null || mActivity.getPresent() == null) {
                        return;
                    }
                    // When needTriggerLogin returns true the tap is dropped and the presenter is
                    // not told.
                    if (UserRepository.get().needTriggerLogin(mActivity)) {
                        return;
                    }
                    // The position is read at tap time rather than captured at bind, so it follows
                    // moves made since binding; the presenter gets the state from before the tap
                    // (entity.isOn), not the toggled one.
                    mActivity.getPresent().switchItem(holder.getAdapterPosition(), entity.isOn);
                });
                holder.setChecked(R.id.switch_btn, entity.isOn);
                holder.setVisible(R.id.tv_value, false);
            } else {
                // Re-enabled here since a recycled holder may have been disabled by the switch
                // branch.
                cl.setClickable(true);
                cl.setEnabled(true);
                cl.setOnClickListener(v -> {
                    if (mActivity == null || mActivity.getPresent() == null) {
                        return;
                    }
                    mActivity.getPresent().clickItem(holder.getAdapterPosition());
                });
                holder.setVisible(R.id.fl_switch, false);
                holder.setVisible(R.id.tv_value, true);
                holder.setText(R.id.tv_value, entity.value);
                holder.setTextColor(R.id.tv_value, entity.valueColor);
            }
        }
    }

    /**
     * Binds the single PackageInfoEntity row; the item's fields are not read.
     */
    private class PackageInfoItemViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_package_info;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof PackageInfoEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object t, int position) {
            holder.setText(R.id.tv_environment, mContext.getString(R.string.str_packaging_environment, mContext.getPackageName()));
            holder.setText(R.id.tv_sdk_version, mContext.getString(R.string.str_version_sdk, String.valueOf(Build.VERSION.SDK_INT)));
            holder.setText(R.id.tv_system_version, mContext.getString(R.string.str_sys_version, Build.VERSION.RELEASE));
            holder.setText(R.id.tv_device, mContext.getString(R.string.str_device_model, Build.MODEL));
            // Version name and code are passed as fixed literals rather than read from the package
            // at runtime.
            holder.setText(R.id.tv_version_name, mContext.getString(R.string.str_version_name, "3.9.3"));
            holder.setText(R.id.tv_version_code, mContext.getString(R.string.str_version_code, String.valueOf(1409)));
        }
    }
}
