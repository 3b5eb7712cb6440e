/*
 * Shows one ranking benefit in a dialog and lets the user mark it read, claim it or follow its
 * link, acting as the view side of a presenter pair. initView relies on init having created the
 * presenter. It sends a read request for unread entries, fills the shared header, then branches on
 * the entry's type code to one of four builders that set the detail text, the action button and
 * the remaining-count line. Presenter results come back through onRightRead, onRightReceived and
 * toastErrorMsg. These update the same entity object and binding that the builders used, so the
 * button stays in step with the entity's flags.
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
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.mine.contract.BenefitDetailContract;
import com.android.realme2.mine.model.entity.RankingRightEntity;
import com.android.realme2.mine.present.BenefitDetailPresent;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;

import io.reactivex.functions.Action;

public class BenefitDetailDialog extends BaseDialog<DialogBenefitDetailBinding> implements BenefitDetailContract.View {
    private RankingRightEntity mEntity;
    private BenefitDetailPresent mPresent;
    /**
     * Run from onRightRead once the presenter reports the entry as read; null is allowed and
     * skipped.
     */
    private Action mReadCallback; // 已读回调

    public BenefitDetailDialog(@NonNull Context context, RankingRightEntity entity, Action readCallback) {
        super(context, R.style.UpdateDialogStyle);
        this.mEntity = entity;
        this.mReadCallback = readCallback;
    }

    @Override
    protected DialogBenefitDetailBinding getViewBinding(LayoutInflater inflater) {
        return DialogBenefitDetailBinding.inflate(inflater, null, false);
    }

    @Override
    protected void init() {
        // initView calls readRight and receiveRight on this, so it must exist before the view is
        // set up.
        mPresent = new BenefitDetailPresent(this);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        //已读
        if (mEntity.isRead == null || !mEntity.isRead) {
            mPresent.readRight(mEntity.id);
        }
        mBinding.flRoot.setOnClickListener(v -> cancel());
        mBinding.ivClose.setOnClickListener(v -> cancel());
        ImageLoader2.getInstance().loadImage(getOwnerActivity(), mEntity.icon, mBinding.ivIcon);

        if (TextUtils.isEmpty(mEntity.name)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mEntity.name);
        }
        // Type codes by behaviour: 1 is text only with no button, 2 is claimable with a stock
        // count, 3 is claimable with no count, 4 is a link button; any other code leaves the
        // detail, button and count views as inflated.
        switch (mEntity.type) {
            case 1:
                initNormalRight();
                break;
            case 3:
                initMemberRight();
                break;
            case 2:
                initCouponRight();
                break;
            case 4:
                initLinkRight();
                break;
            default:
                break;
        }
    }

    /**
     * Text-only benefit: the detail is shown as HTML with clickable links and the button is
     * hidden. An enable flag that is null or false still shows the rank-not-reached line through
     * disableReceiveRight.
     */
    private void initNormalRight() {
        if (TextUtils.isEmpty(mEntity.description)) {
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the description markup into spans; the movement method set below
            // makes their links respond to taps.
            mBinding.tvDetail.setText(Html.fromHtml(mEntity.description));
            //响应TextView里面的超链接
            mBinding.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mBinding.tvButton.setVisibility(View.GONE);
        if (mEntity.enable == null || !mEntity.enable) {
            disableReceiveRight();
        }
    }

    /**
     * Claimable benefit with no stock count. When enabled, a received entry moves to
     * initVIPButton; otherwise the button shows a loading overlay and calls receiveRight, and
     * onRightReceived or toastErrorMsg hides the overlay again. Null or false enable goes to
     * disableReceiveRight.
     */
    private void initMemberRight() {
        if (TextUtils.isEmpty(mEntity.description)) {
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            mBinding.tvDetail.setText(Html.fromHtml(mEntity.description));
            //响应TextView里面的超链接
            mBinding.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }

        mBinding.tvButton.setVisibility(View.VISIBLE);
        if (mEntity.enable != null && mEntity.enable) {
            if (mEntity.isReceived != null && mEntity.isReceived) {
                // The selected state marks the button as already claimed.
                mBinding.tvButton.setSelected(true);
                initVIPButton();
            } else {
                mBinding.tvButton.setSelected(false);
                mBinding.tvButton.setText(getString(R.string.str_receive_right));
                mBinding.tvButton.setOnClickListener(v -> {
                    LoadingHelper.showMaterLoading(AppContextHolder.getContext(), getString(R.string.str_loading));
                    mPresent.receiveRight(mEntity.id);
                });
            }
            mBinding.tvRemainNum.setVisibility(View.GONE);
        } else {
            disableReceiveRight();
        }
    }

    /**
     * Claimable benefit with stock. The claim flow matches initMemberRight, but a received entry's
     * button opens mEntity.link and the remaining count stays visible.
     */
    private void initCouponRight() {
        if (TextUtils.isEmpty(mEntity.description)) {
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            mBinding.tvDetail.setText(Html.fromHtml(mEntity.description));
            //响应TextView里面的超链接
            mBinding.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }

        mBinding.tvButton.setVisibility(View.VISIBLE);
        if (mEntity.enable != null && mEntity.enable) {
            if (mEntity.isReceived != null && mEntity.isReceived) {
                mBinding.tvButton.setSelected(true);
                mBinding.tvButton.setText(getString(R.string.str_to_use_right));
                mBinding.tvButton.setOnClickListener(v -> {
                    toUrlDetailActivity(mEntity.link);
                });
            } else {
                mBinding.tvButton.setSelected(false);
                mBinding.tvButton.setText(getString(R.string.str_receive_right));
                mBinding.tvButton.setOnClickListener(v -> {
                    LoadingHelper.showMaterLoading(AppContextHolder.getContext(), getString(R.string.str_loading));
                    mPresent.receiveRight(mEntity.id);
                });
            }

            mBinding.tvRemainNum.setVisibility(View.VISIBLE);
            // Stock above zero allows claiming. At zero or null the count shows 0 and the button
            // stays enabled only if this user already received the benefit, so they can still open
            // it. For example, stock 0 with isReceived true shows 0 left and an enabled use
            // button.
            if (mEntity.stock != null && mEntity.stock > 0) {
                mBinding.tvRemainNum.setText(getString(R.string.str_remain_num, mEntity.stock));
                mBinding.tvButton.setEnabled(true);
            } else {
                mBinding.tvRemainNum.setText(getString(R.string.str_remain_num, 0));
                mBinding.tvButton.setEnabled(mEntity.isReceived != null && mEntity.isReceived);
            }
        } else {
            disableReceiveRight();
        }
    }

    /**
     * Shared fallback when enable is not true: the button reverts to the claim label but is
     * disabled, and the count line instead states the required rank from mEntity.rank.
     */
    private void disableReceiveRight() {
        mBinding.tvButton.setText(getString(R.string.str_receive_right));
        mBinding.tvButton.setEnabled(false);
        mBinding.tvRemainNum.setVisibility(View.VISIBLE);
        mBinding.tvRemainNum.setText(getString(R.string.str_rank_not_achieve, mEntity.rank));
    }


    /**
     * Link benefit: the button opens mEntity.link and no count is shown. If enable is not true,
     * disableReceiveRight then relabels and disables the button and re-shows the count line with
     * the rank text.
     */
    private void initLinkRight() {
        if (TextUtils.isEmpty(mEntity.description)) {
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            mBinding.tvDetail.setText(Html.fromHtml(mEntity.description));
            //响应TextView里面的超链接
            mBinding.tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }

        mBinding.tvButton.setVisibility(View.VISIBLE);
        mBinding.tvButton.setText(getString(R.string.str_to_check));
        mBinding.tvButton.setOnClickListener(v -> {
            toUrlDetailActivity(mEntity.link);
        });
        mBinding.tvRemainNum.setVisibility(View.GONE);
        if (mEntity.enable == null || !mEntity.enable) {
            disableReceiveRight();
        }
    }

    private String getVIPUrl() {
        return "";
    }

    /**
     * Button for a received type-3 entry; it returns early while the binding is not set. When
     * LanguageHelper reports the Indian region, the button opens the store member page through
     * LinkUtils; otherwise it is hidden.
     */
    private void initVIPButton() {
        if (mBinding == null) {
            return;
        }
        mBinding.tvButton.setText(getString(R.string.str_show_member_detail));
        if (LanguageHelper.get().isIndianRegion()) {
            mBinding.tvButton.setOnClickListener(v -> {
                LinkUtils.openStoreMemberPage(getOwnerActivity(), getVIPUrl());
            });
        } else {
            mBinding.tvButton.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback after a successful read request: it records the flag on the shared entity
     * and runs mReadCallback, printing and swallowing any exception it throws.
     */
    @Override
    public void onRightRead() {
        mEntity.isRead = true;
        if (mReadCallback != null) {
            try {
                mReadCallback.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Presenter callback after a successful claim. It hides the overlay shown by the claim tap,
     * marks the entity received and updates the button in place without rebuilding the view. Type
     * 3 goes to initVIPButton. Type 2 relabels the button to the use action, enables it and lowers
     * the local stock, for example 5 to 4. A null or zero stock just shows 0.
     */
    @Override
    public void onRightReceived() {
        LoadingHelper.hideMaterLoading();
        mEntity.isReceived = true;
        mBinding.tvButton.setSelected(true);
        switch (mEntity.type) {
            case 3:
                initVIPButton();
                break;
            case 2:
                mBinding.tvButton.setText(getString(R.string.str_to_use_right));
                mBinding.tvButton.setEnabled(true);
                mBinding.tvButton.setOnClickListener(v -> {
                    toUrlDetailActivity(mEntity.link);
                });
                if (mEntity.stock != null && mEntity.stock > 0) {
                    mEntity.stock--;
                    mBinding.tvRemainNum.setText(getString(R.string.str_remain_num, mEntity.stock));
                } else {
                    mBinding.tvRemainNum.setText(getString(R.string.str_remain_num, 0));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (BenefitDetailPresent) present;
    }

    /**
     * Opens a benefit link, and does nothing for an empty one. EggHelper's timer starts before
     * routing. If LinkUtils.isLocalRedirect returns true nothing more happens here; otherwise deep
     * links go to LinkUtils.openDeepLink and other links open in BrowserActivity. This needs
     * getOwnerActivity to be set.
     */
    public void toUrlDetailActivity(String urlDetail) {
        if (TextUtils.isEmpty(urlDetail)) {
            return;
        }
        EggHelper.get().startEggTimer();
        if (LinkUtils.isLocalRedirect(getOwnerActivity(), urlDetail)) {
            return;
        }
        if (LinkUtils.isDeepLink(urlDetail)) {
            LinkUtils.openDeepLink(getOwnerActivity(), urlDetail);
        } else {
            getOwnerActivity().startActivity(BrowserActivity.intentFor(getOwnerActivity(), urlDetail));
        }
    }

    /**
     * Error path from the presenter: hides any overlay a claim tap showed, then toasts the
     * message.
     */
    @Override
    public void toastErrorMsg(String msg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }
}
