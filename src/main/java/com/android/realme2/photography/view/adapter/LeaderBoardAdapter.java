/*
 * Binds a leaderboard list that mixes one podium header item with ordinary ranking rows, all held
 * in a single List<Object>. The constructor registers two item delegates, and the base adapter
 * asks each delegate's isForViewType to choose a layout by the item's runtime type.
 * LeaderBoardTopEntity items fill the podium layout and LeaderBoardEntity items fill a row. Podium
 * avatars and whole rows forward clicks to the owning fragment's toHomepageActivity with the
 * tapped entry. Until setOwner supplies that fragment, those clicks do nothing.
 */
package com.android.realme2.photography.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.android.realme.R;
import com.android.realme.utils.LeaderBoardUtils;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.photography.model.entity.LeaderBoardTopEntity;
import com.android.realme2.photography.view.LeaderBoardFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class LeaderBoardAdapter extends MultiItemTypeAdapter<Object> {
    /**
     * Read when a click happens, not when the item is bound, so calling setOwner after binding
     * still takes effect; while it is null, every click handler here returns without acting.
     */
    private LeaderBoardFragment mFragment;

    public LeaderBoardAdapter(Context context, List<Object> data) {
        super(context, data);
        // Each delegate claims items by runtime type only, so the position argument plays no part
        // in choosing a layout.
        addItemViewDelegate(new TopViewDelegate());
        addItemViewDelegate(new RankingViewDelegate());
    }

    public void setOwner(LeaderBoardFragment fragment) {
        mFragment = fragment;
    }

    private class TopViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_leader_board_top;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof LeaderBoardTopEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // The cast is valid because this delegate only matches LeaderBoardTopEntity. Each
            // podium slot is filled only when its entry is non-null, so on a board with fewer than
            // three leaders the missing slots' views are left as the layout or a recycled binding
            // left them.
            LeaderBoardTopEntity leaderBoardTopEntity = (LeaderBoardTopEntity) o;
            LeaderBoardEntity first = leaderBoardTopEntity.first;
            if (first != null) {
                ImageFilterView ivAvatar = holder.getView(R.id.iv_first_avatar);
                TextView tvName = holder.getView(R.id.tv_first_name);
                TextView tvLike = holder.getView(R.id.tv_first_like);
                LeaderBoardUtils.setFixedLeaderData(mContext, ivAvatar, tvName, tvLike, first);
                ivAvatar.setOnClickListener(onTopRankingClick(first));
            }
            // The second-place entry fills the views with the left ids and the third-place entry
            // fills the right ones.
            LeaderBoardEntity second = leaderBoardTopEntity.second;
            if (second != null) {
                ImageFilterView ivAvatar = holder.getView(R.id.iv_left_avatar);
                TextView tvName = holder.getView(R.id.tv_left_name);
                TextView tvLike = holder.getView(R.id.tv_left_like);
                LeaderBoardUtils.setFixedLeaderData(mContext, ivAvatar, tvName, tvLike, second);
                ivAvatar.setOnClickListener(onTopRankingClick(second));
            }
            LeaderBoardEntity third = leaderBoardTopEntity.third;
            if (third != null) {
                ImageFilterView ivAvatar = holder.getView(R.id.iv_right_avatar);
                TextView tvName = holder.getView(R.id.tv_right_name);
                TextView tvLike = holder.getView(R.id.tv_right_like);
                LeaderBoardUtils.setFixedLeaderData(mContext, ivAvatar, tvName, tvLike, third);
                ivAvatar.setOnClickListener(onTopRankingClick(third));
            }
            // The board background is set again on every bind instead of being left to the layout.
            ImageView ivLeaderBoard = holder.getView(R.id.iv_leader_board);
            ivLeaderBoard.setImageResource(R.drawable.bg_leader_board_content);
        }

        /**
         * Builds one listener per podium entry and captures that entry, so each avatar opens its
         * own user's page.
         */
        private View.OnClickListener onTopRankingClick(LeaderBoardEntity item) {
            return v -> {
                if (mFragment != null) {
                    mFragment.toHomepageActivity(item);
                }
            };
        }
    }

    private class RankingViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_leader_board;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof LeaderBoardEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // The cast is valid because isForViewType only accepts LeaderBoardEntity. The default
            // avatar drawable serves as both the placeholder and the error image.
            LeaderBoardEntity item = (LeaderBoardEntity) o;
            ImageLoader2.getInstance().loadImage(mContext, item.avatar, holder.getView(R.id.iv_avatar),
                    R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
            holder.setText(R.id.tv_name, item.username);
            // The like total is shown through LeaderBoardUtils.formatNumber and is not shown raw.
            holder.setText(R.id.tv_like_num, LeaderBoardUtils.formatNumber(item.totalLikes));
            holder.setText(R.id.tv_ranking, item.sequence);
            // The click target is the row's root view, so a tap anywhere on the row opens the
            // homepage.
            holder.setOnClickListener(R.id.cl_root, v -> {
                if (mFragment != null) {
                    mFragment.toHomepageActivity(item);
                }
            });
        }
    }
}
