/*
 * Renders complaint categories as text buttons. Each entity's isSelect flag drives the selected
 * look. A tap only forwards the row position to ComplaintActivity.selectType; the activity owns
 * the selection change. The background selector switches to its night variant in dark mode.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme2.post.model.entity.ComplaintTypeEntity;
import com.android.realme2.post.view.ComplaintActivity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

public class ComplaintTypeAdapter extends CommonAdapter<ComplaintTypeEntity> {

    private ComplaintActivity mActivity;

    public ComplaintTypeAdapter(Context context, int layoutId, List<ComplaintTypeEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(ComplaintActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final ComplaintTypeEntity item, final int position) {
        TextView button = holder.getView(R.id.tv_type);
        // The selected state picks the checked drawable state from the background selector set
        // below.
        button.setSelected(item.isSelect);
        button.setText(item.type);
        button.setOnClickListener(v -> {
            if (mActivity != null) {
                // The position passed is the one captured at bind time.
                mActivity.selectType(position);
            }
        });

        // Dark mode is checked against the owner activity here, not mContext.
        if (ThemeUtils.isDarkMode(mActivity)) {
            button.setBackgroundResource(R.drawable.comm_selector_night_complaint_type);
        } else {
            button.setBackgroundResource(R.drawable.comm_selector_complaint_type);
        }
    }
}
