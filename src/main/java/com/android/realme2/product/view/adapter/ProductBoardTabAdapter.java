/*
 * Binds each board tab entity into a row with a name, a cover image and a selection mark, and
 * forwards taps to the owning product fragment by adapter position. The cover's shape and size
 * depend on whether modelBoard equals the empty string: it is a 36dp square with a 4dp-corner
 * background when it does, and a 48dp circle otherwise. Followed-board entries show a local icon
 * instead of loading coverUrl.
 */
package com.android.realme2.product.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.android.realme.R;
import com.android.realme2.product.model.entity.ProductBoardTabEntity;
import com.android.realme2.product.view.ProductFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class ProductBoardTabAdapter extends CommonAdapter<ProductBoardTabEntity> {

    /**
     * Set through setOwner after construction. While it is null, taps on rows are ignored.
     */
    private ProductFragment mView;

    public ProductBoardTabAdapter(Context context, int layoutId, List<ProductBoardTabEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(ProductFragment view) {
        mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, ProductBoardTabEntity data, int position) {
        // The position is the one passed to this bind, so the fragment receives the index within
        // the adapter's data list.
        holder.setOnClickListener(R.id.cly_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mView != null) {
                    mView.onBoardTabSelect(position);
                }
            }
        });
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(data.name);
        // The text selection here and the iv_selected visibility below are both set on every bind,
        // because a recycled holder would otherwise keep the state of an earlier row.
        tvName.setSelected(data.isSelected);
        //加载icon
        ImageFilterView ivCover = holder.getView(R.id.iv_cover);
        if (data.isFollowedBoard) {
            ivCover.setImageResource(R.drawable.ic_followed_board);
        } else {
            ImageLoader2.getInstance().loadImage(mContext, data.coverUrl, ivCover);
            // A round percent of 0 leaves square corners and 1 makes the image a full circle. This
            // matches the square and oval backgrounds chosen below for the same modelBoard test.
            if (StringUtils.isEqual("", data.modelBoard)) {
                ivCover.setRoundPercent(0f);
            } else {
                ivCover.setRoundPercent(1f);
            }
        }
        // The same modelBoard test decides the size, so the cover is 36dp by 36dp for the empty
        // string and 48dp by 48dp otherwise. The params are written back so the new size takes
        // effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.iv_cover).getLayoutParams();
        if (StringUtils.isEqual("", data.modelBoard)) {
            ivCover.setBackgroundResource(R.drawable.shape_f9f9f9_corner_4dp);
            params.width = mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_36);
            params.height = mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_36);
        } else {
            ivCover.setBackgroundResource(R.drawable.shape_oval_f9f9f9);
            params.width = mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_48);
            params.height = mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_48);
        }
        holder.getView(R.id.iv_cover).setLayoutParams(params);
        holder.setVisible(R.id.iv_selected, data.isSelected);
        // This runs after the size branch, so in dark mode the cover ends up with the dark oval
        // background whatever its shape.
        if (ThemeUtils.isDarkMode(mContext)) {
            holder.setBackgroundRes(R.id.iv_cover, R.drawable.shape_oval_333333);
        } else {
            holder.setBackgroundRes(R.id.iv_cover, 0);
        }
    }

}
