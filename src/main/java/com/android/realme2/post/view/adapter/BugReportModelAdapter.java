/*
 * Lists device models a bug report can be filed for; tapping a row passes the entity and its
 * position to the owning BugReportModelWindow, which handles the selection.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.post.view.BugReportModelWindow;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * 上报机型适配器
 */
public class BugReportModelAdapter extends CommonAdapter<ModelEntity> {
    private BugReportModelWindow mView;

    public BugReportModelAdapter(Context context, int layoutId, List<ModelEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BugReportModelWindow view) {
        mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, final ModelEntity entity, final int position) {
        holder.setOnClickListener(R.id.fl_root, view -> {
            if (mView != null) {
                mView.onModelSelected(entity, position);
            }
        });
        TextView tvModel = holder.getView(R.id.tv_model);
        View viewBg = holder.getView(R.id.view_background);
        tvModel.setText(entity.name);
        // The background drawable follows the dark-mode setting, which is checked again on every
        // bind.
        viewBg.setBackgroundResource(ThemeUtils.isDarkMode(mContext) ? R.drawable.bg_category_content_dark : R.drawable.bg_category_content);
        // Setting selected on the row view also sets it on its children, so the background and
        // text can show isSelect through their selector states.
        holder.getConvertView().setSelected(entity.isSelect);
    }
}
