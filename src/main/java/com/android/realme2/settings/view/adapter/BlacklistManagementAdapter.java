/*
 * Binds each blocked-user entity to a list row that shows the avatar and username. A tap on the
 * row's remove control is forwarded to the owning activity's presenter through removeBlacklist.
 * The owner is supplied by setOwner after construction, so remove taps have no effect until it is
 * set.
 */
package com.android.realme2.settings.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.view.BlacklistManagementActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description： BlacklistManagementAdapter
 */
public class BlacklistManagementAdapter extends CommonAdapter<MineInfoEntity> {
    private BlacklistManagementActivity mActivity;

    public BlacklistManagementAdapter(Context mContext, int layoutId,
        List<MineInfoEntity> mData) {
        super(mContext, layoutId, mData);
    }

    public void setOwner(BlacklistManagementActivity owner) {
        this.mActivity = owner;
    }

    @Override
    protected void convert(ViewHolder holder, final MineInfoEntity entity,
        int position) {
        // A null entry is skipped entirely, and no view in the row is written for it.
        if (entity == null) {
            return;
        }

        ImageLoader2.getInstance().loadImage(mContext, entity.avatar,
            holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_username, entity.username);
        holder.setOnClickListener(R.id.tv_remove, v -> {
            // The owner and presenter are checked when the tap happens, not at bind time, so an
            // owner set after binding is still picked up. The captured final entity makes the
            // removal target the item bound to this row.
            if (mActivity != null && mActivity.getPresent() != null) {
                mActivity.getPresent().removeBlacklist(entity);
            }
        });
    }
}
