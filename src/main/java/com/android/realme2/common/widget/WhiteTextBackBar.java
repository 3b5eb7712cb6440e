/*
 * A back bar variant with a white title, a white back icon and a transparent background.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import io.galvafen.s.R;

public class WhiteTextBackBar extends CommonBackBar {


    public WhiteTextBackBar(Context context) {
        super(context);
    }

    public WhiteTextBackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteTextBackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Base setup runs first, so the white theme applied next overrides the colours and icon it
        // sets.
        super.initView();
        // 白色的标题及返回按钮
        initWhiteTextTheme();
    }

    private void initWhiteTextTheme() {
        // 设置白色文字
        setTitleTextColorId(R.color.white);
        setBackIvResource(com.android.realme.R.drawable.ic_back_white);
        // 透明背景
        setBackgroundColor(Color.TRANSPARENT);
    }
}
