/*
 * Shows one draw code per row. Each UserApplyDrawActivityEntity's draw_yards value goes into the
 * tv_code view. The row layout id is given by the caller and passed to CommonAdapter together with
 * the data list.
 */
package com.android.realme2.lottery.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.lottery.model.entity.UserApplyDrawActivityEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description：LotteryCodeAdapter
 */
public class LotteryCodeAdapter extends CommonAdapter<UserApplyDrawActivityEntity> {
    public LotteryCodeAdapter(Context context, int layoutId,
            List<UserApplyDrawActivityEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserApplyDrawActivityEntity data, int position) {
        holder.setText(R.id.tv_code, data.getDraw_yards());
    }
}
