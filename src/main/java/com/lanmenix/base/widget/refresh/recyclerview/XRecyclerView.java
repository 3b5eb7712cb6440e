/*
 * The constructor builds its own RecyclerView as the scrolling child, adds a loading header and
 * footer, and forwards the list's setup calls to that child. SmartRefreshLayout's refresh and
 * load-more events go to the one LoadRefreshListener when one is set, and are dropped otherwise.
 * The finishRefresh and finishLoadMore overloads that take hasMore also set the no-more-data
 * state, which marks the footer as having nothing more to load until a later call passes hasMore
 * true.
 */
package com.lanmenix.base.widget.refresh.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.base.widget.material.MaterialFooter;
import com.rm.base.widget.material.RealmeLoadingHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A pull-to-refresh layout around a RecyclerView that also loads more at the end of the list.
 * The screen's LoadRefreshListener is told of each refresh and load-more; the screen ends them
 * with finishRefresh or finishLoadMore, saying whether there is more to load.
 */
public class XRecyclerView extends SmartRefreshLayout {
    /**
     * Created in the constructor and never replaced, so getRecyclerView always returns the same
     * child.
     */
    private final RecyclerView mRecyclerView;
    /**
     * Null until setXRecyclerViewListener is called; events that come before then are ignored.
     */
    private LoadRefreshListener mListener;

    public interface LoadRefreshListener {
        void onRefresh();

        void onLoad();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new RealmeLoadingHeader(context));
        setRefreshFooter(new MaterialFooter(context));
        mRecyclerView = new RecyclerView(context);
        // Turns off the list's own over-scroll effect and leaves pulling to the enclosing layout.
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(layout -> {
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
        setOnLoadMoreListener(layout -> {
            if (mListener != null) {
                mListener.onLoad();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    public void setXRecyclerViewListener(LoadRefreshListener listener) {
        mListener = listener;
    }

    public void finishRefresh(boolean success, boolean hasMore) {
        finishRefresh(success);
        // After a refresh, hasMore false sets the no-more-data state, and true clears a state left
        // by an earlier last page, so load-more works again.
        setNoMoreData(!hasMore);
    }

    public void finishLoadMore(boolean success, boolean hasMore) {
        finishLoadMore(success);
        // Follows the same rule as after a refresh: the call that loads the last page should pass
        // hasMore false.
        setNoMoreData(!hasMore);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    /** false ends a running refresh. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Starts a refresh with its animation, which also fires onRefresh through the listener
            // set in the constructor.
            autoRefresh();
        } else {
            finishRefresh();
        }
    }
}
