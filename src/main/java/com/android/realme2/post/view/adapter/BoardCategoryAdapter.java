/*
 * Binds each ForumTreeEntity to one row's tv_board text view, showing its name and selected state,
 * and forwards row taps to the BoardCategoryWindow listener passed at construction.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.model.entity.ForumTreeEntity;
import com.android.realme2.post.view.widget.BoardCategoryWindow;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class BoardCategoryAdapter extends CommonAdapter<ForumTreeEntity> {
    /**
     * May be null; taps are then ignored.
     */
    private BoardCategoryWindow.BoardCategoryListener mClickListener;

    public BoardCategoryAdapter(Context context, int layoutId, List<ForumTreeEntity> datas, BoardCategoryWindow.BoardCategoryListener clickListener) {
        super(context, layoutId, datas);
        this.mClickListener = clickListener;
    }

    @Override
    protected void convert(ViewHolder holder, ForumTreeEntity item, int position) {
        TextView boardTv = holder.getView(R.id.tv_board);
        boardTv.setText(item.name);
        boardTv.setSelected(item.isSelected);
        boardTv.setOnClickListener(v -> {
            if (mClickListener == null) {
                return;
            }
            // The position is read from the holder when the tap happens, not taken from the bound
            // position argument, so it follows rows that have moved since binding.
            mClickListener.onBoardClick(holder.getAdapterPosition(), item);
        });
    }
}
