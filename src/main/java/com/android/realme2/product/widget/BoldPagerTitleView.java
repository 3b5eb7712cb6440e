/*
 * Swaps the typeface of a MagicIndicator simple pager title as selection changes, so the selected
 * tab is drawn bold and every other tab is drawn normal.
 */
package com.android.realme2.product.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title that is drawn bold while selected.
 */
public class BoldPagerTitleView extends SimplePagerTitleView {

    public BoldPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Runs after the superclass callback so the typeface change is applied last, returning the
        // tab to the regular default font.
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Selection and deselection callbacks always set opposite typefaces, so exactly one title
        // appears bold at a time.
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
