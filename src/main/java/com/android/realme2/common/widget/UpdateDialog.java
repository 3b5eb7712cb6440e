/*
 * Shows a non-cancelable app update prompt for an UpdateInfoEntity, with the version in the title
 * and its description in the body. The skip view records the skipped version through RmUser only
 * after setHome(true), then cancels. The update image opens the intent from VersionUtils. It
 * closes the dialog only for a non-forced update.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DailogUpdateBinding;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.base.RmUser;
import com.android.realme2.common.util.VersionUtils;
import com.android.realme2.home.model.entity.UpdateInfoEntity;

public class UpdateDialog extends BaseDialog<DailogUpdateBinding> {
    /**
     * initView reads version and description from it directly, so it must be non-null by the time
     * the view is built.
     */
    private UpdateInfoEntity mUpdateInfoEntity;
    private boolean mIsHome;

    public UpdateDialog(@NonNull Context context, UpdateInfoEntity updateInfoEntity) {
        super(context, R.style.UpdateDialogStyle);
        mUpdateInfoEntity = updateInfoEntity;
    }

    @Override
    protected void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void initView() {
        // cannot click other area
        mBinding.getRoot().setOnClickListener(view -> {
        });

        TextView tvTitle = mBinding.tvTitle;
        TextView tvInfo = mBinding.tvInfo;
        View tvSkip = mBinding.tvSkip;
        ImageView ivUpdate = null;

        // The version fills the format placeholder in the title string, read through the owner
        // activity's resources.
        String title = String.format(getOwnerActivity().getResources().getString(R.string.str_update_dialog_title), mUpdateInfoEntity.version);
        tvTitle.setText(title);

        tvInfo.setText(mUpdateInfoEntity.versionDescription);

        tvSkip.setOnClickListener(view -> {
            if (mUpdateInfoEntity == null) {
                return;
            }
            // Only the home screen stores the skip; elsewhere skipping just closes the dialog.
            if (mIsHome) {
                RmUser.get().skipUpdateApp(true, mUpdateInfoEntity.version);
            }
            this.cancel();
        });

        ivUpdate = mBinding.ivUpdate;
        ivUpdate.setImageResource(R.drawable.ic_google_play);
        ivUpdate.setOnClickListener(view -> {
            if (mUpdateInfoEntity == null) {
                return;
            }
            Intent intent = VersionUtils.getVersionUpdateIntent(this.getOwnerActivity());
            if (intent != null) {
                getOwnerActivity().startActivity(intent);
            }
            // For a forced update the dialog stays open after the store intent starts, leaving
            // only the update and skip views.
            if (mUpdateInfoEntity.isNonCoercionUpdate()) {
                this.cancel();
            }
        });
    }

    /**
     * the Activity to display is home or not
     *
     * @param isHome true is home
     */
    public void setHome(boolean isHome) {
        this.mIsHome = isHome;
    }

    /**
     * A null argument is ignored, keeping the current entity; returns this so calls can be
     * chained.
     */
    public UpdateDialog setUpdateInfoEntity(UpdateInfoEntity updateInfoEntity) {
        if (updateInfoEntity == null) {
            return this;
        }
        mUpdateInfoEntity = updateInfoEntity;
        return this;
    }

    @Override
    protected DailogUpdateBinding getViewBinding(LayoutInflater layoutInflater) {
        return DailogUpdateBinding.inflate(layoutInflater, null, false);
    }
}
