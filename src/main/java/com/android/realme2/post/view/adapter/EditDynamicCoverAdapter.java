/*
 * Editable list of covers for a dynamic post. An entity with an empty url is the add slot; other
 * entities show the loaded cover with a remove button. Every row gets both click handlers, and the
 * visibility chosen on each bind decides which one can be tapped. Add and remove taps call
 * EditDynamicFragment.addCover and removeCover once setOwner has supplied the fragment. The add
 * slot's background follows dark mode.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.realme.R;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.view.EditDynamicFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class EditDynamicCoverAdapter extends CommonAdapter<UrlEntity> {

    private EditDynamicFragment mFragment;

    public EditDynamicCoverAdapter(Context context, int layoutId, List<UrlEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(EditDynamicFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, final UrlEntity entity, int position) {
        // TextUtils.isEmpty also treats a null url as the add slot.
        if (TextUtils.isEmpty(entity.url)) {
            holder.setVisible(R.id.iv_add, true);
            holder.setVisible(R.id.iv_cover, false);
            holder.setVisible(R.id.iv_remove, false);
        } else {
            holder.setVisible(R.id.iv_add, false);
            // The cover load starts before the view is made visible; both happen in the same bind.
            ImageLoader2.getInstance().loadImage(mContext, entity.url, holder.getView(R.id.iv_cover));
            holder.setVisible(R.id.iv_cover, true);
            holder.setVisible(R.id.iv_remove, true);
        }

        // This handler is attached even on cover rows, where the add button is hidden.
        holder.setOnClickListener(R.id.iv_add, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mFragment != null) {
                    mFragment.addCover();
                }
            }
        });
        holder.setOnClickListener(R.id.iv_remove, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mFragment != null) {
                    // The position is read at tap time, so it stays correct after earlier removals
                    // shift rows.
                    mFragment.removeCover(holder.getAdapterPosition());
                }
            }
        });
        // The add-slot colour follows dark mode as read from mContext, and is applied on every
        // bind.
        holder.setBackgroundColor(R.id.iv_add, mContext.getResources().getColor(ThemeUtils.isDarkMode(mContext) ?
                R.color.color_222222 : R.color.color_f9f9f9));
    }

}
