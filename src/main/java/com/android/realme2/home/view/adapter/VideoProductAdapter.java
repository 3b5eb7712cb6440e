/*
 * Binds each related product to a row with its image, name, SKU name and price, and shows a
 * purchase button whose color follows the current theme. A tap anywhere on the row opens that
 * product's detail page, passing the same "videodetailed" argument as the card in the short-video
 * screen.
 */
package com.android.realme2.home.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.realme.utils.LinkUtils;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.post.model.entity.RecommendProductEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

public class VideoProductAdapter extends CommonAdapter<RecommendProductEntity> {

    public VideoProductAdapter(Context context, int layoutId, List<RecommendProductEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RecommendProductEntity entity, int position) {
        boolean isDarkTheme = ThemeUtils.isDarkMode(mContext);
        holder.getView(R.id.tv_purchase).setBackgroundResource(isDarkTheme
                ? R.drawable.comm_shape_f0b204_corner_40dp
                : R.drawable.comm_shape_ffc915_corner_40dp);
        RoundedImageView productIv = holder.getView(R.id.iv_product);
        ImageLoader2.getInstance().loadImage(mContext, entity.productImage, productIv);
        holder.setText(R.id.tv_name, entity.productName);
        holder.setText(R.id.tv_desc, entity.productSkuName);
        // The price is the currency symbol followed directly by the price value.
        holder.setText(R.id.tv_original_price, entity.productCurrencySymbol + entity.productPrice);
        holder.getView(R.id.cly_root).setOnClickListener(view -> {
            // The cast requires the adapter to be built with an Activity context; any other
            // Context throws ClassCastException when the row is tapped.
            LinkUtils.openProductDetailPage((Activity) mContext,entity.productSpuid,entity.productLink, "videodetailed");
        });
    }
}
