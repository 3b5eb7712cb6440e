/*
 * Binds each ranking tier to a row that shows its name and its point range, and keeps an owner
 * activity passed through setOwner.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.android.realme.R;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.view.PointsActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class RankingAdapter extends CommonAdapter<RankingEntity> {
    private PointsActivity mActivity;
    public RankingAdapter(Context context, int layoutId, List<RankingEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(PointsActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, RankingEntity item, int position) {
        holder.setText(R.id.tv_name, item.rankName);
        // An empty end point marks an open-ended tier, shown as a lower bound: start 5000 gives
        // "≥5000", while start 1000 and end 4999 give "1000-4999".
        if (TextUtils.isEmpty(item.endPoint)) {
            holder.setText(R.id.tv_point, "\u2265" + item.startPoint);
        } else {
            holder.setText(R.id.tv_point, item.startPoint + "-" + item.endPoint);
        }
    }
}
