/*
 * Binds product category rows and forwards a tap on a row to each host registered through the
 * setOwner overloads, which accept a product fragment, a board selection activity or a board
 * selection dialog. Rows flagged isBottom are blank and not clickable. Other rows show the
 * category name: bold black with a visible label when selected, and regular gray without the label
 * otherwise.
 */
package com.android.realme2.product.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.post.view.SelectBoardActivity;
import com.android.realme2.post.view.widget.SelectBoardDialog;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.view.ProductFragment;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class ProductCategoryAdapter extends CommonAdapter<ProductClassificationEntity> {

    /**
     * Each of the three owners is optional and set independently. Any one left null is simply
     * skipped on a tap.
     */
    private ProductFragment mView;
    private SelectBoardDialog mDialog;
    private SelectBoardActivity mActivity;

    public ProductCategoryAdapter(Context context, int layoutId, List<ProductClassificationEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(ProductFragment view) {
        mView = view;
    }

    public void setOwner(SelectBoardActivity activity) {
        mActivity = activity;
    }

    public void setOwner(SelectBoardDialog activity) {
        mDialog = activity;
    }

    @Override
    protected void convert(ViewHolder holder, ProductClassificationEntity data, int position) {
        TextView tvCategory = holder.getView(R.id.tv_category);
        ImageView label = holder.getView(R.id.label);
        // Bottom rows clear the listener, text and label explicitly, because a recycled holder may
        // still carry them from a real category.
        if (data.isBottom) {
            holder.setOnClickListener(R.id.fl_root, null);
            tvCategory.setText("");
            label.setVisibility(View.GONE);
        } else {
            // Every non-null owner is notified in turn. If more than one host is registered, a
            // single tap reaches all of them with the same position.
            holder.setOnClickListener(R.id.fl_root, view -> {
                if (mView != null) {
                    mView.onCategorySelect(position);
                }
                if (mActivity != null) {
                    mActivity.onCategorySelect(position);
                }
                if (mDialog != null) {
                    mDialog.onCategorySelect(position);
                }
            });
            tvCategory.setText(data.name);
            // Color, typeface and label are set in both branches, so a recycled row that was
            // selected does not stay bold or labeled.
            if (data.isSelected) {
                holder.setTextColorRes(R.id.tv_category, com.lanmenix.share.R.color.color_000000);
                tvCategory.setTypeface(Typeface.DEFAULT_BOLD);
                label.setVisibility(View.VISIBLE);
            } else {
                holder.setTextColorRes(R.id.tv_category, R.color.color_666666);
                tvCategory.setTypeface(Typeface.DEFAULT);
                label.setVisibility(View.GONE);
            }
        }
    }

}
