/*
 * Drives a RecyclerView from a list through registered delegates. getItemViewType picks the
 * delegate for each item, onCreateViewHolder inflates that delegate's layout and attaches the
 * click listeners, and onBindViewHolder hands the item to the same delegate's convert. Delegates
 * must be added before holders are created, because their keys are the view types. The list is
 * held by reference, so edits to it show only after the caller notifies the adapter.
 */
package com.lanmenix.base.widget.refresh.recyclerview.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose items are laid out by delegates: the view type of an item is the index of the
 * first delegate that takes it.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * Stored as given and not copied; getDatas returns this same list, and a null list counts as
     * empty in getItemCount.
     */
    protected List<T> mDatas;
    protected SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // Keys are taken from the current size, so delegates get 0, 1, 2 in the order added, and
        // matching tries them in that order.
        mDelegates.put(mDelegates.size(), delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // With one delegate the default type 0 is returned without a lookup, and 0 is that
        // delegate's key. With more, the first match wins: with two delegates, an item both accept
        // gets type 0.
        if (mDelegates.size() <= 1) {
            return super.getItemViewType(position);
        }
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(item, position)) {
                return mDelegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added for item at position " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = mDelegates.get(viewType, mDelegates.size() > 0 ? mDelegates.valueAt(0) : null);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mDatas.get(position);
        // Falls back to the first delegate when the holder's type has no key.
        ItemViewDelegate<T> delegate = mDelegates.get(holder.getItemViewType(), mDelegates.valueAt(0));
        delegate.convert(holder, item, position);
    }

    private void setListener(final ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            // The position is read at click time rather than captured at creation, because a
            // recycled holder shows other items. NO_POSITION occurs while the item is being
            // removed or before layout reflects changed data, and such clicks are dropped.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.getConvertView().setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Returns false when no listener is set, so the long press stays unconsumed.
            return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemClickListener.onItemLongClick(v, holder, position);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
