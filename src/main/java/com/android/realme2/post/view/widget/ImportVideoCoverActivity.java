/*
 * Lets the user pick one image, crop it in a uCrop gesture view at a fixed aspect ratio, and sends
 * the cropped file's Uri back as the "data" extra with RESULT_OK. intentFor stores the ratio in a
 * static field before launch. initViews then styles the bar, starts the permission-gated picker,
 * and fetches the crop views. The picker result builds input and output Uris, which pass through
 * an Intent to setImageData, and that applies crop options before loading the image. The publish
 * button runs cropAndSaveImage, whose callback ends the activity with the result.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityImportVideoCoverBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.utils.AppBars;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.util.WindowUtil;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import java.io.File;
import java.util.ArrayList;

@RmPage(pid = "Set video cover page")
public class ImportVideoCoverActivity extends BaseActivity<ActivityImportVideoCoverBinding> {

    /**
     * The crop output is written as PNG at quality 100, unless processOptions finds a format name
     * in the intent.
     */
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    public static final int DEFAULT_COMPRESS_QUALITY = 100;

    /**
     * Passed to the image selector, so only one image can be chosen.
     */
    private static final int MAX_IMAGE_NUM = 1; // 最多选择图片张数
    private static final float DEFAULT_ASPECT_RATIO = 0.6666667F; // 默认长宽比例

    /**
     * Static, so it holds whatever the last intentFor call passed, or 0 if intentFor was never
     * called; every instance reads the same value.
     */
    private static float aspectRatio;
    private final boolean mScaleEnabled = true; // 是否可缩放
    private final boolean mRotateEnabled = false; // 是否可旋转
    private GestureCropImageView mGestureCropImageView; // 获取图片展示的view
    private OverlayView mOverlayView; // 获取用于显示蒙版view
    private Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;
    private boolean isDragFrame = true;

    /**
     * Stores the requested ratio on the class before building the launch Intent; the ratio is not
     * put in the Intent itself.
     */
    public static Intent intentFor(Context context, float aspectRatio) {
        ImportVideoCoverActivity.aspectRatio = aspectRatio;
        return new Intent(context, ImportVideoCoverActivity.class);
    }

    @Override
    protected ActivityImportVideoCoverBinding getViewBinding(LayoutInflater inflater) {
        return ActivityImportVideoCoverBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
    }

    @Override
    public void initViews() {
        WindowUtil.setStatusBarColor(this, getResources().getColor(R.color.color_111111));
        AppBars.StatusBarDarkStyle(this);
        // The picker opened by initContentView reports back through a callback that uses
        // mGestureCropImageView, which initiateRootViews assigns on the next line.
        initTitleView();
        initContentView();
        initiateRootViews();
    }

    private void initTitleView() {
        // Pads the root by the status bar height so the content starts below the status bar.
        mBinding.llyRoot.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> onBackPressed());
        viewBar.setBackIvResource(R.drawable.ic_back_white);
        viewBar.setBackgroundColor(ResHelper.getColor(R.color.color_111111));
        viewBar.setTitleText(R.string.str_set_cover);
        viewBar.setTitleTextColor(ResHelper.getColor(com.lanmenix.share.R.color.color_ffffff));
        viewBar.setTitleTextBold(Typeface.DEFAULT);

        mBinding.tvPublish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                cropAndSaveImage();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void initContentView() {
        pickImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first entry is used; the selector allows a single image anyway.
                String realPath = result.get(0).getAvailablePath();

                Uri inputUri = Uri.fromFile(new File(realPath));
                // The output file goes in the app cache directory, named with the current
                // millisecond time plus the suffix that ImageUtils.getLastImgType returns for the
                // source path.
                Uri outputUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() +
                        ImageUtils.getLastImgType(result.get(0).getAvailablePath())));
                changeCropImageView(inputUri, outputUri);
            }

            @Override
            public void onCancel() {
                // Leaves without calling setResult, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * Wraps the Uris under uCrop's extra key names, so setImageData can read them the same way it
     * would read a uCrop launch intent.
     */
    private void changeCropImageView(Uri inputUri, Uri outputUri) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        intent.putExtras(bundle);
        setImageData(intent);
    }

    private void initiateRootViews() {
        mGestureCropImageView = mBinding.ucrop.getCropImageView();
        mGestureCropImageView.setPadding(0, 0, 0, 0);
        mOverlayView = mBinding.ucrop.getOverlayView();
        mOverlayView.setPadding(0, 0, 0, 0);

        mGestureCropImageView.setScaleEnabled(mScaleEnabled);
        mGestureCropImageView.setRotateEnabled(mRotateEnabled);
    }

    /**
     * The intent built by changeCropImageView holds only the two Uris, so every option here takes
     * its default: PNG, max bitmap size 0, scale multiplier 10, a 500 ms wrap animation, and
     * colours and stroke width from resources.
     */
    private void processOptions(@NonNull Intent intent) {
        // Bitmap compression options
        String compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        if (!TextUtils.isEmpty(compressionFormatName)) {
            // valueOf throws IllegalArgumentException for a name that matches no CompressFormat
            // constant.
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        mCompressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        // Gestures options
        mGestureCropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0));
        mGestureCropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10.0F));
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500));

        // Overlay options
        mOverlayView.setFreestyleCropEnabled(false); // 禁止改变蒙版的比例
        mOverlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", getResources().getColor(com.realmecomm.app.R.color.ucrop_color_default_dimmed)));
        mOverlayView.setCircleDimmedLayer(false);
        mOverlayView.setShowCropFrame(true); // 是否显示裁剪框
        mOverlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor", getResources().getColor(com.realmecomm.app.R.color.ucrop_color_default_crop_frame)));
        mOverlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth", getResources().getDimensionPixelSize(com.realmecomm.app.R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(false); // 是否显示蒙层网格
        // Applies the static ratio set by intentFor.
        mGestureCropImageView.setTargetAspectRatio(aspectRatio); // 设置裁剪比例

        int maxScaleX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
        int maxScaleY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);

        // The result size is capped only when both limits are positive; the defaults here are 0,
        // so no cap is set.
        if (maxScaleX > 0 && maxScaleY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxScaleX);
            mGestureCropImageView.setMaxResultImageSizeY(maxScaleY);
        }
    }

    /**
     * Options are applied before the image is loaded, so the ratio and limits are already in
     * place. A failure in setImageUri is printed and swallowed, and setImageToWrapCropBounds still
     * runs afterwards.
     */
    private void setImageData(@NonNull Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        processOptions(intent);
        if (inputUri != null && outputUri != null) {
            try {
                // Sets the same gesture flags that initiateRootViews already set from
                // mRotateEnabled and mScaleEnabled.
                mGestureCropImageView.setRotateEnabled(false);
                mGestureCropImageView.setScaleEnabled(true);

                mGestureCropImageView.setImageUri(inputUri, outputUri, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    /**
     * Shows a loading dialog, then crops asynchronously, and each callback hides it. On success
     * the Uri is returned and the activity closes; on failure a toast shows the throwable and the
     * user stays on the crop screen.
     */
    protected void cropAndSaveImage() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));

        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth,
                                        int imageHeight) {
                LoadingHelper.hideMaterLoading();
                onCoverPicked(resultUri);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                ToastUtils.showToast("图片剪切失败：" + t);
                LoadingHelper.hideMaterLoading();
            }
        });
    }

    /**
     * Puts the cropped file Uri under "data", sets RESULT_OK and closes.
     */
    private void onCoverPicked(Uri uri) {
        Intent intent = new Intent();
        intent.putExtra("data", uri);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void pickImage(OnResultCallbackListener<LocalMedia> listener) {
        // If permission is granted, the single-image selector opens. If it is denied, only a toast
        // is shown, and the activity stays open with no image.
        PermissionUtils.checkPickPicturePermission(this, () -> {
            ImageUtils.selectMultipleImages(MAX_IMAGE_NUM, listener);
        }, () -> {
            hidePermissionHint();
        });
    }

    private void hidePermissionHint() {
        ToastUtils.showToast("请开启权限后使用");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops crop-view animations when the activity leaves the foreground; the check is on
        // mBinding, and mGestureCropImageView is not checked for null.
        if (mBinding != null) {
            mGestureCropImageView.cancelAllAnimations();
        }
    }

}
