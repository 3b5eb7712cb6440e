/*
 * Supplies a MagicIndicator CommonNavigator with a fixed strip of three period tabs and a thin
 * line indicator. The navigator calls getCount, then getIndicator once and getTitleView for each
 * position. Tapping a title makes it bold and passes its index to the Consumer given at
 * construction. Normal and selected text colors are both black, so only the bold face and the
 * indicator mark the active tab.
 */
package com.android.realme2.photography.view.adapter;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.product.widget.BoldPagerTitleView;

import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LeaderBoardNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Public tab count; getTabTitle gives positions 0 and 1 their own titles, and every other
     * position falls through to the last title.
     */
    public static final int MAX_PAGE = 3;
    /**
     * Applied as raw pixels through setPadding, not converted from dp, so the gap is the same in
     * pixels on every screen density.
     */
    private static final int TAB_HORIZONTAL_MARGIN = 50;

    /**
     * May be null; in that case taps neither bold the title nor report the index.
     */
    private final Consumer<Integer> onTitleClick;

    public LeaderBoardNavigatorAdapter(Consumer<Integer> consumer) {
        onTitleClick = consumer;
    }

    @Override
    public int getCount() {
        return MAX_PAGE;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        //指示器 选中颜色
        indicator.setColors(0xFF000000);
        // Line thickness comes from the dp_2 dimension and line width from dp_30, read through two
        // different resource paths.
        indicator.setLineHeight(context.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_2));
        indicator.setLineWidth(ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_30));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        return getTabTitleView(context, position);
    }

    //文字
    private String getTabTitle(Context context, int position) {
        // 0 maps to all time and 1 to last month; the default branch covers 2 and any out-of-range
        // position, which all show yesterday.
        switch (position) {
            case 0:
                return context.getString(R.string.str_all_time);
            case 1:
                return context.getString(R.string.str_last_month);
            default:
                return context.getString(R.string.str_yesterday);
        }
    }

    /**
     * Returns a BoldPagerTitleView through its SimplePagerTitleView type, which the navigator
     * takes as an IPagerTitleView.
     */
    private SimplePagerTitleView getTabTitleView(Context context, int position) {
        BoldPagerTitleView simpleTitleView = new BoldPagerTitleView(context);
        simpleTitleView.setPadding(TAB_HORIZONTAL_MARGIN, 0, TAB_HORIZONTAL_MARGIN, 0);
        //未选中颜色
        simpleTitleView.setNormalColor(ResHelper.getColor(com.lanmenix.share.R.color.black));
        //选中颜色
        simpleTitleView.setSelectedColor(ResHelper.getColor(com.lanmenix.share.R.color.black));
        //标题
        simpleTitleView.setText(getTabTitle(context, position));
        // setTextSize(float) uses scaled pixels, TextView's default unit, so the title follows the
        // user's font scale.
        simpleTitleView.setTextSize(16f);
        //选中
        simpleTitleView.setOnClickListener(v -> {
            if (onTitleClick != null) {
                try {
                    // The typeface is bolded before the consumer runs, so it stays bold even if
                    // accept throws. The try is required because RxJava's Consumer.accept declares
                    // Exception, and any failure is only printed.
                    simpleTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    onTitleClick.accept(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return simpleTitleView;
    }
}
