/*
 * Row delegate for winner codes. It claims every item and shows the nickname, the draw code and
 * the avatar using the winner-code layout.
 */
package com.android.realme2.lottery.view.adapter;

import com.android.realme.R;
import com.android.realme2.lottery.model.entity.UserApplyDrawActivityEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

/**
 * description：LotteryWinnerListAdapter
 */

public class LotteryWinnerListAdapter implements ItemViewDelegate<UserApplyDrawActivityEntity> {

    @Override
    public boolean isForViewType(UserApplyDrawActivityEntity o, int posSition) {
        // Always true, so in a multi-type list this delegate takes every item it is asked about.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_lottery_winner_code;
    }

    @Override
    public void convert(ViewHolder holder, UserApplyDrawActivityEntity data, int position) {
        holder.setText(R.id.tv_name, data.getNick_name());
        holder.setText(R.id.tv_shared_count, data.getDraw_yards());
        String url = data.getDefault_avatar();
        // An empty avatar URL skips loading, and a null one throws on isEmpty.
        if (!url.isEmpty()) {
            ImageLoader2.getInstance().loadImage(holder.itemView.getContext(), url, holder.getView(R.id.iv_logo));
        }
    }
}
