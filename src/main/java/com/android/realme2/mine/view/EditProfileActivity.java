/*
 * Lets a signed-in user edit their avatar, username, gender and intro, then submit the changes
 * through the EditProfilePresent held in mPresent. The presenter is registered as a lifecycle
 * observer in init, and mPresent is assigned only through setPresent; most handlers call it
 * without a null check, so that assignment must happen first. The form is filled from
 * UserRepository's cached user, and each edit reruns checkDoneEnable, which compares the form with
 * that cached user to enable or disable the Done button. Avatar images come from the album or
 * camera after a permission check and go to the presenter. The presenter then answers through the
 * View callbacks near the end, which update the avatar, show toasts and close the loading dialog.
 */
package com.android.realme2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityEditProfileBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ClipBoardUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.contract.EditProfileContact;
import com.android.realme2.mine.present.EditProfilePresent;
import com.android.realme2.mine.view.widget.PickImageDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RmPage(pid = "Profile page")
public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding>
        implements EditProfileContact.View {
    private static final String MALE_CODE = "";
    private static final String FEMALE_CODE = "";
    /**
     * Resolved once, when the class is initialised, and passed as the size argument to both avatar
     * pick paths.
     */
    private static final int AVATAR_SIZE_LENGTH = ResHelper.getDimensionPixelSize(
            R.dimen.dp_78);
    /**
     * Set only by setPresent; nothing in this class creates it directly.
     */
    private EditProfilePresent mPresent;
    /**
     * Built on first tap and dropped on configuration change, because its colours are fixed when
     * it is built.
     */
    private OptionsPickerView mGenderPicker;
    private PickImageDialog mImageDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityEditProfileBinding getViewBinding(LayoutInflater inflater) {
        return ActivityEditProfileBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window rather than resizing it when the keyboard opens over the name
        // or intro fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The presenter is created here and handed to the lifecycle; this class keeps it only once
        // setPresent receives it.
        getLifecycle().addObserver(new EditProfilePresent(this));
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        initViewByDarkMode();
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // When no user is signed in, the form stays empty and the gender code on the presenter is
        // never set.
        if (UserRepository.get().isLogined()) {
            MineInfoEntity user = UserRepository.get().getUser().get();
            loadAvatarUrl(user.avatar);
            mBinding.etName.setText(user.username);
            mBinding.tvId.setText(user.id);
            // Gender goes through initGender so that the presenter's gender code starts equal to
            // the stored one; otherwise checkDoneEnable would see a change at once.
            initGender(user);
            mBinding.etIntro.setText(user.intro);
        }
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        mPresent = (EditProfilePresent) basePresent;
    }

    public EditProfilePresent getPresent() {
        return mPresent;
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> finish());
        viewBar.setTitleText(com.android.realme.R.string.str_edit_profile);
        // initial done button status as disabled
        mBinding.tvDone.setEnabled(false);
        mBinding.tvDone.setOnClickListener(view -> {
            // Username must have value
            if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                ToastUtils.showToast(getString(com.android.realme.R.string.str_username_empty));
                return;
            }
            // Both branches end in saveProfile; the Europe path goes through
            // showRegionEditProfileDialog, which first logs the acceptance through the presenter.
            if (LanguageHelper.get().isEuropeRegion()) {
                showRegionEditProfileDialog();
            } else {
                saveProfile();
            }
        });
    }

    private void initContentView() {
        mBinding.ivAvatar.setOnClickListener(view -> {
            // The dialog is built lazily and reused, until onConfigurationChanged clears it.
            if (mImageDialog == null) {
                mImageDialog = createImageDialog();
            }
            mImageDialog.show();
        });

        // Both text watchers call checkDoneEnable, so Done follows every keystroke in the name and
        // intro fields.
        mBinding.etName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkDoneEnable();
            }
        });

        mBinding.ivIdCopy.setOnClickListener(view -> {
            ClipBoardUtils.copyToClipBoard(mBinding.tvId.getText().toString(),
                    getString(com.android.realme.R.string.str_copy_id));
        });
        mBinding.tvGender.setOnClickListener(view -> {
            // The keyboard is hidden first so that it does not cover the bottom picker.
            KeyboardUtils.hideSoftInput(this);
            if (mGenderPicker == null) {
                mGenderPicker = createGenderPicker();
            }
            mGenderPicker.show();
        });
        mBinding.etIntro.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkDoneEnable();
            }
        });
    }

    /**
     * The permission hint is shown before the request and hidden in both the granted callback and
     * the denied callback (the method reference).
     */
    private void pickPhotoForAvatar() {
        mBinding.permissionHint.showExternalHint();
        PermissionUtils.checkPickPicturePermission(EditProfileActivity.this,
                () -> {
                    hidePermissionHint();
                    ImageUtils.pickAlbumForAvatar(AVATAR_SIZE_LENGTH,
                            new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Any chosen media is passed straight to the presenter, which
                                    // decides whether to call loadAvatarFile or
                                    // toastImageLoadErrorMsg; a cancelled pick changes nothing.
                                    mPresent.onAvatarSelected(result);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }, this::hidePermissionHint);
    }

    /**
     * Same flow as pickPhotoForAvatar, but with the camera permission, the camera hint and the
     * camera capture.
     */
    private void takePhotoForAvatar() {
        mBinding.permissionHint.showCameraHint();
        PermissionUtils.checkCameraPermission(EditProfileActivity.this,
                () -> {
                    hidePermissionHint();
                    ImageUtils.takePhotoForAvatar(AVATAR_SIZE_LENGTH,
                            new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    mPresent.onAvatarSelected(result);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }, this::hidePermissionHint);
    }

    /**
     * Done is enabled when any field differs from the cached user. For example, with stored
     * username "Alex", typing "Alex2" enables it, and deleting back to "Alex" disables it again
     * unless the avatar, gender or intro also differs. With no cached user it stays disabled.
     */
    private void checkDoneEnable() {
        Boolean enabled = false;
        final MineInfoEntity profileInfo = UserRepository.get().getUser().get();
        if (profileInfo != null) {
            final String name = profileInfo.username;
            final String gender = profileInfo.sex;
            final String intro = profileInfo.intro;
            // Gender is compared through the presenter's code rather than the text view, and the
            // avatar through the presenter's edited flag, because neither lives in an EditText.
            enabled = mPresent.isAvatarEdited() ||
                    !TextUtils.equals(name, mBinding.etName.getText().toString()) ||
                    !TextUtils.equals(gender, mPresent.getGenderCode()) ||
                    !TextUtils.equals(intro, mBinding.etIntro.getText().toString());
        }
        mBinding.tvDone.setEnabled(enabled);
    }

    /**
     * The code is stored on the presenter before any label is chosen. A code that matches neither
     * constant leaves the label as it was.
     */
    private void initGender(MineInfoEntity userInfo) {
        mPresent.setGenderCode(userInfo.sex);
        if (StringUtils.isEqual(userInfo.sex, MALE_CODE)) {
            mBinding.tvGender.setText(getString(com.android.realme.R.string.str_male));
        }

        if (StringUtils.isEqual(userInfo.sex, FEMALE_CODE)) {
            mBinding.tvGender.setText(getString(com.android.realme.R.string.str_female));
        }
    }

    /**
     * Only the name is trimmed; the intro is sent as typed. The loading dialog opened here is
     * closed by editProfileCallback, toastErrorMsg or toastImageLoadErrorMsg.
     */
    private void saveProfile() {
        String userName = mBinding.etName.getText().toString().trim();
        String intro = mBinding.etIntro.getText().toString();
        LoadingHelper.showMaterLoading(EditProfileActivity.this,
                getString(com.android.realme.R.string.str_editing));
        mPresent.uploadModifiedProfile(userName, intro);
    }

    /**
     * The null check guards against a permission callback arriving when mBinding is null.
     */
    private void hidePermissionHint() {
        if (mBinding != null) {
            mBinding.permissionHint.hide();
        }
    }

    /**
     * Item order matters: index 0 maps to MALE_CODE and index 1 to FEMALE_CODE in the select
     * callback. The divider and text colours are read from the current dark-mode state once, at
     * build time.
     */
    private OptionsPickerView createGenderPicker() {
        final List<String> items = Arrays.asList(new String[]{
                getString(com.android.realme.R.string.str_male),
                getString(com.android.realme.R.string.str_female)});
        boolean isDarkMode = ThemeUtils.isDarkMode(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String tx = items.get(options1);
                    mBinding.tvGender.setText(tx);
                    // Any index other than 0 is treated as female.
                    String gender = options1 == 0 ? MALE_CODE : FEMALE_CODE;
                    mPresent.setGenderCode(gender);
                    checkDoneEnable();
                })
                .setDividerColor(getResources().getColor(
                        isDarkMode ? com.android.realme.R.color.color_333333
                                : com.android.realme.R.color.color_d5d5d5))
                .setLayoutRes(com.android.realme.R.layout.view_pickerview_options,
                        getGenderPickerListener())
                .setTextColorCenter(getResources().getColor(
                        isDarkMode ? com.lanmenix.share.R.color.color_ffffff
                                : com.lanmenix.share.R.color.color_000000))
                .setTextColorOut(getResources().getColor(com.android.realme.R.color.color_999999))
                .setTypeface(Typeface.DEFAULT)
                .build();
        pvOptions.setPicker(items);
        // The picker opens on the current label. indexOf returns -1 if the label matches neither
        // item.
        if (!TextUtils.isEmpty(mBinding.tvGender.getText().toString())) {
            pvOptions.setSelectOptions(items.indexOf(mBinding.tvGender.getText().toString()));
        }
        return pvOptions;
    }

    /**
     * Restyles the Submit and Cancel buttons of the custom picker layout and sets their click
     * actions, so the picker closes only through these buttons.
     */
    private CustomListener getGenderPickerListener() {
        return new CustomListener() {
            @Override
            public void customLayout(View v) {
                Button btnAccept = v.findViewById(com.realmecomm.app.R.id.btnSubmit);
                btnAccept.setText(getString(com.android.realme.R.string.str_accept_btn));
                btnAccept.setTextColor(
                        getResources().getColor(com.lanmenix.share.R.color.color_000000));
                btnAccept.setTextSize(14f);
                btnAccept.setOnClickListener(view -> {
                    if (mGenderPicker != null) {
                        // returnData hands the current wheel position to the builder's select
                        // callback, which updates the label and the presenter and reruns
                        // checkDoneEnable. Dismiss follows so that the selection is applied before
                        // the picker closes.
                        mGenderPicker.returnData();
                        mGenderPicker.dismiss();
                    }
                });
                Button btnCancel = v.findViewById(com.realmecomm.app.R.id.btnCancel);
                btnCancel.setText(getString(com.android.realme.R.string.str_cancel));
                btnCancel.setTextColor(
                        getResources().getColor(com.lanmenix.share.R.color.color_000000));
                btnCancel.setTextSize(14f);
                btnCancel.setOnClickListener(view -> {
                    if (mGenderPicker != null) {
                        mGenderPicker.dismiss();
                    }
                });
            }
        };
    }

    private PickImageDialog createImageDialog() {
        return new PickImageDialog(this, new PickImageDialog.PickImageListener() {
            @Override
            public void onPickImageFromAlbum() {
                pickPhotoForAvatar();
            }

            @Override
            public void onPickImageFromCamera() {
                takePhotoForAvatar();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The selectors chosen here have enabled and disabled states, which is how the Done button
     * shows its enabled flag. This method is called again on configuration change so that a theme
     * switch takes effect without recreating the activity.
     */
    private void initViewByDarkMode() {
        boolean isDarkMode = ThemeUtils.isDarkMode(this);
        if (mBinding != null) {
            if (isDarkMode) {
                mBinding.tvDone.setBackgroundResource(
                        com.realmecomm.app.R.drawable.comm_selector_3c3c3c_enabled_333333_radius_100dp);
                mBinding.tvDone.setTextColor(
                        AppCompatResources.getColorStateList(this,
                                com.realmecomm.app.R.color.comm_selector_5e5e5e_enabled_ffffff));
            } else {
                mBinding.tvDone.setBackgroundResource(
                        com.realmecomm.app.R.drawable.comm_selector_black_radius_18dp_selected_e2e2e2);
                mBinding.tvDone.setTextColor(
                        AppCompatResources.getColorStateList(this,
                                com.realmecomm.app.R.color.comm_selector_white_disable_888888));
            }
        }
    }

    /**
     * The default avatar is used both while the image loads and when it fails. The URL is recorded
     * on the presenter too, so the presenter holds the current avatar source.
     */
    @Override
    public void loadAvatarUrl(String avatarUrl) {
        ImageLoader2.getInstance().loadImage(this, avatarUrl, mBinding.ivAvatar,
                com.android.realme.R.drawable.ic_avatar_default,
                com.android.realme.R.drawable.ic_avatar_default);
        mPresent.setAvatarUrl(avatarUrl);

    }

    @Override
    public void loadAvatarFile(File file) {
        // Done is enabled directly instead of through checkDoneEnable, since a newly loaded file
        // always counts as an avatar change.
        mBinding.tvDone.setEnabled(true);
        ImageLoader2.getInstance().loadFile(this, file, mBinding.ivAvatar,
                com.android.realme.R.drawable.ic_avatar_default,
                com.android.realme.R.drawable.ic_avatar_default);
    }

    /**
     * The loading dialog is closed here as well, because this can follow a save started by
     * saveProfile.
     */
    @Override
    public void toastImageLoadErrorMsg() {
        ToastUtils.showToast(getString(com.android.realme.R.string.str_image_error));
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
        LoadingHelper.hideMaterLoading();
    }

    /**
     * The activity closes only after the presenter reports success; on failure the user stays on
     * the form with their edits.
     */
    @Override
    public void editProfileCallback() {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(com.android.realme.R.string.str_edit_success));
        finish();
    }

    /**
     * Without a restart, the theme-dependent pieces are refreshed here. The Done button is
     * restyled now, and both popups are dismissed and cleared so that the next tap rebuilds them
     * with current colours.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
        if (null != mGenderPicker) {
            mGenderPicker.dismiss();
            mGenderPicker = null;
        }
        if (null != mImageDialog) {
            mImageDialog.dismiss();
            mImageDialog = null;
        }
    }

    /**
     * No dialog is shown here: it logs the save-info acceptance through the presenter and saves at
     * once.
     */
    @Override
    public void showRegionEditProfileDialog() {
        mPresent.logSaveInfoAccept();
        saveProfile();
    }
}
