/*
 * Binds each bug category tab: its name, a bold selected style with a visible indicator, and a
 * click that passes the row's position to the owning BugBoardActivity.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.BugCategoryIndicatorEntity;
import com.android.realme2.post.view.BugBoardActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import com.lanmenix.base.widget.SingleClickListener;

import java.util.List;

public class BugCategoryIndicatorAdapter extends CommonAdapter<BugCategoryIndicatorEntity> {

    private BugBoardActivity mView;

    public BugCategoryIndicatorAdapter(Context context, int layoutId, List<BugCategoryIndicatorEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BugBoardActivity view) {
        this.mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, BugCategoryIndicatorEntity item, int position) {
        TextView tvCategory = holder.getView(R.id.tv_category);
        tvCategory.setText(item.name);
        // On API 26 and up, autosizing is switched off first so the 14sp size takes effect. It is
        // then turned back on to shrink the text from 14sp to 12sp in 1sp steps (unit 2 is sp)
        // when the name does not fit.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvCategory.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            tvCategory.setTextSize((float) 14);
            tvCategory.setAutoSizeTextTypeUniformWithConfiguration(12, 14, 1, 2);
        }
        if (item.isSelected) {
            tvCategory.setSelected(true);
            tvCategory.setTypeface(Typeface.DEFAULT_BOLD);
            holder.setVisible(R.id.view_indicator, true);
        } else {
            tvCategory.setSelected(false);
            tvCategory.setTypeface(Typeface.DEFAULT);
            holder.setVisible(R.id.view_indicator, false);
        }

        holder.setOnClickListener(R.id.cly_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mView == null) {
                    return;
                }
                // getAdapterPosition gives the row's position at click time rather than the
                // position it was bound at, and it can be NO_POSITION (-1) while the item is being
                // removed.
                mView.onCategoryIndicatorSelected(holder.getAdapterPosition());
            }
        });
    }

}
