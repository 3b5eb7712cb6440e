/*
 * Binds each vote option to an image card. The card has two modes: a voting mode, where the
 * checkbox can be clicked, and a result mode, where vote counts are shown. The three flags and the
 * callback are fixed in the constructor, so switching modes needs a new adapter. In single-choice
 * mode a click rewrites isSelected across the whole shared list and redraws every row. In
 * multiple-choice mode only the clicked entity flips. After either kind of change the callback
 * runs, and any exception it throws is printed, not propagated.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme2.post.model.entity.VoteOptionEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import io.reactivex.functions.Action;

import java.util.List;

public class ImageVoteOptionAdapter extends CommonAdapter<VoteOptionEntity> {
    /**
     * When true, the card is in result mode: the root is selected, the count text is shown, and
     * the checkbox appears, disabled, only on the user's own picks.
     */
    private final boolean mIsShowResult;
    private final boolean mIsMultiple;
    /**
     * Matters only while results are hidden; when false, no click listener is attached, so options
     * render but cannot be chosen.
     */
    private final boolean mIsSelectable;
    /**
     * Run after every selection change; may be null.
     */
    private final Action mSelectCallback;

    public ImageVoteOptionAdapter(Context context, int layoutId, List<VoteOptionEntity> datas,
                                  boolean isMultiple, boolean isShowResult,
                                  boolean isSelectable, Action selectCallback) {
        super(context, layoutId, datas);
        mIsMultiple = isMultiple;
        mIsShowResult = isShowResult;
        mIsSelectable = isSelectable;
        mSelectCallback = selectCallback;
    }

    @Override
    protected void convert(ViewHolder holder, VoteOptionEntity voteOptionEntity, final int pos) {
        View clRoot = holder.getView(R.id.cv_root);
        ImageView ivCheckBox = holder.getView(R.id.iv_image_option_checkbox);
        ImageView imgOption = holder.getView(R.id.iv_image_option);
        TextView resultTxt = holder.getView(R.id.tv_image_option_result);

        // The root's selected state follows the mode, not the option's choice, while the result
        // text and checkbox follow the option's own isSelected.
        clRoot.setSelected(mIsShowResult);
        resultTxt.setSelected(voteOptionEntity.isSelected);
        ivCheckBox.setSelected(voteOptionEntity.isSelected);

        holder.setVisible(R.id.tv_image_option_result, mIsShowResult);
        holder.setText(R.id.tv_image_option_result, mContext.getString(R.string.str_vote_num, voteOptionEntity.voteCount));
        // In voting mode the checkbox is always visible and enabled. In result mode an option with
        // isSelected true shows a disabled checkbox, and any other option hides it with GONE.
        if (!mIsShowResult) {
            ivCheckBox.setVisibility(View.VISIBLE);
            ivCheckBox.setEnabled(true);
        } else {
            if (voteOptionEntity.isSelected) {
                ivCheckBox.setVisibility(View.VISIBLE);
                ivCheckBox.setEnabled(false);
            } else {
                ivCheckBox.setVisibility(View.GONE);
                ivCheckBox.setEnabled(false);
            }
        }
        holder.setText(R.id.tv_image_option, voteOptionEntity.text);
        ImageLoader2.getInstance().loadImage(mContext, voteOptionEntity.image, imgOption);

        // Clicks are wired only in voting mode on a selectable adapter.
        if (!mIsShowResult && mIsSelectable) {
            if (mIsMultiple) {
                holder.setOnClickListener(R.id.cv_root, v -> {
                    // Multiple choice toggles only this entity and updates its checkbox in place;
                    // no other row changes, so no full refresh is needed.
                    voteOptionEntity.isSelected = !voteOptionEntity.isSelected;
                    ivCheckBox.setSelected(voteOptionEntity.isSelected);
                    if (mSelectCallback != null) {
                        try {
                            mSelectCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                //当前为单选
                holder.setOnClickListener(R.id.cv_root, v -> {
                    // Single choice uses the pos captured at bind time. The clicked index toggles
                    // and every other index is cleared, so at most one option stays selected, and
                    // clicking the selected one again leaves none. Example: with three options and
                    // index 0 selected, a click on index 2 gives false, false, true.
                    for (int i = 0, size = this.mDatas.size(); i < size; i++) {
                        if (i == pos) {
                            this.mDatas.get(i).isSelected = !this.mDatas.get(i).isSelected;
                        } else {
                            this.mDatas.get(i).isSelected = false;
                        }
                    }
                    // A full refresh is needed because other rows' checkboxes may have changed.
                    this.notifyDataSetChanged();
                    if (mSelectCallback != null) {
                        try {
                            mSelectCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
