/*
 * Supplies the level tabs of a MagicIndicator navigator. There is one title per RankingEntity,
 * showing its rank number, and an optional triangular indicator. A tap on a title reports its
 * position through the callback given at construction. setIndicatorVisible only changes what later
 * getIndicator calls return.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.view.widget.LevelPagerTitleView;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;

/**
 * 等级导航 Adapter
 */
public class LevelBenefitNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<RankingEntity> mRankings;
    /**
     * RxJava Consumer, so accept may throw a checked exception; the click handler catches it.
     */
    private final Consumer<Integer> mClickCallback;

    private boolean mIndicatorVisible = true;

    public LevelBenefitNavigatorAdapter(List<RankingEntity> rankings, Consumer<Integer> clickCallback) {
        mRankings = rankings;
        mClickCallback = clickCallback;
    }

    @Override
    public int getCount() {
        // A null ranking list yields zero tabs instead of failing.
        return mRankings == null ? 0 : mRankings.size();
    }

    /**
     * Returning null when hidden means no indicator object is created. Otherwise, a triangle 22dp
     * wide and 8dp high is drawn in the dark line color, and the line height is set to 0.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        if (!mIndicatorVisible) {
            return null;
        }
        TriangularPagerIndicator triangularPagerIndicator = new TriangularPagerIndicator(context);
        triangularPagerIndicator.setLineColor(context.getResources().getColor(R.color.color_222222));
        triangularPagerIndicator.setTriangleHeight(context.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_8));
        triangularPagerIndicator.setTriangleWidth(context.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_22));
        triangularPagerIndicator.setLineHeight(0);
        return triangularPagerIndicator;
    }

    /**
     * Indexes mRankings directly, which relies on the navigator only asking for positions below
     * getCount.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        LevelPagerTitleView colorTransitionPagerTitleView = new LevelPagerTitleView(context);
        TextView tvLevel = colorTransitionPagerTitleView.findViewById(R.id.tv_level);
        tvLevel.setText("" + mRankings.get(position).rank);
        int paddingHorizontal = context.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_20);
        colorTransitionPagerTitleView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        // The captured position is passed to the callback on each tap. An exception from the
        // callback is printed and swallowed, so a tap never crashes the view.
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            if (mClickCallback != null) {
                try {
                    mClickCallback.accept(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return colorTransitionPagerTitleView;
    }

    /**
     * Takes effect only when the navigator next calls getIndicator.
     */
    public void setIndicatorVisible(boolean indicatorVisible) {
        this.mIndicatorVisible = indicatorVisible;
    }
}
