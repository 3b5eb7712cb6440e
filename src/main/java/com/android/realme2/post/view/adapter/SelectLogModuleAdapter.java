/*
 * Binds log module entries to rows that show the module name, a selected state and a trailing
 * tick. Each tap goes to the owning activity's presenter together with the module-type index fixed
 * at construction. Taps are ignored until setOwner supplies the activity.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.view.SelectLogModuleActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class SelectLogModuleAdapter extends CommonAdapter<LogModuleEntity> {

    private SelectLogModuleActivity mActivity;
    /**
     * Passed unchanged as the first argument of every clickModule call.
     */
    private final int mModuleTypePos;

    public SelectLogModuleAdapter(Context context, int layoutId, List<LogModuleEntity> datas, int moduleTypePos) {
        super(context, layoutId, datas);
        mModuleTypePos = moduleTypePos;
    }

    public void clearData() {
        this.mDatas.clear();
        notifyDataSetChanged();
    }

    public void setOwner(SelectLogModuleActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, LogModuleEntity item, int position) {
        TextView tvModule = holder.getView(R.id.tv_module);

        // Passing 0 clears the end drawable, so a recycled row that showed a tick loses it when it
        // is bound to an unselected item.
        tvModule.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.isSelect ? R.drawable.ic_selected : 0, 0);

        tvModule.setText(item.name);
        tvModule.setSelected(item.isSelect);

        tvModule.setOnClickListener(v -> {
            if (mActivity != null) {
                if (mActivity.getPresent() != null) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it follows items that moved after binding.
                    mActivity.getPresent().clickModule(mModuleTypePos, holder.getAdapterPosition(), item);
                }
            }
        });
    }
}
