/*
 * Shows sharing tasks with progress as "label:applied/required". It disables the go button once
 * the applied count reaches the required count, and otherwise opens a share dialog on tap. The
 * adapter keeps the most recently opened dialog so the host can close it through dismissDialog.
 */
package com.android.realme2.lottery.view.adapter;

import android.content.Context;
import android.view.View;

import com.android.realme.R;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.lottery.model.entity.LotteryTaskEntity;
import com.android.realme2.widget.share.ShareDialog;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description：LotteryTaskAdapter
 */
public class LotteryTaskAdapter extends CommonAdapter<LotteryTaskEntity> {

    /**
     * Holds only the last dialog created by a click. Earlier ones are replaced and not tracked.
     */
    private ShareDialog dialog;

    public LotteryTaskAdapter(Context context, int layoutId, List<LotteryTaskEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Does nothing if no share button has been tapped yet.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void convert(ViewHolder holder, LotteryTaskEntity data, int position) {
        String apply_number = data.getUser_task_apply_number();
        String task_number = data.getUse_task_number();
        holder.setText(R.id.tv_shared_count,
                holder.itemView.getContext().getResources().getString(R.string.str_share) + ":"
                        + apply_number
                        + "/" + task_number);
        // Both counts must be decimal integer strings, otherwise parseInt throws and the bind
        // fails. Equal counts, such as 3/3, already count as complete.
        if (Integer.parseInt(apply_number) >= Integer.parseInt(task_number)) {
            holder.getView(R.id.tv_go_btn).setBackgroundResource(R.drawable.bg_shape_enable_50dp);
            holder.getView(R.id.tv_go_btn).setEnabled(false);
            holder.getView(R.id.tv_go_btn).setClickable(false);
        } else {
            holder.getView(R.id.tv_go_btn).setBackgroundResource(R.drawable.bg_333333_corner_50dp);
            holder.getView(R.id.tv_go_btn).setEnabled(true);
            holder.getView(R.id.tv_go_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item view's context is cast to ShareDialog.OnShareListener, so the
                    // hosting screen must implement it. Otherwise the click throws
                    // ClassCastException.
                    dialog = new ShareDialog(holder.itemView.getContext(), false,
                            LanguageHelper.get().isRussiaRegion(),
                            (ShareDialog.OnShareListener) holder.itemView.getContext());
                    dialog.show();
                }
            });
        }
    }
}
