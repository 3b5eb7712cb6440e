/*
 * Shows a list of notice strings, one per row, each placed as-is into the tv_title view of the
 * layout passed in.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class CertificationNoticeAdapter extends CommonAdapter<String> {

    public CertificationNoticeAdapter(Context context, List<String> data, int layout) {
        super(context, layout, data);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        // No formatting is done; the raw string goes straight to setText.
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item);
    }
}
