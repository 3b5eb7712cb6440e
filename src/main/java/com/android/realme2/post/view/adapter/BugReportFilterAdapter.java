/*
 * Binds each filter row to its name and passes a tapped row's entity to the owning
 * BugReportFilterDialog.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.ReportFilterEntity;
import com.android.realme2.post.view.BugReportFilterDialog;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import com.lanmenix.base.widget.SingleClickListener;

import java.util.List;

public class BugReportFilterAdapter extends CommonAdapter<ReportFilterEntity> {

    private BugReportFilterDialog mView;

    public BugReportFilterAdapter(Context context, int layoutId, List<ReportFilterEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BugReportFilterDialog view) {
        this.mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, ReportFilterEntity item, int position) {
        TextView tvFilter = holder.getView(R.id.tv_filter);
        tvFilter.setText(item.name);
        // setOwner must run before any row can be tapped, since the click calls mView directly;
        // BugReportFilterDialog sets it before attaching the adapter.
        holder.setOnClickListener(R.id.fl_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mView.onItemClick(item);
            }
        });
    }

}
