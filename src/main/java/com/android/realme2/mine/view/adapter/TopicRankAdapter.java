/*
 * Binds hot topics to ranked rows. Each row shows the topic title prefixed with "#", a rank badge
 * and a formatted view count. Tapping either the count or the whole row opens the detail screen
 * for that topic's id. The first three positions get medal backgrounds and later ones get numeric
 * text. Both clicks launch through the activity given to setOwner, so setOwner must be called
 * before any row can be tapped.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.utils.BoardUtils;
import com.android.realme2.home.view.SearchActivity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * Description: 热门话题adapter
 */

public class TopicRankAdapter extends CommonAdapter<TopicEntity> {

    /**
     * Owner used to start the detail activity; it stays null until setOwner is called.
     */
    private SearchActivity mActivity;

    public TopicRankAdapter(Context context, int layoutId, List<TopicEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(SearchActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final TopicEntity entity, int position) {
        holder.setText(R.id.tv_name, "#" + entity.tcmTitle);
        TextView view = holder.getView(R.id.tv_number);
        // Cleared first because rows are recycled; only the default branch writes a number back,
        // so medal rows never show a stale rank.
        view.setText("");
        // The first three topics (positions 0 to 2) get medal drawables with no text.
        switch (position) {
            case 0: {
                view.setBackgroundResource(R.drawable.ic_topic_first);
                break;
            }
            case 1: {
                view.setBackgroundResource(R.drawable.ic_topic_two);
                break;
            }
            case 2: {
                view.setBackgroundResource(R.drawable.ic_topic_three);
                break;
            }
            default: {
                // Other topics show their rank as text: position 3 shows "4".
                view.setText(position + 1 + "");
                // Resource 0 removes a medal background left over from a recycled top-three row.
                view.setBackgroundResource(0);
                break;
            }
        }

        // The raw view count is passed through BoardUtils.formatNumber before display.
        holder.setText(R.id.tv_recommend_more, BoardUtils.formatNumber(entity.tcmView));

        // The count and the root both open the same detail intent, so tapping the count behaves
        // like tapping the row; the id is turned into a String by concatenation.
        holder.setOnClickListener(R.id.tv_recommend_more, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mActivity.startActivity(TopicDetailActivity.intentFor(mContext, entity.tcmId + ""));
            }
        });

        holder.setOnClickListener(R.id.cly_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mActivity.startActivity(TopicDetailActivity.intentFor(mContext, entity.tcmId + ""));
            }
        });
    }
}
