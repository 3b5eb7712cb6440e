/*
 * Lists languages by display name with a selection mark. A row tap first tells the owning activity
 * which adapter position was picked, then hands the entity to the presenter's onLanguageSelect.
 * The owner comes from setOwner, and taps are ignored while it or its presenter is null.
 */
package com.android.realme2.settings.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.android.realme2.settings.view.LanguageActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description： LanguageAdapter
 */
public class LanguageAdapter extends CommonAdapter<LanguageEntity> {
    private LanguageActivity mActivity;

    public LanguageAdapter(Context mContext, int layoutId,
        List<LanguageEntity> mData) {
        super(mContext, layoutId, mData);
    }

    public void setOwner(LanguageActivity owner) {
        this.mActivity = owner;
    }

    @Override
    protected void convert(ViewHolder holder, final LanguageEntity entity,
        int position) {
        holder.setText(R.id.tv_language, entity.displayName);
        // The mark is set from isSelected on every bind, so a reused row shows only this entity's
        // state.
        holder.setVisible(R.id.iv_select, entity.isSelected);
        holder.setOnClickListener(R.id.cl_root, view -> {
            if (mActivity != null && mActivity.getPresent() != null) {
                // getAdapterPosition is read at tap time, so it reflects where the row sits now
                // rather than the position passed to convert.
                mActivity.onLanguageSelected(holder.getAdapterPosition());
                mActivity.getPresent().onLanguageSelect(entity);
            }
        });
    }
}
