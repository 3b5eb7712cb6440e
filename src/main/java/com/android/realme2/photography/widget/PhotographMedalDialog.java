/*
 * Shows one leaderboard medal in a dialog. The constructor keeps the entity, `init` sets the
 * window animation and dismissal rules, and `initView` wires the close icon and fills the image
 * and text from the medal's icon URL and name.
 */
package com.android.realme2.photography.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogPhotographyMedalBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;

public class PhotographMedalDialog extends BaseDialog<DialogPhotographyMedalBinding> {
    private final LeaderBoardEntity mMedal;

    public PhotographMedalDialog(@NonNull Context context, LeaderBoardEntity leaderBoardEntity) {
        super(context, R.style.PhotographyDialogStyle);
        this.mMedal = leaderBoardEntity;
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim);
        }
        setCancelable(true);
        // The back key can dismiss the dialog, but taps outside it cannot, so the close icon wired
        // in `initView` is the other way to leave.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(v -> cancel());

        ImageView imageView = mBinding.ivMedal;
        TextView textView = mBinding.tvMedal;
        // A null or empty icon URL skips loading, so the image keeps whatever the layout gives it
        // while the name is still shown.
        if (!TextUtils.isEmpty(mMedal.iconUrl)) {
            ImageUtils.loadOwnedMedalIcon(getOwnerActivity(), mMedal.iconUrl, imageView, false);
        }
        textView.setText(mMedal.name);
    }

    @Override
    protected DialogPhotographyMedalBinding getViewBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the binding's root is detached.
        return DialogPhotographyMedalBinding.inflate(layoutInflater, null, false);
    }
}
