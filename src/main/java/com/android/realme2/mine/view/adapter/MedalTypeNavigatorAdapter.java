/*
 * Supplies the tab titles for a MagicIndicator CommonNavigator, one title per string in the given
 * list. It reports the tapped tab's index to an RxJava Consumer, and it supplies no indicator. The
 * list and the callback are fixed at construction.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.lanmenix.share.R;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MedalTypeNavigatorAdapter extends CommonNavigatorAdapter {

    private final List<String> mTypes;

    private final Consumer<Integer> mClickCallback;

    public MedalTypeNavigatorAdapter(List<String> types, Consumer<Integer> clickCallback) {
        mTypes = types;
        mClickCallback = clickCallback;
    }

    /**
     * A null list gives zero tabs, so getTitleView is never asked for an index.
     */
    @Override
    public int getCount() {
        return mTypes == null ? 0 : mTypes.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Each title may wrap to two lines, is 48dp tall and uses 14 as its text size. It has 8dp
        // of padding on the left and right and swaps between the unselected and selected medal
        // colours.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView
                .setSingleLine(false);
        simplePagerTitleView.setMaxLines(2);
        simplePagerTitleView.setHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_48));
        simplePagerTitleView.setNormalColor(context.getResources().getColor(com.android.realme.R.color.medal_font_unselected));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(com.android.realme.R.color.medal_font));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setGravity(Gravity.CENTER);
        int dp8 = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        simplePagerTitleView.setPadding(dp8, 0, dp8, 0);
        simplePagerTitleView.setText(mTypes.get(index));
        // The index is captured at creation, so a tap on the third title reports 2. A null
        // callback makes the tap do nothing.
        simplePagerTitleView.setOnClickListener(v -> {
            if (mClickCallback != null) {
                // Consumer.accept is declared to throw Exception, so the call must be wrapped; a
                // failure is only printed and the click goes on.
                try {
                    mClickCallback.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

}
