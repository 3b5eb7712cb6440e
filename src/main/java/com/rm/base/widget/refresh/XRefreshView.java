package com.rm.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.rm.base.widget.material.RealmeLoadingHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import v7.j_2;

import z7.c_2;
import z7.d_2;

/**
 * 下拉刷新控件
 */
public class XRefreshView extends SmartRefreshLayout {


    private c_2 pullDownListener;
    private OnRefreshListener refreshListener;

    public XRefreshView(Context context) {
        super(context);
        initViews(context);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initHeader(Context context) {
        // Every instance, from either constructor, installs its own RealmeLoadingHeader.
        RealmeLoadingHeader header = new RealmeLoadingHeader(context);
        //设置刷新布局头
        O(header);
    }

    private void initViews(Context context) {
        initHeader(context);
    }

    public void startRefresh() {
        v(true);
    }

    /**
     * 设置下拉监听
     *
     * @param listener 下拉监听
     */
    public void setPullDownListener(c_2 listener) {
        pullDownListener = listener;
        J(listener);
    }

    /**
     * 设置刷新监听
     *
     * @param listener 刷新监听
     */
    public void setXRefreshViewListener(OnRefreshListener listener) {
        refreshListener = listener;
        // A null listener is accepted: the wrapper checks the field on each callback and then does
        // nothing.
        K(new d_2() {
            @Override
            public void onRefresh(j_2 refreshLayout) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    /**
     * 刷新监听
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
