/*
 * Binds each MedalEntity to a medal row by loading its icon URL into iv_medal, using one
 * theme-dependent placeholder color for both the loading and the error image. Tapping anywhere on
 * the row opens the medal screen through the PostDetailActivity set with setOwner.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;

import com.android.realme.utils.ImageUtils;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

/**
 * Description: the adapter of medal display
 */
public class PostMedalAdapter extends CommonAdapter<MedalEntity> {

    /**
     * Stays null until setOwner is called, and while it is null row taps do nothing.
     */
    private PostDetailActivity mView;

    public PostMedalAdapter(Context context, int layoutResId, List<MedalEntity> data) {
        super(context, layoutResId, data);
    }

    public void setOwner(PostDetailActivity activity) {
        mView = activity;
    }

    @Override
    protected void convert(final ViewHolder holder, MedalEntity entity, final int position) {
        int placeholderResId = ImageUtils.getImgPlaceHolderColorRes(mContext);
        ImageLoader2.getInstance().loadImage(mContext,
                entity.iconUrl, holder.getView(R.id.iv_medal),
                placeholderResId, placeholderResId);

        holder.getConvertView().setOnClickListener(view -> {
            if (mView != null) {
                mView.toMedalActivity();
            }
        });
    }
}
