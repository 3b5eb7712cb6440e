/*
 * Drives a tab strip whose tabs come from the title list. It supplies the underline indicator and
 * a bold title view for each tab. A tap on a tab only reports the tab's index to the supplied
 * Consumer and does not select the tab itself. Any exception the Consumer throws is caught and
 * printed, so it never reaches the click dispatch.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.android.realme.utils.ResHelper;
import com.android.realme2.product.widget.BoldPagerTitleView;
import com.lanmenix.share.R;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 更换封面导航器适配器
 */
public class ChangeVideoCoverNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * May be null. getCount then reports zero tabs, so getTitleView is never asked for an index.
     */
    private final List<String> mTitles;

    /**
     * May be null. In that case taps on titles do nothing.
     */
    private final Consumer<Integer> mClickCallback;

    public ChangeVideoCoverNavigatorAdapter(List<String> titles, Consumer<Integer> clickCallback) {
        mTitles = titles;
        mClickCallback = clickCallback;
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(Color.BLUE);
        // The line height, width and vertical offset are all taken from dimension resources
        // through ResHelper, not through the given context.
        indicator.setLineHeight(ResHelper.getDimensionPixelOffsets(R.dimen.dp_2));
        indicator.setLineWidth(ResHelper.getDimensionPixelOffsets(R.dimen.dp_30));
        indicator.setYOffset(ResHelper.getDimensionPixelOffsets(R.dimen.dp_10));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(context);
        simplePagerTitleView.setText(mTitles.get(index));
        // A tab shows grey text when it is not selected and white text when it is selected, at a
        // text size of 12.
        simplePagerTitleView.setNormalColor(ResHelper.getColor(com.android.realme.R.color.color_999999));
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        simplePagerTitleView.setTextSize(12);
        simplePagerTitleView.setOnClickListener(view -> {
            if (null != mClickCallback) {
                try {
                    // index is the position this view was created for. It is captured by the
                    // lambda, so each tab always reports its own position.
                    mClickCallback.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return simplePagerTitleView;
    }

}
