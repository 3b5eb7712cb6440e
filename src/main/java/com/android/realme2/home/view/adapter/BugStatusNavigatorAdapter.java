/*
 * Builds CommonNavigator title views from a plain list of status strings, one title per string,
 * with no indicator. Styling matches the board label navigator except that titles may wrap onto
 * several lines. A tap hands the title's position to the Consumer given at construction, and any
 * exception it throws is printed rather than propagated.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.android.realme.utils.ResHelper;
import com.android.realme2.home.view.widget.BoardLabelTitleView;
import com.lanmenix.share.R;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BugStatusNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * A null list gives a count of 0, so getTitleView is never reached with a null list.
     */
    private final List<String> mCategories;
    private final Consumer<Integer> mTitleAction;

    public BugStatusNavigatorAdapter(List<String> labels, Consumer<Integer> titleAction) {
        mCategories = labels;
        mTitleAction = titleAction;
    }

    @Override
    public int getCount() {
        return mCategories == null ? 0 : mCategories.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoardLabelTitleView simplePagerTitleView = new BoardLabelTitleView(context);
        simplePagerTitleView.setHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_28));
        simplePagerTitleView.setNormalColor(ResHelper.getColor(com.android.realme.R.color.color_333333));
        simplePagerTitleView.setSelectedColor(ResHelper.getColor(R.color.color_ffffff));
        simplePagerTitleView.setTextSize(12);
        // This is the only setting that differs from the board label navigator: a long status
        // string wraps instead of being forced onto one line.
        simplePagerTitleView.setSingleLine(false);
        simplePagerTitleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        int horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp_12);
        simplePagerTitleView.setPadding(horizontalPadding,
                context.getResources().getDimensionPixelOffset(R.dimen.dp_6),
                horizontalPadding, 0);
        simplePagerTitleView.setText(mCategories.get(index));
        // Each listener captures its own index. A null callback makes taps do nothing, and the
        // catch exists because Consumer.accept declares a checked Exception.
        simplePagerTitleView.setOnClickListener(v -> {
            if (mTitleAction != null) {
                try {
                    mTitleAction.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return simplePagerTitleView;
    }

    /**
     * With no indicator, the selection shows only through the title switching from the normal to
     * the selected color.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

}
