/*
 * Binds a mixed medal list in which each item picks its row layout by runtime type: MedalEntity
 * items get the medal cell and MedalBottomEntity items get a fixed bottom layout with nothing
 * bound. A medal cell shows its icon and name, coloured by whether the medal is owned. A tap
 * passes the row to showMedalDetailDialog, an empty hook that subclasses override to react.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme.utils.ImageUtils;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.MedalBottomEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class MedalAdapter extends MultiItemTypeAdapter {

    /**
     * Both delegates are registered here, so any list item that is neither type has no matching
     * delegate.
     */
    public MedalAdapter(Context context, List datas) {
        super(context, datas);
        addItemViewDelegate(new MedalViewDelegate());
        addItemViewDelegate(new BottomViewDelegate());
    }

    /**
     * Does nothing here; MyMedalAdapter overrides it to forward the tap to its fragment.
     */
    protected void showMedalDetailDialog(int adapterPosition, MedalEntity entity) {

    }

    private class MedalViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_medal;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof MedalEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            final MedalEntity entity = (MedalEntity) o;
            // A placeholder medal hides the icon, the new badge and the title, and gets no click
            // listener.
            if (entity.isEmpty) {
                holder.setVisible(R.id.iv_medal, false);
                holder.setVisible(R.id.iv_new, false);
                holder.setVisible(R.id.tv_medal, false);
            } else {
                holder.setVisible(R.id.iv_medal, true);
                holder.setVisible(R.id.tv_medal, true);
                // The position is read when the tap happens, not at bind time, so it matches the
                // row's current place in the list.
                holder.setOnClickListener(R.id.cl_medal, view -> showMedalDetailDialog(holder.getAdapterPosition(), entity));
                // The new badge shows only while the medal is unread.
                holder.setVisible(R.id.iv_new, !entity.isRead);
                // status true counts as owned and uses the owned icon loader and title colour;
                // false uses the not-owned loader and the disabled colour.
                if (entity.status) {
                    ImageUtils.loadOwnedMedalIcon(mContext, entity.iconUrl, holder.getView(R.id.iv_medal), true);
                    holder.setTextColorRes(R.id.tv_medal, R.color.medal_title);
                } else {
                    ImageUtils.loadNotOwnedMedalIcon(mContext, entity.iconUrl, holder.getView(R.id.iv_medal), true);
                    holder.setTextColorRes(R.id.tv_medal, R.color.medal_title_unenabled);
                }
                holder.setText(R.id.tv_medal, entity.name);
            }

        }

    }

    /**
     * Static because it needs no adapter state; its layout needs no per-item binding, so convert
     * is empty.
     */
    private static class BottomViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_medal_bottom;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof MedalBottomEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {

        }

    }
}
