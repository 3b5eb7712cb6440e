/*
 * Draws the module column of the category picker. The selected module gets a white background,
 * bold text and a visible label, and its neighbours get corner drawables that join them to the
 * selection. Neighbour state is read straight from mDatas, so a change of selection needs the
 * neighbouring rows rebound as well. Taps report the position to BugReportCategoryWindow.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.view.BugReportCategoryWindow;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * 全部模块适配器
 */
public class BugReportModuleAdapter extends CommonAdapter<LogModuleEntity> {
    private BugReportCategoryWindow mWindow;

    public BugReportModuleAdapter(Context context, int layoutId, List<LogModuleEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BugReportCategoryWindow window) {
        mWindow = window;
    }

    @Override
    protected void convert(final ViewHolder holder, LogModuleEntity entity, final int position) {
        TextView tvCategory = holder.getView(R.id.tv_category);
        ImageView ivLabel = holder.getView(R.id.iv_label);

        // A bottom entry is a blank filler row with no click handler; it shows the lower corner
        // piece only when the entry just above it is selected.
        if (entity.isBottom) {
            holder.setOnClickListener(R.id.fl_root, null);
            tvCategory.setText("");
            ivLabel.setVisibility(View.GONE);
            // nextPosition is the entry above this one; position 0 has none, hence the bounds
            // check.
            int nextPosition = position - 1;
            boolean isNextSelect = nextPosition >= 0 && mDatas.get(nextPosition).isSelect;
            holder.setBackgroundRes(R.id.fl_root, isNextSelect ? R.drawable.bg_report_category_selected_bottom
                    : R.color.color_00000000);
        } else {
            holder.setOnClickListener(R.id.fl_root, view -> {
                if (mWindow != null) {
                    mWindow.onModuleSelected(position);
                }
            });
            tvCategory.setText(entity.name);
            if (entity.isSelect) {
                holder.setBackgroundRes(R.id.fl_root, com.lanmenix.share.R.color.color_ffffff);
                tvCategory.setTypeface(Typeface.DEFAULT_BOLD);
                ivLabel.setVisibility(View.VISIBLE);
            } else {
                // Example: with entry 2 selected, entry 1 gets the top piece and entry 3 the
                // bottom piece, and every other unselected entry stays transparent. The check on
                // the entry above runs first.
                int nextPosition = position - 1;
                int lastPosition = position + 1;
                if (nextPosition >= 0 && mDatas.get(nextPosition).isSelect) {
                    holder.setBackgroundRes(R.id.fl_root, R.drawable.bg_report_category_selected_bottom);
                } else if (lastPosition < mDatas.size() && mDatas.get(lastPosition).isSelect) {
                    holder.setBackgroundRes(R.id.fl_root, R.drawable.bg_report_category_selected_top);
                } else {
                    holder.setBackgroundRes(R.id.fl_root, R.color.color_00000000);
                }
                // Typeface and label are reset because recycled views may still carry the selected
                // styling.
                tvCategory.setTypeface(Typeface.DEFAULT);
                ivLabel.setVisibility(View.GONE);
            }
        }
    }
}
