/*
 * Shows the report time filters as a checked list. Tapping a row hands the entity and its position
 * to the owning BugReportTimeWindow, and each check mark follows its entity's isSelect flag.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.ReportFilterEntity;
import com.android.realme2.post.view.BugReportTimeWindow;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * 上报时间适配器
 */
public class BugReportTimeAdapter extends CommonAdapter<ReportFilterEntity> {
    private BugReportTimeWindow mView;

    public BugReportTimeAdapter(Context context, int layoutId, List<ReportFilterEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BugReportTimeWindow view) {
        mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, final ReportFilterEntity entity, final int position) {
        final ImageView ivCheck = holder.getView(R.id.iv_check);
        holder.setOnClickListener(R.id.ll_root, view -> {
            if (mView != null) {
                mView.onTimeSelected(entity, position);
            }
        });
        holder.setText(R.id.tv_time, entity.name);
        // A white or a black checkbox selector is chosen by dark mode, and setSelected then picks
        // its checked or unchecked state.
        ivCheck.setImageResource(ThemeUtils.isDarkMode(mContext)
                ? com.realmecomm.app.R.drawable.comm_selector_check_box_white
                : com.realmecomm.app.R.drawable.comm_selector_check_box_black);
        ivCheck.setSelected(entity.isSelect);
    }
}
