/*
 * Category grid built on SectorView with the home-category item layout. It supplies a fixed value
 * of 4 for both getPageNum and getRowNum, and keeps the base class's other behavior, including its
 * padding and item views.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme.R;
import com.android.realme2.common.widget.SectorView;

public class HomeCategoryView extends SectorView {
    private static final int DOMESTIC_ROW_NUM = 5;
    private static final int FOREIGN_ROW_NUM = 4;

    public HomeCategoryView(@NonNull Context context) {
        this(context, null);
    }

    public HomeCategoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCategoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.view_main_home_category;
    }

    @Override
    protected int getPageNum() {
        return 4;
    }

    @Override
    protected int getRowNum() {
        return 4;
    }

}
