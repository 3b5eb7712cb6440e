/*
 * Sends medal taps from the shared medal adapter on to a MyMedalFragment set through setOwner.
 * Taps before setOwner reach only the empty base hook.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;

import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.mine.view.MyMedalFragment;

import java.util.List;

public class MyMedalAdapter extends MedalAdapter {

    private MyMedalFragment mFragment;

    public MyMedalAdapter(Context context, List datas) {
        super(context, datas);
    }

    public void setOwner(MyMedalFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected void showMedalDetailDialog(int adapterPosition, MedalEntity entity) {
        // The base call runs first, then the fragment gets the same row position and entity.
        super.showMedalDetailDialog(adapterPosition, entity);
        if (mFragment != null) {
            mFragment.showMedalDetailDialog(adapterPosition, entity);
        }
    }

}
