/*
 * Renders vote options, each with a check icon, option text and a vote-count label. Three
 * constructor flags, fixed for the adapter's life, decide behaviour. In results mode every row is
 * disabled and only selected options keep their icon. Otherwise rows are enabled and, when
 * selectable, a tap toggles selection. Multiple mode flips one option in place; single mode also
 * clears every other option and refreshes the whole list. After each toggle the optional callback
 * runs, and any exception it throws is printed and swallowed.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.realme2.post.model.entity.VoteOptionEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import io.reactivex.functions.Action;

import java.util.List;

public class FontVoteOptionAdapter extends CommonAdapter<VoteOptionEntity> {

    private final boolean mIsMultiple;
    private final boolean mIsShowResult;
    private final boolean mIsSelectable;
    /**
     * May be null. Action.run declares Exception, hence the try blocks around each call.
     */
    private final Action mSelectCallback;

    public FontVoteOptionAdapter(Context context, int layoutId, List<VoteOptionEntity> datas,
        boolean isMultiple, boolean isShowResult, boolean isSelectable, Action callback) {
        super(context, layoutId, datas);
        mIsMultiple = isMultiple;
        mIsShowResult = isShowResult;
        mIsSelectable = isSelectable;
        mSelectCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, final VoteOptionEntity item, final int position) {
        final LinearLayout linearLayout = holder.getView(R.id.ll_root);
        ImageView imageView = holder.getView(R.id.iv_font_option);
        // The row and the icon both mirror the entity's isSelected flag on each bind.
        linearLayout.setSelected(item.isSelected);
        imageView.setSelected(item.isSelected);
        holder.setVisible(R.id.tv_font_option_result, mIsShowResult);

        if (!mIsShowResult) {
            linearLayout.setEnabled(true);
            imageView.setEnabled(true);
            holder.setVisible(R.id.iv_font_option, true);
        } else {
            // In results mode both cases disable the row; only the icon's visibility differs.
            if (item.isSelected) {
                linearLayout.setEnabled(false);
                imageView.setEnabled(false);
                holder.setVisible(R.id.iv_font_option, true);
            } else {
                linearLayout.setEnabled(false);
                imageView.setEnabled(false);
                holder.setVisible(R.id.iv_font_option, false);
            }
        }

        holder.setText(R.id.tv_font_option_result, mContext.getString(R.string.str_vote_num, item.voteCount));
        holder.setText(R.id.tv_font_option, item.text);

        // In results mode, or when selection is off, no click listener is attached.
        if (!mIsShowResult && mIsSelectable) {
            if (mIsMultiple) { // 是多选
                holder.setOnClickListener(R.id.ll_root, v -> {
                    // Only the row's selected state is updated here; the icon takes the new state
                    // on its next bind.
                    item.isSelected = !item.isSelected;
                    linearLayout.setSelected(item.isSelected);

                    if (mSelectCallback != null) {
                        try {
                            mSelectCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else { // 是单选
                holder.setOnClickListener(R.id.ll_root, v -> {
                    int size = mDatas.size();
                    // Example: options [A selected, B, C] and a tap on B (position 1) give A
                    // false, B true, C false. Tapping B again turns it false, so no option is
                    // selected.
                    for (int i = 0; i < size; i++) {
                        if (i == position) {
                            mDatas.get(i).isSelected = !mDatas.get(i).isSelected;
                        } else {
                            mDatas.get(i).isSelected = false;
                        }
                    }
                    // A full refresh is needed because rows other than the tapped one may have
                    // changed.
                    notifyDataSetChanged();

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
