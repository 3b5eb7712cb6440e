/*
 * A popup window base that builds its content from a view binding supplied by the subclass during
 * construction. It then sets size, background, animation, outside touch and focus from overridable
 * hooks. Because initWindow runs inside this constructor, getViewBinding, initView and the size
 * hooks of a subclass run before that subclass's own field initialisers. initData runs on every
 * showAsDropDown. On full-screen devices the height is recalculated before showing, so the popup
 * fills the space from the anchor down to the bottom of the content area.
 */
package com.android.realme2.app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;
import com.lanmenix.base.util.DeviceUtils;

public abstract class BaseWindow<VB extends ViewBinding> extends PopupWindow {
    protected Context mContext;
    protected VB mBinding;

    public BaseWindow(Context context) {
        super(context);
        mContext = context;
        initWindow();
    }

    protected abstract VB getViewBinding(LayoutInflater layoutInflater);

    /**
     * 初始化PopupWindow布局
     */
    protected void initWindow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = getViewBinding(inflater);
        View rootView = mBinding.getRoot();
        // initView runs after mBinding is assigned, so the binding's views are available, but
        // before the content view and window settings are applied.
        initView();
        final int windowWidth = getWindowWidth();
        final int windowHeight = getWindowHeight();

        setWidth(windowWidth);//为最外层布局宽
        setHeight(windowHeight);//为最外层布局高
        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));  // implement OutsideTouching
        setAnimationStyle(getAnimStyle());
        setOutsideTouchable(onOutsideTouchable());
        setFocusable(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        initData();
        if (DeviceUtils.isFullScreenDevice()) {
            Rect rect = new Rect();
            // For example, an anchor whose bottom edge is at 300 over a content area ending at
            // 2300 gives a height of 2000. The anchor's context is cast to Activity, so it must be
            // one.
            anchor.getGlobalVisibleRect(rect);
            int top = rect.bottom;
            Activity context = (Activity) anchor.getContext();
            context.findViewById(android.R.id.content).getGlobalVisibleRect(rect);
            this.setHeight(rect.bottom - top);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 设置动画
     */
    @StyleRes
    protected int getAnimStyle() {
        return R.style.popupWindowAnimStyle;
    }

    /**
     * 初始化控件状态
     */
    protected abstract void initView();

    protected abstract void initData();

    /**
     * 设置背景颜色
     */
    @ColorInt
    protected int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    protected boolean onOutsideTouchable() {
        return true;
    }

    @LayoutRes
    protected abstract int setContentView();

    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
