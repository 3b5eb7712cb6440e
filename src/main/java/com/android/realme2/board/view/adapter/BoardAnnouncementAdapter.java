/*
 * Shows board announcements as a list, putting each entity's title in the row's title view.
 * Tapping a row opens the post detail screen for the entity's thread id.
 */
package com.android.realme2.board.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.view.widget.TopPostIconSpan;
import com.android.realme2.board.model.entity.BoardAnnouncementEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class BoardAnnouncementAdapter extends CommonAdapter<BoardAnnouncementEntity> {

    public BoardAnnouncementAdapter(Context context, int layoutId, List<BoardAnnouncementEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BoardAnnouncementEntity entity, int position) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText(entity.title);
        // Long.valueOf parses threadId only when the row is tapped, so a threadId that isn't
        // numeric throws NumberFormatException at that moment, not while binding.
        holder.setOnSingleClickListener(com.android.realme.R.id.fl_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mContext.startActivity(PostDetailActivity.intentFor(mContext, Long.valueOf(entity.threadId)));
            }
        });
    }

    /**
     * format title
     *
     * @param title title
     * @return title with the top post icon in front
     */
    private Spanny formatTitle(String title) {
        // Builds a styled title by appending the icon span first and the title text after it, so
        // the icon comes before the text.
        Spanny spanny = new Spanny();
        spanny.append("", new TopPostIconSpan());
        spanny.append(title);
        return spanny;
    }
}
