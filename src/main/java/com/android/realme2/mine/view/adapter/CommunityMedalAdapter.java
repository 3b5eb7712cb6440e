/*
 * Medal list for the community medal screen. It adds no row types and only passes medal detail
 * requests to the fragment set by setOwner, after the parent's handling, skipping that step when
 * no owner is set.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;

import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.mine.view.CommunityMedalFragment;

import java.util.List;

public class CommunityMedalAdapter extends MedalAdapter {

    private CommunityMedalFragment mMedalFragment;

    public CommunityMedalAdapter(Context context, List data) {
        super(context, data);
    }

    public void setOwner(CommunityMedalFragment fragment) {
        mMedalFragment = fragment;
    }

    @Override
    protected void showMedalDetailDialog(int whichMedal, MedalEntity entity) {
        super.showMedalDetailDialog(whichMedal, entity);

        if (mMedalFragment != null) {
            mMedalFragment.showMedalDetailDialog(whichMedal, entity);
        }
    }

}
