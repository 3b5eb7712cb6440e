package com.android.realme2.settings.view.adapter;

import android.content.Context;

import com.android.realme2.settings.model.entity.CollectionDetailEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

/**
 * description： PersonalInfoCollectionDetailAdapter
 */
public class PersonalInfoCollectionDetailAdapter extends CommonAdapter<CollectionDetailEntity> {

    public PersonalInfoCollectionDetailAdapter(Context context, int layoutId, List<CollectionDetailEntity> mData) {
        super(context, layoutId, mData);
    }

    /**
     * In this file, unqualified R is com.lanmenix.share.R, so tv_title resolves there, while the
     * other ids name their own module's R. Rows show text only and have no tap handling.
     */
    @Override
    protected void convert(ViewHolder holder, CollectionDetailEntity entity, int position) {
        holder.setText(R.id.tv_title, entity.info);
        holder.setText(com.android.realme.R.id.tv_purpose, entity.purpose);
        holder.setText(com.android.realme.R.id.tv_scene, entity.scene);
        holder.setText(com.android.realme.R.id.tv_collection_status, entity.status);
        holder.setText(com.lanmenix.base.R.id.tv_content, entity.content);
    }
}
