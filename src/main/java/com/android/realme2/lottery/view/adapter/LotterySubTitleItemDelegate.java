/*
 * Renders type-2 lottery entries as section headers by writing the entry's subTitle into the title
 * view. It sits in the same list as the card delegate, which takes type 1.
 */
package com.android.realme2.lottery.view.adapter;

import com.android.realme2.lottery.model.entity.LotteryBriefEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

/**
 * description：LotterySubTitleItemDelegate
 */
public class LotterySubTitleItemDelegate implements ItemViewDelegate<LotteryBriefEntity> {
    /**
     * Layout comes from com.android.realme.R, while the view id below comes from
     * com.lanmenix.share.R.
     */
    @Override
    public int getItemViewLayoutId() {
        return com.android.realme.R.layout.item_lottery_sub_title;
    }

    @Override
    public boolean isForViewType(LotteryBriefEntity o, int position) {
        // Only type 2 entries are headers. The card delegate compares this same subTitle text to
        // decide each card's state.
        return o.type == 2;
    }

    @Override
    public void convert(ViewHolder holder, LotteryBriefEntity data, int position) {
        holder.setText(R.id.tv_title, data.subTitle);
    }
}
