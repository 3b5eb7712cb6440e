/*
 * Styles a pager tab title from the magicindicator library as a pill label. The selected tab gets
 * bold text and one rounded background, and the others get regular text and a different rounded
 * one, each chosen for the current dark or light theme.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.android.realme.R;
import com.lanmenix.base.util.ThemeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoardLabelTitleView extends SimplePagerTitleView {
    public BoardLabelTitleView(Context context) {
        super(context);
    }

    /**
     * The theme is read again on each call, so a theme switch shows up at the next selection
     * change rather than at once.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
        if (ThemeUtils.isDarkMode(getContext())) {
            setBackgroundResource(R.drawable.shape_1a1a1a_corner_24dp);
        } else {
            setBackgroundResource(R.drawable.shape_f9f9f9_corner_24dp);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
        if (ThemeUtils.isDarkMode(getContext())) {
            setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_555555_corner_36dp);
        } else {
            setBackgroundResource(R.drawable.shape_black_corner_36dp);
        }
    }
}
