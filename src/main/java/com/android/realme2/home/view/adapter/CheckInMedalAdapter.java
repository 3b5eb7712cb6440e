/*
 * Fills each medal cell on the check-in screen with the medal icon, its name, its condition text
 * and a localized count of how many people own it.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme.utils.ImageUtils;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.view.CheckInActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class CheckInMedalAdapter extends CommonAdapter<MedalEntity> {

    private CheckInActivity mActivity;

    public CheckInMedalAdapter(Context context, int layoutId, List<MedalEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(CheckInActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, MedalEntity s, int position) {
        // status picks the loader: owned and not-owned medals are drawn by different ImageUtils
        // helpers from the same iconUrl.
        if (s.status) {
            ImageUtils.loadOwnedMedalIcon(mContext, s.iconUrl, (ImageView) holder.getView(R.id.iv_medal), true);
        } else {
            ImageUtils.loadNotOwnedMedalIcon(mContext, s.iconUrl, (ImageView) holder.getView(R.id.iv_medal), true);
        }
        holder.setText(R.id.tv_medal, s.name);
        holder.setText(R.id.tv_day, s.condition);
        // ownerCount is turned into a string before being passed as the format argument.
        holder.setText(R.id.tv_people, mContext.getString(R.string.str_get_medal_people_num, String.valueOf(s.ownerCount)));
    }

}
