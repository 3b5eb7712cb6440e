/*
 * Adapts a list onto one item layout. The constructor registers a single delegate that accepts
 * every item and passes binding to the subclass's convert, so the parent adapter's delegate lookup
 * runs with just one view type.
 */
package com.lanmenix.base.widget.refresh.recyclerview.adapter;

import android.content.Context;

import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * Single-layout adapter: every item is bound by convert on the given layout.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        // As the only delegate it gets key 0. getItemViewType then returns the default type 0,
        // which maps back to it.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
