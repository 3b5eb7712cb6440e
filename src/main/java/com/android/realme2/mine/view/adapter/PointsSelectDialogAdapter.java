/*
 * Binds each selectable option to a list row. The title shows the option text, and a localized
 * default label in full-width parentheses is added when the option is the default. The selection
 * icon's selected state follows the option's own flag.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;

import com.android.realme2.lottery.util.LotteryDialogUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class PointsSelectDialogAdapter extends CommonAdapter<LotteryDialogUtils.OptionsEntity> {

    public PointsSelectDialogAdapter(Context context, int layoutId, List<LotteryDialogUtils.OptionsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LotteryDialogUtils.OptionsEntity item, int position) {
        String text = item.getText();
        if (item.isDefault()) {
            text += "（" + mContext.getResources().getString(com.android.realme.R.string.str_default) + "）";
        }
        holder.setText(R.id.tv_title, text);
        // Set on every bind, to true or false, so a recycled row never keeps the previous item's
        // selection.
        holder.getView(com.android.realme.R.id.iv_selected).setSelected(item.isSelected());
    }
}
