/*
 * Supplies a magicindicator CommonNavigator with a row of icon tabs for an emoji picker and a
 * coloured line indicator under the selected tab. Each tab is inflated from item_emoji_tab and
 * shows the icon at the same position in iconRes. Tapping a tab passes its index to the Consumer
 * given to the constructor. getCount returns MAX_PAGE, so iconRes must hold at least that many
 * entries; the constructor adds exactly eight.
 */
package com.android.realme.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.realme.R;

import com.android.realme.utils.ResHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class EmojiPickerAdapter extends CommonNavigatorAdapter {

    /**
     * Tab count; getIcon reads iconRes up to index MAX_PAGE - 1, so raising this without adding
     * icons makes get throw IndexOutOfBoundsException.
     */
    public static final int MAX_PAGE = 8;

    private final Consumer<Integer> mSelectTabAction;
    private final List<Integer> iconRes = new ArrayList<>();

    public EmojiPickerAdapter(Consumer<Integer> selectTabAction) {
        this.mSelectTabAction = selectTabAction;
        // List order is tab order: index 0 is the picture icon and index 7 the bulb.
        iconRes.addAll(
                Arrays.asList(R.drawable.ic_emoji_picture,
                                              R.drawable.ic_emoji_face, R.drawable.ic_emoji_leaves, R.drawable.ic_emoji_food,
                                              R.drawable.ic_emoji_heart, R.drawable.ic_emoji_sport, R.drawable.ic_emoji_airplane, R.drawable.ic_emoji_bulb));
    }

    @Override
    public int getCount() {
        return MAX_PAGE;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        return createPagerTitleView(context, index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ResHelper.getColor(R.color.colorPrimary));
        indicator.setLineWidth(ResHelper.getDimensionPixelSize(R.dimen.dp_22));
        indicator.setLineHeight(ResHelper.getDimensionPixelSize(R.dimen.dp_3));
        // MODE_EXACTLY draws the line at the fixed dp_22 width set above rather than at the
        // title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    private CommonPagerTitleView createPagerTitleView(Context context, int index) {
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        pagerTitleView.setContentView(R.layout.item_emoji_tab);

        // setup content view
        ImageView tvTitle = pagerTitleView.findViewById(R.id.iv_icon);
        // The same index selects the icon and is the value later handed to the select action.
        tvTitle.setImageDrawable(getIcon(index));

        // init click events
        tvTitle.setOnClickListener(v -> {
            // A null action makes taps do nothing; Consumer.accept is declared to throw Exception,
            // so it must be caught here.
            if (mSelectTabAction != null) {
                try {
                    mSelectTabAction.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return pagerTitleView;
    }

    private Drawable getIcon(int index) {
        return ResHelper.getDrawable(iconRes.get(index));
    }
}
