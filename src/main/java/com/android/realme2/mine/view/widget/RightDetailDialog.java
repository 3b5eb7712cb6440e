/*
 * Shows one benefit entry from a HomeCategoryEntity in a dialog: its icon, its title when set, and
 * a description rendered from HTML with clickable links. pullType 1 shows only the description.
 * pullType 4 adds a button that runs the supplied Action, and any other type leaves just the icon
 * and title. init sets the window animation and cancel rules; initView fills the bound views from
 * mEntity.
 */
package com.android.realme2.mine.view.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogBenefitDetailBinding;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.lanmenix.base.image.ImageLoader2;

import io.reactivex.functions.Action;

public class RightDetailDialog extends BaseDialog<DialogBenefitDetailBinding> {

    private HomeCategoryEntity mEntity;
    private Action mReadCallback;

    public RightDetailDialog(@NonNull Context context, HomeCategoryEntity entity,
            Action readCallback) {
        super(context, R.style.UpdateDialogStyle);
        mEntity = entity;
        mReadCallback = readCallback;
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim); //动画
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogBenefitDetailBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogBenefitDetailBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void initView() {
        // Tapping the root layout or the close icon cancels the dialog.
        mBinding.flRoot.setOnClickListener(v -> cancel());
        mBinding.ivClose.setOnClickListener(v -> cancel());
        ImageLoader2.getInstance().loadImage(getOwnerActivity(), mEntity.fanIcon, mBinding.ivIcon);

        if (TextUtils.isEmpty(mEntity.fanTitle)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mEntity.fanTitle);
        }

        // The button is hidden first, so only the link branch makes it visible.
        mBinding.tvButton.setVisibility(View.GONE);

        // pullType picks the layout variant; unknown values keep the description and button as the
        // layout defines them, apart from the hidden button.
        switch (mEntity.pullType) {
            case 1:
                initNormalRight();
                break;
            case 4:
                initLinkRight();
                break;
            default:
                break;
        }
    }

    private void initLinkRight() {
        if (TextUtils.isEmpty(mEntity.fanDescription)) {
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            // LinkMovementMethod makes links in the HTML description respond to taps.
            mBinding.tvDetail.setText(Html.fromHtml(mEntity.fanDescription));
            mBinding.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }

        mBinding.tvButton.setVisibility(View.VISIBLE);
        mBinding.tvButton.setText(getString(R.string.str_to_check));
        mBinding.tvButton.setOnClickListener(v -> {
            if (mReadCallback != null) {
                // Action.run may throw a checked exception; it is printed and the dialog stays
                // open.
                try {
                    mReadCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The remaining-count view is never shown for a link benefit.
        mBinding.tvRemainNum.setVisibility(View.GONE);
    }

    private void initNormalRight() {
        if (TextUtils.isEmpty(mEntity.fanDescription)) {
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            mBinding.tvDetail.setText(Html.fromHtml(mEntity.fanDescription));
            mBinding.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mBinding.tvButton.setVisibility(View.GONE);
    }

}
