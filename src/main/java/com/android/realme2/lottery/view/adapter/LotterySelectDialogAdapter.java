/*
 * Lists selectable options for a lottery dialog. Each row shows the option text and a select icon
 * whose selected state mirrors the option's flag.
 */
package com.android.realme2.lottery.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme2.lottery.util.LotteryDialogUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description：LotterySelectDialogAdapter
 */

public class LotterySelectDialogAdapter extends CommonAdapter<LotteryDialogUtils.OptionsEntity> {

    public LotterySelectDialogAdapter(Context context, int layoutId,
            List<LotteryDialogUtils.OptionsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LotteryDialogUtils.OptionsEntity data, int position) {
        String s = data.getText();
        // A default option gets the localized "default" label appended inside full-width brackets,
        // for example "Home（Default）" when that is the resource text.
        holder.setText(R.id.tv_name,
                data.isDefault() ? s + "（" + mContext.getResources().getString(R.string.str_default)
                        + "）" : s);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        ivSelect.setSelected(data.isSelected());
    }
}
