/*
 * Fills a row for each raffle entry with the user's nickname, the draw code in the tv_shared_count
 * view, and the avatar. The layout id is supplied by the caller through CommonAdapter. An empty
 * avatar URL skips image loading, and getDefault_avatar must not be null.
 */
package com.android.realme2.lottery.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.lottery.model.entity.UserApplyDrawActivityEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description：LotteryMyRaffleCodeAdapter
 */
public class LotteryMyRaffleCodeAdapter extends
        CommonAdapter<UserApplyDrawActivityEntity> {
    public LotteryMyRaffleCodeAdapter(Context context, int layoutId,
            List<UserApplyDrawActivityEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserApplyDrawActivityEntity data, int position) {
        holder.setText(R.id.tv_name, data.getNick_name());
        holder.setText(R.id.tv_shared_count, data.getDraw_yards());
        String url = data.getDefault_avatar();
        if (!url.isEmpty()) {
            ImageLoader2.getInstance().loadImage(holder.itemView.getContext(), url, holder.getView(R.id.iv_logo));
        }
    }
}
