/*
 * Binds daily mission rows for the points screen. Each row shows the mission name, its growthValue
 * formatted into str_add_scores, and the text in dailyBehaviorCount.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.view.PointsActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class DailyMissionAdapter extends CommonAdapter<MissionEntity> {

    private PointsActivity mActivity;

    public DailyMissionAdapter(Context context, int layoutId, List<MissionEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(PointsActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, MissionEntity item, int pos) {
        holder.setText(R.id.tv_mission, item.name);
        // growthValue is converted to a string and used as the format argument, so a value of 5 is
        // inserted into str_add_scores as "5".
        holder.setText(R.id.tv_point, mContext.getString(R.string.str_add_scores, String.valueOf(item.growthValue)));
        TextView tvDailyMission = holder.getView(R.id.tv_limit);
        tvDailyMission.setText(item.dailyBehaviorCount);
        // Padding is set on every bind, with dp_20 on the left and zero on the other sides, so the
        // limit text is indented the same way on recycled rows.
        tvDailyMission.setPadding(ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_20), 0, 0, 0);
    }
}
