/*
 * Lets a user report a resource. The user picks one violation category from a four-column grid,
 * writes a description of at least ten characters, and can attach up to three images from the
 * album or camera. init reads the resource id and type from the launching intent into
 * ComplaintPresent and builds both adapters over the shared mTypes and mImages lists; initViews
 * then attaches them. Each picked image is uploaded by the presenter, which calls back insertImage
 * with the remote URL, so mImageUrls holds URLs while mImages holds local paths plus a trailing
 * empty add-button slot. Submitting sends a ComplaintParamEntity, and on success onSubmitComplete
 * opens the submitted screen and closes this one.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.annotation.RmPage;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.ComplaintContract;
import com.android.realme2.post.model.entity.ComplaintParamEntity;
import com.android.realme2.post.model.entity.ComplaintTypeEntity;
import com.android.realme2.post.present.ComplaintPresent;
import com.android.realme2.post.view.adapter.ComplaintImageAdapter;
import com.android.realme2.post.view.adapter.ComplaintTypeAdapter;
import com.android.realme2.post.view.widget.ComplaintPickImageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.ActivityComplaintBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Report page")
public class ComplaintActivity extends BaseActivity<ActivityComplaintBinding> implements
        ComplaintContract.View, ComplaintPickImageDialog.ImagePickListener {

    /**
     * Minimum description length, in characters, before submit is enabled.
     */
    private static final int CONTENT_MIN_FONT = 10;
    private static final int SPAN_COUNT_4 = 4;
    private static final int IMAGE_MAX_NUM = 3;
    /**
     * Category list shown by mTypeAdapter. mSelectTypeIndex is a position in this list, while the
     * entity id sent to the server is that position plus one.
     */
    private final List<ComplaintTypeEntity> mTypes = new ArrayList<>();
    /**
     * Local file paths backing the image row, with an empty string as the add-button slot kept
     * last while fewer than three images are attached. Real images here sit at the same positions
     * as their URLs in mImageUrls, which removeImage relies on to drop the matching pair.
     */
    private final List<String> mImages = new ArrayList<>();
    private final List<String> mImageUrls = new ArrayList<>();
    /**
     * -1 means no category is chosen yet, which keeps the submit button disabled.
     */
    private int mSelectTypeIndex = -1;
    private ComplaintPresent mPresent;
    private ComplaintPickImageDialog mImagePickDialog;
    private ComplaintTypeAdapter mTypeAdapter;

    private ComplaintImageAdapter mImageAdapter;

    /**
     * Builds one unselected entity per entry of the violation string array, numbering ids from 1
     * in array order, so names [a, b, c] become ids 1, 2, 3.
     */
    private List<ComplaintTypeEntity> getComplaintTypes() {
        List<ComplaintTypeEntity> types = new ArrayList<>();
        String[] typeNames = getResources().getStringArray(R.array.violation);
        for (int i = 0, size = typeNames.length; i < size; i++) {
            types.add(new ComplaintTypeEntity(i + 1, typeNames[i], false));
        }
        return types;
    }

    /**
     * Counts real images as mImages.size() minus one placeholder. insertImage calls this after it
     * has removed the placeholder and added the new path. With paths [p1, p2] the result is 3 - 1
     * = 2, so a placeholder is re-added; with [p1, p2, p3] it is 1, and the add slot stays gone.
     */
    private int getRemainImageNum() {
        return IMAGE_MAX_NUM - (mImages.size() - 1);
    }

    private void hidePermissionHint() {
        if (mBinding != null) {
            mBinding.permissionHint.hide();
        }
    }

    private void initContent() {
        // Category grid with vertical scrolling switched off.
        mBinding.rvType.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT_4, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvType.setAdapter(mTypeAdapter);
        // Re-checks the submit rule after every edit of the description.
        mBinding.etContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        // Add button image location
        mImages.add("");
        // Horizontal image row with vertical scrolling disabled.
        mBinding.rvImages.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvImages.setAdapter(mImageAdapter);
        mBinding.btnSubmit.setOnClickListener(v -> submitComplaint());
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> onBackPressed());
        viewBar.setTitleText(R.string.str_complaint_title);
    }

    private void initViewByDarkMode() {
        boolean dark = ThemeUtils.isDarkMode(this);
        if (mBinding != null) {
            mBinding.btnSubmit.setBackgroundResource(dark ?
                    R.drawable.comm_selector_333333_radius_18dp_selected_e2e2e2 :
                    R.drawable.comm_selector_black_radius_18dp_selected_e2e2e2);
        }
    }

    /**
     * Only the first picked item is uploaded, and an empty or null result does nothing. The upload
     * result arrives later through insertImage.
     */
    private void onPictureSelected(ArrayList<LocalMedia> result) {
        if (CollectionUtils.isNotEmpty(result)) {
            mPresent.uploadImage(result.get(0));
        }
    }

    /**
     * The id and type are stored under the "data" and "flag" keys that init reads back.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        intent.putExtra("data", id);
        intent.putExtra("flag", type);
        context.startActivity(intent);
    }

    /**
     * Shows the loading dialog, then hands the request to the presenter. The category comes from
     * mSelectTypeIndex, which must be a valid index here; updateSubmitButton enables the button
     * only after a type is chosen. The images sent are mImageUrls, the uploaded URLs, not the
     * local paths.
     */
    private void submitComplaint() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
        ComplaintParamEntity param = new ComplaintParamEntity();
        param.content = mBinding.etContent.getText().toString().trim();
        param.images = mImageUrls;
        param.issue = mTypes.get(mSelectTypeIndex).id;
        param.resourceId = mPresent.getId();
        param.type = mPresent.getType();
        mPresent.submitComplaint(param);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers the presenter as a lifecycle observer. mPresent is assigned through setPresent
        // and must already be set when the lines below use it.
        getLifecycle().addObserver(new ComplaintPresent(this));

        String id = getIntent().getStringExtra("data");
        // A missing "flag" extra defaults to type 1.
        int type = getIntent().getIntExtra("flag", 1);
        mPresent.setId(id);
        mPresent.setType(type);

        mTypes.addAll(getComplaintTypes());
        // Both adapters wrap the same list objects the activity mutates, so a change only needs
        // notifyDataSetChanged. They are created here and attached later in initContent.
        mTypeAdapter = new ComplaintTypeAdapter(this, R.layout.item_complaint_type, mTypes);
        mTypeAdapter.setOwner(this);

        mImageAdapter = new ComplaintImageAdapter(this, R.layout.item_complaint_image, mImages);
        mImageAdapter.setOwner(this);
    }

    @Override
    protected ActivityComplaintBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityComplaintBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContent();
        initViewByDarkMode();
    }

    /**
     * Called with the uploaded URL. It removes the trailing add slot, records the URL, and appends
     * the first local file path when files is non-empty. It restores the add slot only while fewer
     * than three images are shown: from [""] the list becomes [p1, ""], then [p1, p2, ""], then
     * [p1, p2, p3].
     */
    @Override
    public void insertImage(String url, List<File> files) {
        mImages.remove(mImages.size() - 1);
        mImageUrls.add(url);
        if (CollectionUtils.isNotEmpty(files)) {
            mImages.add(files.get(0).getAbsolutePath());
        }
        if (getRemainImageNum() > 1) {
            mImages.add("");
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAlbumClick() {
        // The hint is shown before the permission check and hidden in both the granted and denied
        // callbacks. Cancelling the picker leaves the lists unchanged.
        mBinding.permissionHint.showExternalHint();
        PermissionUtils.checkPickPicturePermission(this, () -> {
                    hidePermissionHint();
                    ImageUtils.selectMultipleImages(1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onPictureSelected(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                },
                () -> hidePermissionHint());
    }

    @Override
    public void onCameraClick() {
        // Same flow as onAlbumClick, using the camera permission and the camera hint.
        mBinding.permissionHint.showCameraHint();
        PermissionUtils.checkCameraPermission(this, () -> {
                    hidePermissionHint();
                    ImageUtils.takePhoto(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onPictureSelected(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                },
                () -> hidePermissionHint());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open pick dialog is dismissed, and a new instance is created and shown in its place.
        if (mImagePickDialog != null && mImagePickDialog.isShowing()) {
            mImagePickDialog.dismiss();
            mImagePickDialog = null;
            showImagePickDialog();
        }
        // Reapplies the theme-dependent button background and rebinds both lists after a
        // configuration change such as a dark mode switch.
        initViewByDarkMode();
        mTypeAdapter.notifyDataSetChanged();
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitComplete() {
        ComplaintSubmittedActivity.start(this);
        finish();
    }

    /**
     * Removes the same position from the path list and the URL list, then re-adds the add slot at
     * the end if it was gone. For example, [p1, p2, p3] minus position 1 becomes [p1, p3, ""].
     */
    @Override
    public void removeImage(int index, String url) {
        mImages.remove(index);
        mImageUrls.remove(index);
        if (!mImages.contains("")) {
            mImages.add("");
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectImage() {
        showImagePickDialog();
    }

    @Override
    public void selectType(int index) {
        if (index < 0 || index >= mTypes.size()) {
            return;
        }
        if (mSelectTypeIndex >= 0) {
            mTypes.get(mSelectTypeIndex).isSelect = false;
        }
        mTypes.get(index).isSelect = true;
        mSelectTypeIndex = index;
        mTypeAdapter.notifyDataSetChanged();
        updateSubmitButton();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ComplaintPresent) present;
    }

    @Override
    public void showImagePickDialog() {
        if (mImagePickDialog == null) {
            mImagePickDialog = new ComplaintPickImageDialog(this, this);
        }
        mImagePickDialog.show();
    }

    @Override
    public void showLoading() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Enables submit only when a category is chosen and the description is at least ten characters
     * long. The length is counted on the raw text, while submitComplaint sends the trimmed text.
     * Does nothing once the binding is gone.
     */
    @Override
    public void updateSubmitButton() {
        if (mBinding == null) {
            return;
        }
        boolean selectType = mSelectTypeIndex >= 0;
        String content = mBinding.etContent.getText().toString();
        boolean contentLegal = !TextUtils.isEmpty(content) && content.length() >= CONTENT_MIN_FONT;
        mBinding.btnSubmit.setEnabled(selectType && contentLegal);
    }

}
