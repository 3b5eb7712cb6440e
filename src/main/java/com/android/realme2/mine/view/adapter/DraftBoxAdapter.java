/*
 * Binds saved draft rows showing title, excerpt and creation date, with placeholder strings when
 * the title or excerpt is empty. Tapping the row opens the draft through the owner's
 * enterDraftDetail, and the remove icon asks the owner to delete it through removeDraft. Both taps
 * go through SingleClickListener and do nothing until setOwner has been called.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.realme.R;
import com.android.realme.utils.DateUtils;
import com.android.realme2.mine.model.entity.DraftEntity;
import com.android.realme2.mine.view.DraftBoxActivity;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class DraftBoxAdapter extends CommonAdapter<DraftEntity> {

    private DraftBoxActivity mView;

    public DraftBoxAdapter(Context context, int layoutId, List<DraftEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(DraftBoxActivity view) {
        mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, DraftEntity entity, int pos) {
        holder.setOnClickListener(R.id.ll_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mView != null) {
                    mView.enterDraftDetail(entity);
                }
            }
        });

        // TextUtils.isEmpty is true for both null and "", so either case shows str_no_title.
        if (TextUtils.isEmpty(entity.title)) {
            holder.setText(com.lanmenix.share.R.id.tv_title, mContext.getString(R.string.str_no_title));
        } else {
            holder.setText(com.lanmenix.share.R.id.tv_title, entity.title);
        }

        // The excerpt follows the same rule, falling back to str_no_content.
        if (TextUtils.isEmpty(entity.excerpt)) {
            holder.setText(com.lanmenix.base.R.id.tv_content, mContext.getString(R.string.str_no_content));
        } else {
            holder.setText(com.lanmenix.base.R.id.tv_content, entity.excerpt);
        }

        holder.setText(R.id.tv_date, DateUtils.parseForDot(entity.createdAt));

        holder.setOnClickListener(R.id.iv_remove, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mView != null) {
                    // The position is read at tap time with getAdapterPosition, so removal targets
                    // the row's current place even after earlier removals shifted it. The entity
                    // is passed along with it.
                    mView.removeDraft(holder.getAdapterPosition(), entity);
                }
            }
        });
    }
}
