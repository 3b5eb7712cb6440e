/*
 * Binds each TopicEntity into a list row with a rounded cover image, a "#"-prefixed title,
 * formatted view and interaction counts, and an optional rank badge. A row click goes to the
 * activity given through setOwner, which either selects the topic or opens its detail page,
 * depending on the activity's type. Until setOwner is called, clicks do nothing and badges stay
 * hidden. setRecommendCount moves the ranking down so that the leading recommended rows get a
 * recommend icon instead of a rank.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.utils.BoardUtils;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.view.TopicHotlyActivity;
import com.android.realme2.post.view.TopicRecommendActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class TopicRecommendAdapter extends CommonAdapter<TopicEntity> {
    /**
     * Filled only inside the click handler, by casting mBaseActivity; it is not read anywhere
     * else.
     */
    private TopicRecommendActivity mTopicRecommendActivity;
    private TopicHotlyActivity mTopicHotlyActivity;
    /**
     * Null until setOwner runs; while it is null, row clicks are ignored.
     */
    private BaseActivity mBaseActivity;
    /**
     * When false, the tv_number badge is hidden for every row.
     */
    private boolean mIsSort;
    /**
     * Count of leading rows that come before the ranked rows; it stays 0 unless setRecommendCount
     * is called.
     */
    private int mRecommendCount;


    public TopicRecommendAdapter(Context context, int layoutId, List<TopicEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final TopicEntity item, int index) {
        RoundedImageView ivCover = holder.getView(R.id.iv_cover);
        // The radius is set again on every bind because row views are recycled.
        ivCover.setRadius(mContext.getResources().getDimension(com.lanmenix.share.R.dimen.dp_8));
        if (!TextUtils.isEmpty(item.listIcon)) {
            ImageLoader2.getInstance().loadImage(mContext, item.listIcon, ivCover);
        }

        holder.setText(com.lanmenix.share.R.id.tv_title, "#" + item.tcmTitle);
        holder.setText(R.id.tv_views, formatView(item));
        holder.setText(R.id.tv_hots, formatHot(item));

        // Dispatch depends on the owner's runtime type: a TopicRecommendActivity receives the
        // whole entity, a TopicHotlyActivity receives only tcmId, and any other owner gets no
        // action.
        holder.setOnClickListener(R.id.cly_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mBaseActivity != null) {
                    if (mBaseActivity instanceof TopicRecommendActivity) {
                        mTopicRecommendActivity = (TopicRecommendActivity) mBaseActivity;
                        mTopicRecommendActivity.onTopicSelected(item);
                    } else if (mBaseActivity instanceof TopicHotlyActivity) {
                        mTopicHotlyActivity = (TopicHotlyActivity) mBaseActivity;
                        mTopicHotlyActivity.toTopicDetailActivity(item.tcmId);
                    }
                }
            }
        });

        TextView tvNumber = holder.getView(R.id.tv_number);
        // Clearing the text is needed because a recycled row may still show a rank number, and the
        // badge cases below only change the background.
        tvNumber.setText("");
        if (mIsSort) {
            // Ranks are counted from the first row after the recommended ones. For example, with
            // mRecommendCount 2, indexes 0 and 1 give -2 and -1, which fall to default and get the
            // recommend icon. Index 2 gives 0 and the first-place badge, and index 5 gives 3 and
            // the text "4".
            switch (index - mRecommendCount) {
                case 0:
                    tvNumber.setBackgroundResource(R.drawable.ic_topic_first);
                    break;

                case 1:
                    tvNumber.setBackgroundResource(R.drawable.ic_topic_two);
                    break;

                case 2:
                    tvNumber.setBackgroundResource(R.drawable.ic_topic_three);
                    break;

                default:
                    if (index - mRecommendCount < 0) {
                        tvNumber.setBackgroundResource(R.drawable.ic_recommend_topic);
                    } else {
                        tvNumber.setText(index - mRecommendCount + 1 + "");
                        // Removes any badge drawable left on a recycled view, so that only the
                        // number shows.
                        tvNumber.setBackgroundResource(0);
                    }
                    break;
            }
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Passes tcmView through BoardUtils.formatNumber and fills the str_topic_views string resource
     * with the result.
     */
    private String formatView(final TopicEntity item) {
        String sb = "" +
                mContext.getString(R.string.str_topic_views,
                        BoardUtils.formatNumber(item.tcmView));
        return sb;
    }

    /**
     * Same as formatView, but fills str_topic_hot with the formatted tcmInteraction.
     */
    private String formatHot(final TopicEntity item) {
        String sb = "" +
                mContext.getString(R.string.str_topic_hot,
                        BoardUtils.formatNumber(item.tcmInteraction));
        return sb;
    }

    /**
     * Replaces the whole backing list and redraws every row; a null list makes addAll throw.
     */
    public void setData(List<TopicEntity> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sets the activity that receives clicks and whether rank badges are drawn; call it before the
     * rows are shown.
     */
    public void setOwner(BaseActivity activity, boolean isSort) {
        mBaseActivity = activity;
        mIsSort = isSort;
    }

    /**
     * Sets how many leading rows are treated as recommended when rank badges are worked out in
     * convert.
     */
    public void setRecommendCount(int mRecommendCount) {
        this.mRecommendCount = mRecommendCount;
    }
}
