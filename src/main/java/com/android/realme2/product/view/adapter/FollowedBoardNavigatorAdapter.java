/*
 * Supplies a MagicIndicator CommonNavigator with one bold title per forum name and a black line
 * indicator under the selected title. Titles come from the list given at construction. A tap
 * reports the tapped index through the consumer, and the adapter does not switch pages itself.
 */
package com.android.realme2.product.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.android.realme.utils.ResHelper;
import com.android.realme2.product.widget.BoldPagerTitleView;
import com.lanmenix.share.R;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FollowedBoardNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Receives the index of a tapped title. It may be null, in which case taps do nothing.
     */
    private final Consumer<Integer> mClickCallback;
    private final List<String> mForums;

    public FollowedBoardNavigatorAdapter(List<String> forums, Consumer<Integer> clickCallback) {
        mForums = forums;
        mClickCallback = clickCallback;
    }

    @Override
    public int getCount() {
        // A null list counts as zero titles, so no title views are requested and the list lookup
        // in getTitleView is not reached.
        if (mForums == null) {
            return 0;
        }
        return mForums.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.color_000000));
        indicator.setLineWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_30));
        indicator.setLineHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_2));
        indicator.setYOffset(context.getResources().getDimensionPixelOffset(R.dimen.dp_8));
        indicator.setMode(2);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoldPagerTitleView commonPagerTitleView = new BoldPagerTitleView(context);
        commonPagerTitleView.setHeight(context.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_40));
        commonPagerTitleView.setNormalColor(ResHelper.getColor(R.color.color_000000));
        // The normal and selected colors are the same, so selecting a tab changes no text color.
        // The bold typeface is fixed as well.
        commonPagerTitleView.setSelectedColor(ResHelper.getColor(R.color.color_000000));
        commonPagerTitleView.setTextSize(16);
        commonPagerTitleView.setGravity(Gravity.TOP);
        commonPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        int horizontal = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        // Padding is 10dp on the left and right and 12dp on top, with none at the bottom. With top
        // gravity inside the 40dp height, the text is pushed toward the top of the title.
        commonPagerTitleView.setPadding(horizontal, context.getResources().getDimensionPixelOffset(R.dimen.dp_12), horizontal, 0);
        commonPagerTitleView.setText(mForums.get(index));
        // The index is captured for each view, so each title reports its own position.
        // Consumer.accept declares Exception, which is why the catch is needed. A failing callback
        // only prints its stack trace, and the click has no other effect.
        commonPagerTitleView.setOnClickListener(view -> {
            if (mClickCallback != null) {
                try {
                    mClickCallback.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return commonPagerTitleView;
    }

}
