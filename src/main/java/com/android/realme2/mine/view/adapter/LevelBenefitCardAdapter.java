/*
 * Binds one card per rank, showing a background, the rank name, and a progress bar that measures
 * growthValue against the rank's point range. startPoint and endPoint arrive as strings and are
 * parsed inside a try, so a value that is not a number skips the progress and distance views. The
 * learn-more link opens PointsActivity either way.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.realme.R;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.view.PointsActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class LevelBenefitCardAdapter extends CommonAdapter<RankingEntity> {

    public LevelBenefitCardAdapter(Context context, int layoutId, List<RankingEntity> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, RankingEntity entity, int position) {
        ImageView bgView = holder.getView(R.id.iv_bg);
        // An empty background2 falls back to the bundled card image; otherwise the image is loaded
        // from that value.
        if (TextUtils.isEmpty(entity.background2)) {
            bgView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bg_level_benefit_card));
        } else {
            ImageLoader2.getInstance().loadImage(mContext, entity.background2, bgView);
        }

        ProgressBar pb = holder.getView(R.id.pb_distance);
        holder.setText(R.id.tv_level_name, entity.rankName);
        // Example with startPoint "100" and endPoint "499": max 499, label " / 500". At growth 300
        // the distance reads rank+1 and 500-300=200, with progress at 300. At growth 50 the unlock
        // label shows, and the distance reads the current rank and 100-50=50. An empty endPoint
        // makes the end equal the start, so any growth of at least startPoint fills the bar and
        // hides the distance.
        try {
            int startGoalPoint = Integer.parseInt(entity.startPoint);
            int endGoalPoint = startGoalPoint;
            if (TextUtils.isEmpty(entity.endPoint)) {
                holder.setText(R.id.tv_max, " / ");
            } else {
                endGoalPoint = Integer.parseInt(entity.endPoint);
                holder.setText(R.id.tv_max, " / " + (endGoalPoint + 1));
            }
            pb.setMax(endGoalPoint);

            holder.setText(R.id.tv_current_point, String.valueOf(entity.growthValue));
            if (entity.growthValue >= startGoalPoint) {
                holder.setVisible(R.id.tv_unlock, false);
                if (entity.growthValue >= endGoalPoint) {
                    holder.setVisible(R.id.tv_distance, false);
                    pb.setProgress(endGoalPoint);
                } else {
                    holder.setVisible(R.id.tv_distance, true);
                    holder.setText(R.id.tv_distance, mContext.getString(R.string.str_next_rank_distance,
                            (entity.rank + 1), (endGoalPoint + 1) - entity.growthValue));
                    pb.setProgress(entity.growthValue);
                }
            } else {
                holder.setVisible(R.id.tv_unlock, true);
                pb.setProgress(entity.growthValue);
                holder.setText(R.id.tv_distance, mContext.getString(R.string.str_next_rank_distance,
                        (entity.rank), startGoalPoint - entity.growthValue));
                holder.setVisible(R.id.tv_distance, true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // Set outside the try, so the link works even when parsing fails.
        holder.setOnClickListener(R.id.tv_learn_more, v -> PointsActivity.start(mContext));
    }

}
