/*
 * Binds recurrence rate options and shows the tick only for the selected entry. A tap on a row's
 * root sends the current adapter position and the rate text to the owner's presenter. Taps do
 * nothing until setOwner is called.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.post.model.entity.RecurrenceRateEntity;
import com.android.realme2.post.view.SelectRecurrenceRateActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * select recurrence rate adapter
 */
public class SelectRecurrenceRateAdapter extends CommonAdapter<RecurrenceRateEntity> {

    private SelectRecurrenceRateActivity mActivity;

    public SelectRecurrenceRateAdapter(Context context, int layoutId, List<RecurrenceRateEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RecurrenceRateEntity item, int position) {
        holder.setVisible(R.id.iv_tick, item.isSelected);
        holder.setText(com.lanmenix.base.R.id.tv_content, item.rate);

        holder.setOnClickListener(R.id.cl_root, v -> {
            if (mActivity != null) {
                if (mActivity.getPresent() != null) {
                    // getAdapterPosition is evaluated at tap time, so it reflects the row's
                    // current place rather than the position it was bound at.
                    mActivity.getPresent().clickRate(holder.getAdapterPosition(), item.rate);
                }
            }
        });
    }

    public void setOwner(SelectRecurrenceRateActivity activity) {
        mActivity = activity;
    }
}
