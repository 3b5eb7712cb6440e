/*
 * SmartRefreshLayout subclass that installs a RealmeLoadingHeader in both constructors. It adapts
 * the library's refresh callback to the simple OnRefreshListener declared below. startRefresh
 * triggers a refresh from code through the library's autoRefresh.
 */
package com.rm.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.rm.base.widget.material.RealmeLoadingHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * 下拉刷新控件
 */
public class XRefreshView extends SmartRefreshLayout {


    private OnMultiPurposeListener pullDownListener;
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
        RealmeLoadingHeader header = new RealmeLoadingHeader(context);
        //设置刷新布局头
        setRefreshHeader(header);
    }

    private void initViews(Context context) {
        initHeader(context);
    }

    public void startRefresh() {
        autoRefresh();
    }

    /**
     * 设置下拉监听
     *
     * @param listener 下拉监听
     */
    public void setPullDownListener(OnMultiPurposeListener listener) {
        pullDownListener = listener;
        // The same listener is passed straight to the layout; a later call replaces it.
        setOnMultiPurposeListener(listener);
    }

    /**
     * 设置刷新监听
     *
     * @param listener 刷新监听
     */
    public void setXRefreshViewListener(OnRefreshListener listener) {
        refreshListener = listener;
        // The wrapper reads refreshListener when the refresh fires, so a null listener makes it do
        // nothing. Calling this again replaces the wrapper.
        setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
