/*
 * Row delegate for the user's raffle codes. It matches every item and fills a shared row layout
 * with the nickname, the draw code and the avatar. It also writes a tip line that depends on the
 * entry's apply_type string.
 */
package com.android.realme2.lottery.view.adapter;

import com.android.realme.R;
import com.android.realme2.lottery.model.entity.UserApplyDrawActivityEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

/**
 * description：LotteryCodeListAdapter
 */
public class LotteryCodeListAdapter implements ItemViewDelegate<UserApplyDrawActivityEntity> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_lottery_my_raffle_code;
    }

    @Override
    public boolean isForViewType(UserApplyDrawActivityEntity o, int posSition) {
        // Always true, so any list using this delegate renders every item with the same
        // raffle-code layout.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, UserApplyDrawActivityEntity data, int position) {
        holder.setText(R.id.tv_name, data.getNick_name());
        holder.setText(R.id.tv_shared_count, data.getDraw_yards());
        String url = data.getDefault_avatar();
        // getDefault_avatar must not return null, or isEmpty throws. An empty URL skips image
        // loading, so no request is made for users without an avatar.
        if (!url.isEmpty()) {
            ImageLoader2.getInstance().loadImage(holder.itemView.getContext(), url, holder.getView(R.id.iv_logo));
        }
        // The text "1" selects the redeem tip and "2" the registration tip. Any other value writes
        // an empty string, so a reused row does not keep the tip of the item it showed before. A
        // null apply_type throws here.
        if (data.getApply_type().equals("1")) {
            holder.setText(R.id.tv_add_tip,
                    holder.itemView.getContext().getResources().
                            getString(R.string.str_lottery_redeem));
        } else if (data.getApply_type().equals("2")) {
            holder.setText(R.id.tv_add_tip, holder.itemView.getContext().getResources()
                    .getString(R.string.str_lottery_user_codes_register));
        } else {
            holder.setText(R.id.tv_add_tip, "");
        }
    }
}
