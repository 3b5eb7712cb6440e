/*
 * Shows an awarded egg medal and lets the user claim it, either going on to the medal page or just
 * closing. It is the view side of EggDialogPresent. init creates the presenter, and setEggData
 * gives it the egg id and fills in the name and icon. Every button click shows a loading indicator
 * and asks the presenter to award the egg. The presenter's callbacks onMedalAwarded and
 * toastErrorMessage both hide that indicator. A successful award posts a new-medal event on RxBus
 * and closes the dialog.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.utils.ImageUtils;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.contract.EggContract;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.present.EggDialogPresent;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.home.model.entity.EggEntity;
import com.android.realme2.mine.view.MedalParentActivity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.DialogEggBinding;

public class EggDialog extends BaseDialog<DialogEggBinding> implements EggContract.View {

    /**
     * Created in init; setEggData and handleAwardEgg depend on it already existing.
     */
    private EggDialogPresent mPresent;

    public EggDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    private void handleAwardEgg(boolean withShare) {
        // Without an owner activity there is nothing to host the loading indicator, so the click
        // does nothing.
        if (getOwnerActivity() == null) {
            return;
        }
        LoadingHelper.showMaterLoading(getOwnerActivity(), getString(R.string.str_loading));
        // withShare is true for the medal image and the check text, and false for the close icon.
        mPresent.awardEgg(withShare);
    }

    @Override
    protected void init() {
        mPresent = new EggDialogPresent(this);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.EggAnimStyle);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        mBinding.ivMedal.setOnClickListener(v -> handleAwardEgg(true));
        mBinding.tvCheck.setOnClickListener(v -> handleAwardEgg(true));
        // Closing still awards the egg, just without going on to the medal page.
        mBinding.ivClose.setOnClickListener(v -> handleAwardEgg(false));
    }

    @Override
    public void onMedalAwarded(boolean share) {
        if (getOwnerActivity() == null) {
            return;
        }
        LoadingHelper.hideMaterLoading();
        if (share) {
            // When the owner is already the user's own medal page, no activity is started and the
            // dialog closes without posting the new-medal event.
            if (getOwnerActivity() instanceof MedalParentActivity && ((MedalParentActivity)getOwnerActivity()).isMyMedalActivity()) {
                dismiss();
                return;
            }
            CommunityCoreManager.get().getActivityStartListener().startMedalActivity(getOwnerActivity());
        }
        // Posted for both share and no-share awards, except in the early return above.
        RxBus.get().post("rx_event_get_new_medal");
        dismiss();
    }

    public void setEggData(@NonNull EggEntity eggEntity) {
        // The egg id is handed over before the binding check, so the presenter knows the egg even
        // when the views are not inflated yet.
        mPresent.setEggId(eggEntity.id);
        MedalEntity medal = eggEntity.medal;
        // Empty strings are used when there is no medal, giving a blank name and an empty URL to
        // the image loader.
        String medalName = "";
        String medalUrl = "";
        if (medal != null) {
            medalName = medal.name;
            medalUrl = medal.iconUrl;
        }
        if (mBinding == null) {
            return;
        }
        mBinding.tvMedalName.setText(medalName);

        // The same placeholder colour is used while the image loads and if loading fails.
        int placeHolder = ImageUtils.getImgPlaceHolderColorRes(getOwnerActivity());
        ImageLoader2.get().loadImage(getOwnerActivity(), medalUrl, mBinding.ivMedal, placeHolder, placeHolder);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (EggDialogPresent) present;
    }

    @Override
    public void toastErrorMessage(String message) {
        // Hides the loading indicator shown by handleAwardEgg. The dialog stays open, so the user
        // can tap again.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }

    @Override
    protected DialogEggBinding getViewBinding(LayoutInflater inflater) {
        return DialogEggBinding.inflate(inflater, null, false);
    }

}
