/*
 * Binds each level-benefit tile with its icon and name, and dims it behind a lock marker when the
 * benefit is not enabled. Tapping a tile asks the owning LevelBenefitActivity, attached through
 * setOwner, to show that benefit's detail dialog; the tap does nothing before the owner is set.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme2.mine.model.entity.RankingRightEntity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class LevelBenefitAdapter extends CommonAdapter<RankingRightEntity> {

    private LevelBenefitActivity mActivity;

    public LevelBenefitAdapter(Context context, int layoutId, List<RankingRightEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(LevelBenefitActivity levelBenefitActivity) {
        this.mActivity = levelBenefitActivity;
    }

    @Override
    protected void convert(ViewHolder holder, RankingRightEntity entity, int position) {
        View root = holder.getView(R.id.cl_root);
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        ImageLoader2.getInstance().loadImage(mContext, entity.icon, ivIcon);
        holder.setText(com.lanmenix.share.R.id.tv_title, entity.name);

        // Reads the owner at click time, so a tile bound before setOwner still works once the
        // owner is attached.
        root.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (LevelBenefitAdapter.this.mActivity != null) {
                    LevelBenefitAdapter.this.mActivity.showBenefitDetailDialog(entity);
                }
            }
        });

        // A null enable counts as locked. Locked tiles show the lock, with the icon at 0.6 alpha
        // and the title at 0.8; both are reset to 1 when unlocked, because holders are rebound.
        if (entity.enable != null && entity.enable) {
            holder.setVisible(R.id.iv_lock, false);
            ivIcon.setAlpha(1f);
            holder.getView(com.lanmenix.share.R.id.tv_title).setAlpha(1f);
        } else {
            holder.setVisible(R.id.iv_lock, true);
            ivIcon.setAlpha(0.6f);
            holder.getView(com.lanmenix.share.R.id.tv_title).setAlpha(0.8f);
        }

        // The new marker appears only when isRead is explicitly false; null hides it.
        holder.setVisible(R.id.iv_new, entity.isRead != null && !entity.isRead);
    }
}
