/*
 * Lays out entries as a SectorView grid with its own item layout, four items per row, 8dp of side
 * padding and a fixed page count of 8. Each item that the base class inflates is then adjusted for
 * the theme and for its new-item badge.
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

public class MineSectorView extends SectorView {
    private static final int DOMESTIC_ROW_NUM = 4;
    private static final int FOREIGN_ROW_NUM = 4;

    public MineSectorView(@NonNull Context context) {
        this(context, null);
    }

    public MineSectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineSectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.view_main_mine_sector;
    }

    @Override
    protected int getRowNum() {
        return 4;
    }

    @Override
    protected int getPaddingHorizontal() {
        return ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_8);
    }

    @Override
    protected int getPageNum() {
        return 8;
    }

    /**
     * The base item must contain iv_new and iv_icon. The icon gets a round backing shape in dark
     * mode and none in light mode, where passing 0 clears it. The badge follows isShowRedDot and
     * is GONE, not INVISIBLE, when off, so it takes no space.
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
