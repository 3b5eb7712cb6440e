/*
 * Binds system-message cards. Each card shows an optional cover image, an icon, a title, a sender,
 * the date, an unread dot, an excerpt and a detail label that changes once the message has
 * expired. Taps and long presses go to the owning SystemMsgListActivity. Bug-report messages
 * without a score also get an inline star rating with a submit button and a suggestion box. Once
 * such a message has a score, or when rating is not open, the score is fetched through the
 * activity's presenter.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.view.SystemMsgListActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class SystemMsgAdapter extends CommonAdapter<SystemMsgEntity> {
    private static final String TYPE_BUG_REPORT = "bug_report_score";
    private static final String TYPE_RANKING_LIST = "interact";
    /**
     * The suggestion box is shown only for ratings strictly between 0 and this value: 3.5 shows
     * it, 4 hides it.
     */
    private static final int SUGGEST_SHOW_RATING = 4;
    private static final int COVER_HEIGHT = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_166);
    private SystemMsgListActivity mActivity;

    public SystemMsgAdapter(Context context, int layoutId, List<SystemMsgEntity> datas) {
        super(context, layoutId, datas);
    }


    public void setOwner(SystemMsgListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, SystemMsgEntity msgEntity, int position) {
        boolean isBugReport = TextUtils.equals(msgEntity.type, TYPE_BUG_REPORT);
        boolean isRankingList = TextUtils.equals(msgEntity.type, TYPE_RANKING_LIST);
        RatingBar ratingBar = holder.getView(R.id.rb_rating);
        EditText etSuggest = holder.getView(R.id.et_suggest);
        ConstraintLayout clMsg = holder.itemView.findViewById(R.id.cl_msg);
        RoundedImageView coverImg = holder.getView(R.id.iv_cover);
        coverImg.setRadius(mContext.getResources().getDimension(com.lanmenix.share.R.dimen.dp_12));
        if (TextUtils.isEmpty(msgEntity.imageUrl)) {
            coverImg.setVisibility(View.GONE);
        } else {
            coverImg.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) coverImg.getLayoutParams();
            // The cover keeps a 960:368 width-to-height ratio, whatever the image's own size.
            params.dimensionRatio = "960:368";
            coverImg.setLayoutParams(params);
            ImageLoader2.getInstance().loadImage(mContext, msgEntity.imageUrl, coverImg);
        }
        ImageLoader2.getInstance().loadImage(mContext, msgEntity.iconUrl, holder.getView(R.id.iv_avatar),
                R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        // Ranking-list messages open the ranking screen. A bug-report message opens the rating
        // detail only once it has a score. Every other type opens the message detail.
        holder.setOnClickListener(R.id.cl_msg, v -> {
            if (mActivity != null) {
                if (isRankingList) {
                    mActivity.toRankingListActivity(msgEntity.isRead, msgEntity.id, msgEntity.resource);
                } else if (isBugReport) {
                    if (msgEntity.score != null) {
                        mActivity.showSystemMsgRatingDetail(msgEntity);
                    }
                } else {
                    mActivity.toSystemMsgDetailActivity(msgEntity);
                }
            }
        });
        holder.setOnLongClickListener(R.id.cl_msg, v -> {
            if (mActivity != null) {
                mActivity.showDeleteWindow(holder.getView(R.id.cl_msg), msgEntity);
            }
            // Returning true consumes the long press, so the click handling does not run
            // on release.
            return true;
        });
        if (ThemeUtils.isDarkMode(mActivity)) {
            clMsg.setBackgroundResource(R.drawable.shape_333333_corner_12dp);
        } else {
            clMsg.setBackgroundResource(R.drawable.shape_ffffff_corner_12dp);
        }
        if (TextUtils.isEmpty(msgEntity.title)) {
            holder.setText(com.lanmenix.share.R.id.tv_title, mContext.getString(R.string.str_system));
        } else {
            holder.setText(com.lanmenix.share.R.id.tv_title, msgEntity.title);
        }
        if (TextUtils.isEmpty(msgEntity.msgName)) {
            holder.setText(R.id.tv_name, mContext.getString(R.string.str_system));
        } else {
            holder.setText(R.id.tv_name, msgEntity.msgName);
        }
        long now = System.currentTimeMillis() / 1000;
        // expireTime is compared as epoch seconds against the current time in seconds, so it must
        // hold a number; an empty value counts as not expired.
        if (!TextUtils.isEmpty(msgEntity.expireTime) && Long.parseLong(msgEntity.expireTime) < now) {
            holder.setText(R.id.tv_detail_message, mContext.getString(R.string.str_sys_message_end));
        } else {
            holder.setText(R.id.tv_detail_message, mContext.getString(R.string.str_view_detail_button));
        }
        holder.setText(R.id.tv_date, msgEntity.showTimeApp);
        holder.setVisible(R.id.iv_read, !msgEntity.isRead);
        holder.setText(R.id.tv_excerpt, TextUtils.isEmpty(msgEntity.excerpt)
                ? "" : msgEntity.excerpt);
        // These views are hidden on every bind so a recycled holder never shows another message's
        // rating controls.
        holder.setVisible(R.id.rb_rating, false);
        holder.setVisible(R.id.sv_suggest, false);
        holder.setVisible(R.id.tv_submit, false);
        if (isBugReport && msgEntity.score == null) {
            if (msgEntity.isRating) {
                holder.setVisible(R.id.rb_rating, true);
                holder.setVisible(R.id.tv_submit, true);
                // Submit is enabled only for a rating above 0. The listener is attached before the
                // reset to 0, and that reset clears any rating the recycled holder still carried.
                ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                    holder.getView(R.id.tv_submit).setEnabled(rating > 0);
                    holder.setVisible(R.id.sv_suggest, rating > 0 && rating < SUGGEST_SHOW_RATING);
                });
                ratingBar.setRating(0);
                holder.setOnClickListener(R.id.tv_submit, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (mActivity == null || mActivity.getPresent() == null) {
                            return;
                        }
                        // The rating is cast to int, so 3.5 stars is sent as 3. The adapter
                        // position lets the presenter update this row when it replies.
                        mActivity.getPresent().submitSuggest(msgEntity, (int) ratingBar.getRating(),
                                etSuggest.getText().toString(), holder.getAdapterPosition());
                    }
                });
            } else if (mActivity != null && mActivity.getPresent() != null) {
                // When rating is not open for this message, its score is requested instead; the
                // adapter position is passed so the result can be matched to this row.
                mActivity.getPresent().getScoreData(msgEntity.resource, holder.getAdapterPosition());
            }
        }
    }
}
