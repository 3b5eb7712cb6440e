/*
 * SmartRefreshLayout that builds its own ListView as the scrolling content and installs a
 * RealmeLoadingHeader and a MaterialFooter. Header and footer are set first, then the list is
 * added as the content view. Scroll events from the list go to whichever listener
 * setOnScrollListener last stored. Pull-to-refresh and load-more are routed to
 * OnXListViewListener.onRefresh and onLoad.
 */
package com.rm.base.widget.refresh.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.rm.base.widget.material.MaterialFooter;
import com.rm.base.widget.material.RealmeLoadingHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * ListView加入了下拉刷新和上拉加载
 */
public class XListView extends SmartRefreshLayout {

    private ListView listView;
    /**
     * Target of the forwarding scroll listener set in initListView; it may be null.
     */
    private AbsListView.OnScrollListener scrollListener;
    private OnXListViewListener loadListener;

    public XListView(Context context) {
        super(context);
        initViews(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initListView(Context context) {
        listView = new ListView(context);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Installed once. Later listeners are only stored in scrollListener, so this forwarder
        // stays attached and a null field stops forwarding.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }
        });
        listView.setVerticalScrollBarEnabled(true);
        listView.setHorizontalScrollBarEnabled(false);
        // With zero height, no dividers are drawn between rows.
        listView.setDividerHeight(0);
        // Added as the only child view, so the layout uses it as its content.
        addView(listView);
    }

    private void initHeaderAndFooter(Context context) {
        RealmeLoadingHeader header = new RealmeLoadingHeader(context);
        //设置刷新布局头
        setRefreshHeader(header);
        //加载更多布局footer
        MaterialFooter footerView = new MaterialFooter(context);
        setRefreshFooter(footerView);
    }

    private void initViews(Context context) {
        // Header and footer are set before the list is added as content.
        initHeaderAndFooter(context);
        initListView(context);
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Set data adapter.
     *
     * @param adapter Data adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    /**
     * 是否可以下拉刷新
     *
     * @param isCan Pull the refresh
     */
    public void setIsCanRefresh(boolean isCan) {
        // Turns only pull-to-refresh on or off; load-more is unaffected.
        setEnableRefresh(isCan);
    }

    /**
     * Set ListView scrolling events
     *
     * @param listener OnScrollListener
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Does not touch the ListView; the forwarder installed in initListView picks up the new
        // listener on the next scroll event.
        scrollListener = listener;
    }

    /**
     * Set listening
     *
     * @param listener Drop-down Callback
     */
    public void setXListViewListener(OnXListViewListener listener) {
        loadListener = listener;
        // One library listener serves both directions. Each call replaces it, and a null
        // loadListener makes both callbacks do nothing.
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loadListener != null) {
                    loadListener.onLoad();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (loadListener != null) {
                    loadListener.onRefresh();
                }
            }
        });
    }

    /**
     * 刷新监听
     */
    public interface OnXListViewListener {
        void onRefresh();

        void onLoad();
    }

}
