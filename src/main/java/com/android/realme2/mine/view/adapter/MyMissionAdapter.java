/*
 * Fills the mission rows on two screens, with mIsMissionPage picking the mission-page styles or
 * the other screen's outlined style. Each row shows the name, a reward line, a gold coin label and
 * an action button. The button's state is chosen from the entity's flags. Clicks go to whichever
 * of MyMissionActivity and LevelBenefitActivity have been set as owners; both may be set, and then
 * each is called.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.MyMissionActivity;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class MyMissionAdapter extends CommonAdapter<MissionEntity> {

    private MyMissionActivity mActivity;
    private LevelBenefitActivity mLevelActivity;
    private boolean mIsMissionPage;

    public MyMissionAdapter(Context context, int layoutId, List<MissionEntity> data, boolean isMissionPage) {
        super(context, layoutId, data);
        this.mIsMissionPage = isMissionPage;
    }

    /**
     * The growth value is always included. Points follow only when non-empty and above zero, and
     * check-in cards only when above zero and the region is not Egypt, each after three spaces.
     * For example, growth 10, points "0" and one card outside Egypt gives the growth text, three
     * spaces and the card text.
     */
    private String formatAward(MissionEntity entity) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mContext.getString(R.string.str_add_scores, String.valueOf(entity.growthValue)));
        if (!TextUtils.isEmpty(entity.points) && Integer.parseInt(entity.points) > 0) {
            stringBuilder.append("   ");
            stringBuilder.append(mContext.getString(R.string.str_add_points, entity.points));
        }
        if (entity.awardCheckInCard > 0) {
            if (!LanguageHelper.get().isEgyptRegion()) {
                stringBuilder.append("   ");
                stringBuilder.append(mContext.getString(R.string.str_add_check_in_card, entity.awardCheckInCard));
            }
        }

        return stringBuilder.toString();
    }

    @Override
    protected void convert(ViewHolder holder, MissionEntity entity, int position) {
        holder.setText(R.id.tv_mission, entity.name);
        holder.setText(R.id.tv_point, formatAward(entity));
        TextView tvCoin = holder.getView(R.id.tv_coin);
        // INVISIBLE keeps the coin label's space in the layout. Its text is cleared so a recycled
        // row shows no old value.
        if (!TextUtils.isEmpty(entity.goldCoins) && Integer.parseInt(entity.goldCoins) > 0) {
            tvCoin.setVisibility(View.VISIBLE);
            tvCoin.setText(mContext.getString(R.string.str_coin_value, entity.goldCoins));
        } else {
            tvCoin.setVisibility(View.INVISIBLE);
            tvCoin.setText("");
        }

        // isGetReward is checked first, so a claimed mission shows as complete even if isComplete
        // is also true. A completed but unclaimed mission shows the claim button, and any other
        // mission shows the participate button.
        if (entity.isGetReward) {
            initCompleteStatus(holder);
        } else if (entity.isComplete) {
            initClaimRewardStatus(holder, entity);
        } else {
            initParticipateStatus(holder, entity);
        }
    }

    private void initCompleteStatus(ViewHolder holder) {
        holder.setText(R.id.tv_action, mContext.getString(R.string.str_mission_complete));
        if (mIsMissionPage) {
            holder.setTextColorRes(R.id.tv_action, R.color.color_888888);
            holder.setBackgroundRes(R.id.tv_action, R.drawable.shape_eeeeee_corner_100dp);
        } else {
            holder.setTextColorRes(R.id.tv_action, R.color.color_999999);
            holder.setBackgroundRes(R.id.tv_action, R.drawable.shape_stroke_66ffffff_corner_100dp);
        }
        // Clears any listener a recycled view kept from a participate or claim bind, so a finished
        // mission's button does nothing.
        holder.setOnClickListener(R.id.tv_action, null);
    }


    private void initParticipateStatus(final ViewHolder holder, final MissionEntity entity) {
        holder.setText(R.id.tv_action, mContext.getString(R.string.str_do_it));
        holder.setTextColorRes(R.id.tv_action, com.lanmenix.share.R.color.color_ffffff);
        if (mIsMissionPage) {
            holder.setBackgroundRes(R.id.tv_action, R.drawable.shape_333333_corner_100dp);
        } else {
            holder.setBackgroundRes(R.id.tv_action, R.drawable.shape_stroke_66ffffff_corner_100dp);
        }
        // The adapter position is read when the tap happens, so both owners get the row's current
        // index.
        holder.setOnClickListener(R.id.tv_action, v -> {
            if (mActivity != null) {
                mActivity.doMissionNow(holder.getAdapterPosition(), entity);
            }
            if (mLevelActivity != null) {
                mLevelActivity.doMissionNow(holder.getAdapterPosition(), entity);
            }
        });
    }

    private void initClaimRewardStatus(final ViewHolder holder, final MissionEntity entity) {
        holder.setText(R.id.tv_action, mContext.getString(R.string.str_claim_reward));
        holder.setTextColorRes(R.id.tv_action, com.lanmenix.share.R.color.color_000000);
        holder.setBackgroundRes(R.id.tv_action, R.drawable.shape_ffc915_corner_100dp);
        // Claiming goes through SingleClickListener, so the owners are called from onSingleClick
        // rather than onClick.
        holder.setOnClickListener(R.id.tv_action, new SingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                if (mActivity != null) {
                    mActivity.onClaimReward(holder.getAdapterPosition(), entity);
                }
                if (mLevelActivity != null) {
                    mLevelActivity.onClaimReward(holder.getAdapterPosition(), entity);
                }
            }
        });
    }

    /**
     * The two setOwner overloads fill separate fields; setting one does not clear the other.
     */
    public void setOwner(MyMissionActivity owner) {
        mActivity = owner;
    }


    public void setOwner(LevelBenefitActivity owner) {
        mLevelActivity = owner;
    }


}
