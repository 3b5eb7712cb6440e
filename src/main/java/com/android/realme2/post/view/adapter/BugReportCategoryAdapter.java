/*
 * Binds each second-level category row to its name and selected state, and forwards taps to the
 * owning BugReportCategoryFragment.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.view.BugReportCategoryFragment;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class BugReportCategoryAdapter extends CommonAdapter<LogModuleEntity> {

    private BugReportCategoryFragment mView;

    public BugReportCategoryAdapter(Context context, int layoutId, List<LogModuleEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BugReportCategoryFragment view) {
        this.mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, LogModuleEntity item, int position) {
        TextView tvCategory = holder.getView(R.id.tv_category);
        tvCategory.setText(item.name);
        // The selected state comes from isSelect, which onSubModuleSelected and resetSelected
        // change before asking for a redraw.
        tvCategory.setSelected(item.isSelect);
        holder.setOnClickListener(R.id.ll_root, v -> {
            // Taps made before setOwner is called are ignored; the entity captured at bind time is
            // passed on.
            if (mView == null) {
                return;
            }
            mView.onSubModuleSelected(item);
        });
    }

}
