/*
 * Shows a popup that cannot be cancelled, announcing an earned medal with its icon and name, and
 * runs a caller-supplied action when OK is tapped. The medal can be given in the constructor or
 * swapped later with setMedal. Either way updateMedalInfo writes it into the binding, but only
 * once the binding exists, so initView repeats that call after inflation.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogGetMedalBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.common.entity.MedalEntity;

import io.reactivex.functions.Action;

public class GetMedalDialog extends BaseDialog<DialogGetMedalBinding> {

    private final Action mConfirmAction;
    private MedalEntity mMedal;

    public GetMedalDialog(@NonNull Context context, MedalEntity medalEntity, Action confirmAction) {
        super(context, R.style.CustomDialogStyle);
        mMedal = medalEntity;
        mConfirmAction = confirmAction;
    }

    /**
     * Does nothing while mBinding is null, so a medal set before the view is built is only stored
     * and is shown later by initView.
     */
    private void updateMedalInfo() {
        if (mBinding == null) {
            return;
        }
        ImageUtils.loadOwnedMedalIcon(getOwnerActivity(), mMedal.iconUrl, mBinding.ivMedal, false);
        mBinding.tvMedal.setText(mMedal.name);
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim);
        }
        // Back presses and touches outside the window do not close it; closing goes through the
        // click handlers set in initView.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        mBinding.flRoot.setOnClickListener(v -> cancel());
        mBinding.ivClose.setOnClickListener(v -> cancel());
        mBinding.tvOk.setOnClickListener(v -> {
            if (mConfirmAction != null) {
                // Any exception from the action is caught and printed, so it does not propagate
                // out of the click handler.
                try {
                    mConfirmAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        updateMedalInfo();
    }

    public void setMedal(MedalEntity medal) {
        mMedal = medal;
        updateMedalInfo();
    }

    @Override
    protected DialogGetMedalBinding getViewBinding(LayoutInflater inflater) {
        return DialogGetMedalBinding.inflate(inflater, null, false);
    }
}
