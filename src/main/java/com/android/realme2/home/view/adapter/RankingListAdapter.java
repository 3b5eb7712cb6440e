/*
 * Binds leaderboard rows showing the rank, the avatar, the username and the points, and a tap
 * opens that user's homepage. Ranks one to three show a medal image in place of the number. The
 * isFromSearch flag, fixed at construction, shrinks the points text, drops the top-three points
 * styling and makes the row background transparent. Text and background colors follow dark mode,
 * which is read on each bind.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.mine.view.HomepageActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class RankingListAdapter extends CommonAdapter<RankingListItemEntity> {

    private boolean isFromSearch;

    public RankingListAdapter(Context context, int layoutId, List<RankingListItemEntity> datas,
            boolean isFromSearch) {
        super(context, layoutId, datas);
        this.isFromSearch = isFromSearch;
    }

    @Override
    protected void convert(ViewHolder holder, RankingListItemEntity entity, int position) {
        // 排名
        TextView mRankingTv = holder.getView(R.id.tv_ranking);
        ImageView mRankingIv = holder.getView(R.id.iv_ranking);
        if (entity.rankNum == 1) {
            mRankingIv.setBackgroundResource(R.drawable.ic_topic_first);
        } else if (entity.rankNum == 2) {
            mRankingIv.setBackgroundResource(R.drawable.ic_topic_two);
        } else if (entity.rankNum == 3) {
            mRankingIv.setBackgroundResource(R.drawable.ic_topic_three);
        }
        mRankingTv.getPaint().setFakeBoldText(true);
        mRankingTv.setText(String.valueOf(entity.rankNum));
        // For example, rankNum 2 shows ic_topic_two with the number invisible, while rankNum 7
        // hides the medal and shows "7".
        boolean hasTopIcon = entity.rankNum == 1 || entity.rankNum == 2 || entity.rankNum == 3;
        mRankingIv.setVisibility(hasTopIcon ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the number's space in the layout while the medal is
        // shown.
        mRankingTv.setVisibility(hasTopIcon ? View.INVISIBLE : View.VISIBLE);

        // 用户头像
        RoundedImageView mUserAvatar = holder.getView(R.id.iv_user_avatar);
        // The avatar corner radius comes from the dp_90 dimension.
        mUserAvatar.setRadius(mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_90));
        ImageLoader2.getInstance().loadImage(mContext, entity.avatar, mUserAvatar,
                R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
        // 用户名
        boolean isNightMode = ThemeUtils.isDarkMode(mContext);
        TextView mUsername = holder.getView(R.id.tv_username);
        mUsername.setText(entity.username);
        mUsername.setTextColor(isNightMode ? mContext.getResources().getColor(com.lanmenix.share.R.color.color_ffffff)
                : mContext.getResources().getColor(com.lanmenix.share.R.color.color_000000));
        // 排名积分
        TextView mScore = holder.getView(R.id.tv_score);
        mScore.setText(String.format(mContext.getResources().getString(R.string.str_ranking_points),
                String.valueOf(entity.rankScore)));
        // Plain setTextSize takes scaled pixels, so this is 12sp in search results and 14sp
        // elsewhere.
        mScore.setTextSize(isFromSearch ? 12 : 14);
        // Only a top-three row outside search gets bold points in color_db9a00; every other row
        // uses regular color_66000000.
        mScore.getPaint().setFakeBoldText(!isFromSearch && hasTopIcon);
        mScore.setTextColor((!isFromSearch && hasTopIcon) ? mContext.getResources().getColor(R
                        .color.color_db9a00)
                : mContext.getResources().getColor(R.color.color_66000000));

        //item布局背景色
        int nightBgColor = isFromSearch ? mContext.getResources().getColor(com.lanmenix.share.R.color.transparent) :
                mContext.getResources()
                        .getColor(com.lanmenix.share.R.color.color_000000);
        // In search both day and night backgrounds are transparent; elsewhere they are white by
        // day and black at night.
        int dayBgColor = isFromSearch ? mContext.getResources().getColor(com.lanmenix.share.R.color.transparent) :
                mContext.getResources()
                        .getColor(com.lanmenix.share.R.color.color_ffffff);
        //日夜间模式改变背景色
        holder.getConvertView().setBackgroundColor(!isNightMode ? dayBgColor : nightBgColor);
        //点击条目跳转个人主页
        holder.getConvertView().setOnClickListener(view -> {
            // The homepage intent is built from the entity's userId and username, captured when
            // the row was bound.
            Intent intent = HomepageActivity.intentFor(mContext, entity.userId, entity.username);
            mContext.startActivity(intent);
        });
    }
}
