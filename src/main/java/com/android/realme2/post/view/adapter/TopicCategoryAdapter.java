/*
 * Binds each ForumEntity to one row's tv_board text view with its name and selected state, and
 * hands row taps to the TopicCategoryWindow listener given at construction.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.view.widget.TopicCategoryWindow;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class TopicCategoryAdapter extends CommonAdapter<ForumEntity> {
    /**
     * Null is allowed; a tap then does nothing.
     */
    private TopicCategoryWindow.TopicCategoryListener mClickListener;

    public TopicCategoryAdapter(Context context, int layoutId, List<ForumEntity> datas, TopicCategoryWindow.TopicCategoryListener clickListener) {
        super(context, layoutId, datas);
        this.mClickListener = clickListener;
    }

    @Override
    protected void convert(ViewHolder holder, ForumEntity item, int position) {
        TextView boardTv = holder.getView(R.id.tv_board);
        boardTv.setText(item.name);
        boardTv.setSelected(item.isSelected);
        boardTv.setOnClickListener(v -> {
            if (mClickListener == null) {
                return;
            }
            // The holder's current adapter position is taken when the tap happens, while item is
            // the entity captured at bind time.
            mClickListener.onTopicClick(holder.getAdapterPosition(), item);
        });
    }
}
