/*
 * Shows each product classification as a page that holds its own vertical nested list. On every
 * bind, convert creates a new child list and ProductContentAdapter, passes on whichever of the
 * three owners (fragment, select-board activity, dialog) have been set, attaches the adapter, and
 * then fills the list. A board classification gives one title followed by its forums; any other
 * classification gives a title for each serial followed by that serial's forums. When the adapter
 * is in select-board mode, forums flagged as bug reports are left out of both kinds. Owners are
 * copied into the child adapter only at bind time, so set them before the pages are bound.
 */
package com.android.realme2.product.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.widget.VerticalNestedRecyclerView;
import com.android.realme2.post.view.SelectBoardActivity;
import com.android.realme2.post.view.widget.SelectBoardDialog;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.model.entity.ProductForumEntity;
import com.android.realme2.product.model.entity.ProductSerialEntity;
import com.android.realme2.product.model.entity.ProductTitleEntity;
import com.android.realme2.product.view.ProductFragment;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductPageAdapter extends CommonAdapter<ProductClassificationEntity> {
    /**
     * Fixed at construction; when it is true, forums flagged isBugReport are skipped in both fill
     * methods.
     */
    private final boolean mIsSelectBoard;
    /**
     * Each owner stays null until its setOwner overload is called and is passed to the child
     * adapter as it stands.
     */
    private ProductFragment mView;
    private SelectBoardActivity mActivity;
    private SelectBoardDialog mDialog;

    public ProductPageAdapter(Context context, int layoutId, List<ProductClassificationEntity> datas, boolean isSelectBoard) {
        super(context, layoutId, datas);
        mIsSelectBoard = isSelectBoard;
    }

    /**
     * The list gets the classification name as its one title, then each forum in order;
     * item.forums must not be null, or the loop throws NullPointerException.
     */
    private void initBoardData(ProductContentAdapter productAdapter, ProductClassificationEntity item, List<Object> childDataList) {
        childDataList.add(new ProductTitleEntity(item.name));
        for (ForumEntity entity : item.forums) {
            if (entity.isBugReport && mIsSelectBoard) {
                continue;
            }
            childDataList.add(entity);
        }
        // The adapter was attached while the list was still empty, so it must be told about the
        // new rows.
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Each serial adds its title even when its forums are null or all filtered out; item.serials
     * itself must not be null.
     */
    private void initProductData(ProductContentAdapter productAdapter, ProductClassificationEntity item, List<Object> childDataList) {
        for (ProductSerialEntity serialEntity : item.serials) {
            childDataList.add(new ProductTitleEntity(serialEntity.name));
            List<ProductForumEntity> forums = serialEntity.forums;
            if (null != forums) {
                for (ProductForumEntity entity : forums) {
                    if (entity.isBugReport && mIsSelectBoard) {
                        continue;
                    }
                    childDataList.add(entity);
                }
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    public void setOwner(ProductFragment owner) {
        mView = owner;
    }

    @Override
    protected void convert(ViewHolder holder, ProductClassificationEntity item, int position) {
        // A new list and adapter are made on every bind, so a recycled page never shows the rows
        // of the page bound before.
        List<Object> childDataList = new ArrayList<>();
        VerticalNestedRecyclerView productContentLayout = holder.getView(R.id.rv_product);
        productContentLayout.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        final ProductContentAdapter productAdapter = new ProductContentAdapter(mContext, childDataList, mIsSelectBoard);
        // The static type of each field picks one of the three setOwner overloads, so the child
        // adapter receives all of them, including any that are still null.
        productAdapter.setOwner(mView);
        productAdapter.setOwner(mActivity);
        productAdapter.setOwner(mDialog);
        productContentLayout.setAdapter(productAdapter);
        // isBoard picks which layout fills the child list.
        if (item.isBoard) {
            initBoardData(productAdapter, item, childDataList);
        } else {
            initProductData(productAdapter, item, childDataList);
        }
    }

    public void setOwner(SelectBoardActivity activity) {
        mActivity = activity;
    }

    public void setOwner(SelectBoardDialog dialog) {
        mDialog = dialog;
    }
}
