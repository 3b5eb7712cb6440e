/*
 * Lists pinned bug posts as plain text titles; tapping one opens the post detail screen for the
 * entry's threadId.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.view.widget.TopPostIconSpan;
import com.android.realme2.post.model.entity.BugTopEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

/**
 * 置顶故障Adapter
 */
public class BugTopAdapter extends CommonAdapter<BugTopEntity> {
    public BugTopAdapter(Context context, int layoutId, List<BugTopEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Builds a span string with a TopPostIconSpan on an empty leading segment, followed by the
     * title.
     */
    private Spanny formatTitle(String title) {
        return new Spanny()
                .append("", new TopPostIconSpan())
                .append(title);
    }

    @Override
    protected void convert(ViewHolder holder, final BugTopEntity entity, int position) {
        // R is imported from the shared module here, so tv_title resolves there while fl_root is
        // taken from com.android.realme.R explicitly.
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(entity.content);
        holder.setOnClickListener(com.android.realme.R.id.fl_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mContext.startActivity(PostDetailActivity.intentFor(mContext, entity.threadId));
            }
        });
    }

}
