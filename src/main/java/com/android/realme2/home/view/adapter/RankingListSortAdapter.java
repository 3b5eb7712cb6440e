/*
 * Renders a row of sort-option chips and marks as selected the chip whose activeType equals
 * selectType, which starts at 1. Tapping an unselected chip records its type, reports it to the
 * listener and rebinds every row so only that chip stays selected.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.home.model.entity.RankingListSortEntity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class RankingListSortAdapter extends CommonAdapter<RankingListSortEntity> {

    /**
     * Holds an activeType value compared against each chip, not a list position.
     */
    private int selectType = 1;

    private OnItemClickListener mListener;

    public RankingListSortAdapter(Context context, int layoutId, List<RankingListSortEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * This only stores the type; the caller must refresh the list for the selection to redraw.
     */
    public void refreshSelectType(int sortType) {
        this.selectType = sortType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(ViewHolder viewHolder, RankingListSortEntity data, int position) {
        TextView mSortName = viewHolder.getView(R.id.tv_sort_name);
        boolean isNightMode = ThemeUtils.isDarkMode(mContext);
        mSortName.setSelected(selectType == data.activeType);
        mSortName.setBackground(isNightMode ?
                mContext.getResources().getDrawable(R.drawable.bg_ranking_sort_dark) :
                mContext.getResources().getDrawable(R.drawable.bg_ranking_sort_light));
        mSortName.setTextColor(mContext.getResources().getColorStateList(
                (isNightMode ? R.color.selector_black_selected_cccccc :
                        R.color.selector_333333_selected_ffffff)));

        mSortName.setText(data.sortName);
        // Tapping the chip already selected is ignored. With no listener set, taps are ignored
        // too, and the selection does not change.
        mSortName.setOnClickListener(v -> {
            if (selectType == data.activeType) {
                return;
            }
            if (mListener != null) {
                selectType = data.activeType;
                mListener.click(data.activeType);
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * The argument passed is the tapped chip's activeType, not its adapter position.
         */
        void click(int position);
    }
}
