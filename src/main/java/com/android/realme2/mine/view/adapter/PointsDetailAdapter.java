/*
 * Binds each points history record to a row showing its remark and its signed amount.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.mine.model.entity.PointsDetailEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class PointsDetailAdapter extends CommonAdapter<PointsDetailEntity> {
    public PointsDetailAdapter(Context context,
                               int layoutId, List<PointsDetailEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PointsDetailEntity entity, int position) {

        holder.setText(R.id.tv_name, entity.remark);
        // Gains get an explicit plus sign, for example 20 shows as "+20"; zero shows "0", and a
        // loss such as -15 keeps the minus sign that String.valueOf gives it.
        if (entity.amount > 0) {
            holder.setText(R.id.tv_num, "+" + entity.amount);
        } else {
            holder.setText(R.id.tv_num, String.valueOf(entity.amount));
        }
    }
}
