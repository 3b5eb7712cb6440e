/*
 * Each item is a page for one top-level module, holding a nested two-column grid of that module's
 * children drawn by CategoryContentAdapter. The owning BugReportCategoryWindow is passed on to
 * every child adapter, so taps in any grid reach the same window. Selection styling lives in the
 * child adapter, since this adapter only builds the grids.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme2.common.widget.VerticalNestedRecyclerView;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.view.BugReportCategoryWindow;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * 分类分页适配器
 */
public class CategoryPagerAdapter extends CommonAdapter<LogModuleEntity> {
    private static final int SPAN_COUNT = 2;
    private BugReportCategoryWindow mView;

    public CategoryPagerAdapter(Context context, int layoutId, List<LogModuleEntity> datas) {
        super(context, layoutId, datas);
    }


    public void setOwner(BugReportCategoryWindow view) {
        mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, final LogModuleEntity entity, int position) {
        VerticalNestedRecyclerView recyclerView = holder.getView(R.id.rv_category);
        // A new layout manager and a new child adapter are made on every bind, so a recycled page
        // always shows the current entity's children.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT,
                GridLayoutManager.VERTICAL, false));
        // The decoration is added only once per view, because without this check every rebind of a
        // recycled page would stack another offset.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // top spacing for the first row only
                    if (parent.getChildAdapterPosition(view) < SPAN_COUNT) {
                        // With SPAN_COUNT 2, adapter positions 0 and 1 form the first row and get
                        // the top offset, while position 2 starts the second row and gets none.
                        outRect.top = mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_14);
                    }
                }
            });
        }
        // A null children list becomes an empty list, so the grid simply shows no cells.
        List<LogModuleEntity> children = entity.children == null ? Collections.emptyList() : entity.children;
        CategoryContentAdapter adapter = new CategoryContentAdapter(mContext,
                R.layout.item_category_content, children);
        // mView is null if setOwner has not been called, and child taps are then ignored.
        adapter.setOwner(mView);
        recyclerView.setAdapter(adapter);
    }
}
