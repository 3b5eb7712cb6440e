/*
 * Pager tab title that inflates item_level_tab and restyles its tv_level text on selection
 * changes. The selected tab gets color_000000 text on the rounded shape drawable; a deselected tab
 * gets color_ccffffff text on a transparent background.
 */
package com.android.realme2.mine.view.widget;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LevelPagerTitleView extends CommonPagerTitleView {
    private TextView mLevelTv;

    public LevelPagerTitleView(Context context) {
        super(context);
        setContentView(R.layout.item_level_tab);
        mLevelTv = findViewById(R.id.tv_level);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // findViewById returns null when the layout has no tv_level, and this guard skips
        // restyling in that case.
        if (mLevelTv != null) {
            mLevelTv.setTextColor(getResources().getColor(R.color.color_ccffffff));
            mLevelTv.setBackgroundResource(com.lanmenix.share.R.color.transparent);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (mLevelTv != null) {
            mLevelTv.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mLevelTv.setBackgroundResource(R.drawable.shape_ffc915_radius_40);
        }
    }
}
