/*
 * Renders each MineItemEntity as a title row with its icon at the start, a right arrow at the end
 * and a red dot when flagged. Row taps go to the owning fragment's presenter by position.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme2.home.model.entity.MineItemEntity;
import com.android.realme2.home.view.MineFragment;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class MineAdapter extends CommonAdapter<MineItemEntity> {
    private MineFragment mFragment;

    /**
     * The list comes before the layout id here, while the superclass takes them in the opposite
     * order.
     */
    public MineAdapter(Context context, List<MineItemEntity> datas, int layoutId) {
        super(context, layoutId, datas);
    }

    public void setOwner(MineFragment mineFragment) {
        this.mFragment = mineFragment;
    }

    @Override
    protected void convert(ViewHolder holder, MineItemEntity item, int position) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0,
                com.android.realme.R.drawable.ic_arrow_right, 0);
        textView.setText(item.title);
        holder.setVisible(com.android.realme.R.id.iv_new, item.isShowRedDot);
        // The tap reads the position from the holder when it happens, not the position captured at
        // bind time. It is ignored until setOwner is called or while the presenter is null.
        holder.getConvertView().setOnClickListener((View v) -> {
            if (mFragment != null) {
                if (mFragment.getPresent() != null) {
                    mFragment.getPresent().clickItem(holder.getPosition());
                }
            }
        });
    }
}
