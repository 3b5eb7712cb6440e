/*
 * Fills one grid of sub-categories inside a category page. Each cell shows its name, a background
 * chosen by theme and its selection state, and a tap passes the entity to the owning
 * BugReportCategoryWindow.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.view.BugReportCategoryWindow;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * 上报分类适配器
 */
public class CategoryContentAdapter extends CommonAdapter<LogModuleEntity> {
    private BugReportCategoryWindow mView;

    public CategoryContentAdapter(Context context, int layoutId, List<LogModuleEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BugReportCategoryWindow view) {
        mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, final LogModuleEntity entity, int position) {
        holder.setOnClickListener(R.id.fl_root, view -> {
            // Taps are ignored until an owner has been set.
            if (mView != null) {
                mView.onCategorySelected(entity);
            }
        });
        View viewBg = holder.getView(R.id.view_background);
        TextView tvTitle = holder.getView(R.id.tv_category);
        viewBg.setBackgroundResource(ThemeUtils.isDarkMode(mContext) ? R.drawable.bg_category_content_dark
                : R.drawable.bg_category_content);
        tvTitle.setText(entity.name);
        // Setting selected on the whole cell also selects its background view and title, so their
        // selectors can show isSelect.
        holder.getConvertView().setSelected(entity.isSelect);
    }
}
