/*
 * Shows a medal's icon, name, award condition and owner count in a cancelable dialog, with an
 * optional button that hands the medal back to the listener. initView wires the close taps and
 * that button, then updateViewInfo fills the views. setMedal swaps the medal and refills the same
 * views, so one dialog can be reused for several medals.
 */
package com.android.realme2.mine.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogMedalDetailBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.common.entity.MedalEntity;
import com.lanmenix.base.widget.SingleClickListener;

public class MedalDetailDialog extends BaseDialog<DialogMedalDetailBinding> {
    /**
     * Not final because setMedal replaces it; the button's listener reads the current value when
     * tapped.
     */
    private MedalEntity mMedal;
    private final MedalDetailListener mListener;

    public MedalDetailDialog(@NonNull Context context, MedalEntity entity, MedalDetailListener listener) {
        super(context, R.style.CustomDialogStyle);
        this.mMedal = entity;
        mListener = listener;
    }

    @Override
    protected DialogMedalDetailBinding getViewBinding(LayoutInflater inflater) {
        return DialogMedalDetailBinding.inflate(inflater, null, false);
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        mBinding.flRoot.setOnClickListener(v -> cancel());
        mBinding.ivClose.setOnClickListener(v -> cancel());
        mBinding.tvGetMedal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With a null listener the button does nothing.
                if(mListener != null){
                    mListener.onGetMedalClick(mMedal);
                }
            }
        });
        updateViewInfo();
    }

    public void setMedal(MedalEntity entity) {
        mMedal = entity;
        updateViewInfo();
    }

    /**
     * Returns early when no medal is set or the binding is not built yet. So setMedal before the
     * view exists only stores the medal, and initView fills it later.
     */
    private void updateViewInfo() {
        if (mMedal == null || mBinding == null) {
            return;
        }
        ImageUtils.loadOwnedMedalIcon(getOwnerActivity(), mMedal.iconUrl, mBinding.ivMedal, false);
        mBinding.tvMedal.setText(mMedal.name);
        mBinding.tvAward.setText(getOwnerActivity().getString(R.string.str_award_for, mMedal.condition));
        // The button shows only for a medal whose status is false and which has both redirectType
        // and redirectTo; a status of true hides it whatever the redirect fields hold.
        mBinding.tvGetMedal.setVisibility(!mMedal.status && !TextUtils.isEmpty(mMedal.redirectType) && !TextUtils.isEmpty(mMedal.redirectTo) ? View.VISIBLE : View.GONE);
        mBinding.tvPeople.setText(getOwnerActivity().getString(R.string.str_get_medal_people_num, String.valueOf(mMedal.ownerCount)));
        // With the button gone, the owner-count line gets a 12dp top padding.
        if (mBinding.tvGetMedal.getVisibility() == View.GONE){
            mBinding.tvPeople.setPadding(0, getOwnerActivity().getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12), 0, 0);
        }
    }

    public interface MedalDetailListener{
        void onGetMedalClick(MedalEntity entity);
    }
}
