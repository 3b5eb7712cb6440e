/*
 * Lays out entries as a SectorView grid with its own item layout, three items per row, 16dp of
 * side padding and a page count that callers can change. Each item that the base class inflates is
 * then adjusted for the theme and for its new-item badge.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.common.widget.SectorView;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.lanmenix.base.util.ThemeUtils;

public class FansRightsSectorView extends SectorView {
    private static final int DOMESTIC_ROW_NUM = 3;
    private static final int FOREIGN_ROW_NUM = 3;
    /**
     * Page count returned by getPageNum. It starts at 4 and is replaced by setPageNum.
     */
    private int MAX_COUNT = 4;

    public FansRightsSectorView(@NonNull Context context) {
        this(context, null);
    }

    public FansRightsSectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansRightsSectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.view_rights_sector;
    }

    @Override
    protected int getRowNum() {
        return 3;
    }

    @Override
    protected int getPaddingHorizontal() {
        return ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
    }

    @Override
    protected int getPageNum() {
        return MAX_COUNT;
    }

    /**
     * Returns the value just stored, which is the result of the assignment.
     */
    public int setPageNum(int num) {
        return this.MAX_COUNT = num;
    }

    /**
     * Builds on the base item view, which must contain iv_new and iv_icon. In dark mode the icon
     * gets a round backing shape, and in light mode passing 0 clears any background. The badge is
     * GONE rather than INVISIBLE, so it takes no space when hidden.
     */
    @Override
    protected View getItemView(int index, HomeCategoryEntity category) {
        View item = super.getItemView(index, category);
        ImageView imageNew = item.findViewById(R.id.iv_new);
        ImageView imageIcon = item.findViewById(R.id.iv_icon);
        if (ThemeUtils.isDarkMode(getContext())) {
            imageIcon.setBackgroundResource(R.drawable.shape_oval_333333);
        } else {
            imageIcon.setBackgroundResource(0);
        }

        imageNew.setVisibility(category.isShowRedDot ? VISIBLE : GONE);

        return item;
    }
}
