/*
 * Lets the user choose a cover image for a video, either from frames of the video or by importing
 * a picture. getDataByFirst finds the video's duration, fills mData with one timestamp per
 * FRAME_INTERVAL step and loads the first frame. The chosen frame is turned into a cached image
 * Uri and loaded into the uCrop GestureCropImageView, where it can be scaled but not rotated.
 * Publishing crops that view and returns the result Uri to the caller under "data". The second tab
 * launches ImportVideoCoverActivity and returns its picked Uri directly, without cropping here.
 */
package com.android.realme2.post.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityChangeVideoCoverBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.VideoUtils;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.ChangeVideoCoverContract;
import com.android.realme2.post.model.entity.ChangeVideoCoverEntity;
import com.android.realme2.post.view.adapter.ChangeVideoCoverAdapter;
import com.android.realme2.post.view.adapter.ChangeVideoCoverNavigatorAdapter;
import com.android.realme2.post.view.itemDecoration.VideoFrameItemDecoration;
import com.android.realme2.post.view.widget.CenterLayoutManager;
import com.android.realme2.post.view.widget.ImportVideoCoverActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.task.Tasks;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.WindowUtil;
import com.lanmenix.base.util.ToastUtils;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@RmPage(pid = "Modify video cover page")
public class ChangeVideoCoverActivity extends BaseActivity<ActivityChangeVideoCoverBinding>
    implements ChangeVideoCoverContract.View {


    /**
     * PNG at quality 100 is used for the crop unless the intent read in processOptions names
     * another format; only the format field is ever reassigned.
     */
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    public static final int DEFAULT_COMPRESS_QUALITY = 100;
    private static final float DEFAULT_ASPECT_RATIO = 1.79F;
    /**
     * Step added to the duration counter for each frame. For a duration of 3500, handleVideoFrame
     * produces counters 0, 1000, 2000 and 3000, stored as 0, 1000000, 2000000 and 3000000.
     */
    private static final long FRAME_INTERVAL = 1000L;
    /**
     * Index 0 is the frame strip and index 1 is photo import, which matches the integer == 1 check
     * in initTabIndicator.
     */
    private static final List<String> mTabList = Arrays.asList(
        ResHelper.getString(R.string.str_video_frame),
        ResHelper.getString(R.string.str_photo_import));
    private final boolean mScaleEnabled = true;
    private final boolean mRotateEnabled = false;
    private final List<Long> mData = new ArrayList<>();
    /**
     * Static, so it is written by intentFor and read later when the import tab launches
     * ImportVideoCoverActivity. A later intentFor call overwrites it for every instance.
     */
    private static float aspectratio;
    /**
     * Computed once from the screen width; getCenterItem selects the frame whose bounds contain
     * this x value.
     */
    private final int centerX = ThemeUtils.getScreenWidth() / 2;
    private final String mImgSuffix = ".png";
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private String mVideoPath;
    private HeaderAndFooterWrapper<ChangeVideoCoverAdapter> mAdapterWrapper;
    /**
     * Index of the last frame tapped, used as the start position of the next smooth scroll in
     * onSelectItemCallback.
     */
    private int indexPosition = 0;
    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;
    private Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    private CenterLayoutManager mCenterLayoutManager;
    /**
     * Set in init when the path has an http prefix; getDataByFirst then reads the duration on a
     * pool thread instead of from the file.
     */
    private Boolean isHttp = false;
    private boolean isDragFrame = true;
    private ChangeVideoCoverEntity mOriginalData;

    /**
     * The aspect ratio goes into a static field rather than the intent extras; only the video path
     * travels as "data".
     */
    public static Intent intentFor(Context context, String url, float aspectRatio) {
        aspectratio = aspectRatio;
        Intent intent = new Intent(context, ChangeVideoCoverActivity.class);
        intent.putExtra("data", url);
        return intent;
    }

    /**
     * Wraps the Uris under uCrop's input and output keys so setImageData can read them as it would
     * a uCrop intent. No other extras are set, so processOptions falls back to its defaults on
     * every call.
     */
    private void changeCropImageView(Uri sourceUri, Uri destinationUri) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        intent.putExtras(bundle);
        setImageData(intent);
    }

    /**
     * Walks the visible positions in order and returns the first one whose fly_root container
     * spans centerX. For example, with centerX 540, an item whose left is 500 and right is 620 is
     * returned. If no visible view matches, it returns 0, the first frame.
     */
    private int getCenterItem(LinearLayoutManager layoutManager) {
        int itemCount = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        while (itemCount <= last) {
            View view = layoutManager.findViewByPosition(itemCount);
            if (view != null) {
                FrameLayout containerView = view.findViewById(R.id.fly_root);
                if (containerView.getLeft() <= centerX && centerX <= containerView.getRight()) {
                    return itemCount;
                }
            }
            itemCount++;
        }
        return 0;
    }

    /**
     * Appends without clearing, so callers must clear mData first, as getDataByFirst does. A
     * duration of 0 yields the single entry 0. A negative duration adds nothing, and
     * loadVideoFirstFrame needs at least one entry.
     */
    private void handleVideoFrame(long durationTime) {
        for (long i = 0; i <= durationTime; i += FRAME_INTERVAL) {
            mData.add(i * 1000);
        }
        mAdapterWrapper.notifyDataSetChanged();
    }

    private void initContentView() {
        // 设置水平居中显示
        //初始化RecyclerView
        mCenterLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The strip is a fixed list, so refresh and load-more are turned off below.
        mBinding.xrvContent.setLayoutManager(mCenterLayoutManager);
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new VideoFrameItemDecoration());
        mBinding.xrvContent.setEnableRefresh(false);
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setAdapter(mAdapterWrapper);

        mBinding.xrvContent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止后,选中位于屏幕中间的帧
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        int centeItem = getCenterItem(linearLayoutManager);
                        setCenterImageView(centeItem);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void initStatusBar() {
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.StatusBarLightStyle(this);
        } else {
            AppBars.StatusBarDarkStyle(this);
        }
        AppBars.NavigationBarColor(this, Color.BLACK);
    }

    private void initTabIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The titles keep their natural widths and are spaced by the divider set further down.
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);
        //适配器
        commonNavigator.setAdapter(new ChangeVideoCoverNavigatorAdapter(mTabList, integer -> {
            updateIndicator(integer);
            if (integer == 1) {
                Intent intent = ImportVideoCoverActivity.intentFor(this, aspectratio);
                mResultLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            onCoverPicked(result.getData().getParcelableExtra("data"));
                        }
                    }
                });
            }
            mBinding.miTab.onPageSelected(integer);
        }));
        mBinding.miTab.setNavigator(commonNavigator);
        // A ColorDrawable has no intrinsic width of its own, so this override gives the middle
        // dividers a dp_20 width that separates the tabs.
        commonNavigator.getTitleContainer().setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_20);
            }
        });
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    private void initTitleView() {
        // Pads the root by the status bar height so the content starts below it.
        mBinding.clyRoot.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> onBackPressed());
        viewBar.setBackIvResource(R.drawable.ic_back_white);
        viewBar.setBackgroundColor(ResHelper.getColor(R.color.color_111111));
        viewBar.setTitleText(R.string.str_set_cover);
        viewBar.setTitleTextColor(ResHelper.getColor(com.lanmenix.share.R.color.color_ffffff));
        viewBar.setTitleTextBold(Typeface.DEFAULT);

        mBinding.tvPublish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Crops whatever the crop view currently shows, which is either the last loaded
                // frame or the last tapped frame.
                cropAndSaveImage();
            }
        });
    }

    private void initiateRootViews() {
        // Must run before any frame is loaded, because processOptions and setImageData dereference
        // both views; initViews calls it last, after the strip and tabs are set up.
        mGestureCropImageView = mBinding.ucrop.getCropImageView();
        mGestureCropImageView.setPadding(0, 0, 0, 0);
        mOverlayView = mBinding.ucrop.getOverlayView();
        mOverlayView.setPadding(0, 0, 0, 0);
        mGestureCropImageView.setScaleEnabled(mScaleEnabled);
        mGestureCropImageView.setRotateEnabled(mRotateEnabled);
    }

    // 获取第一帧视频封面
    private void loadVideoFirstFrame() {
        // Requires handleVideoFrame to have run with at least one entry. When the frame arrives,
        // it is written to a Uri, and a new cache file named by the current time becomes the crop
        // output. The loading dialog shown in initViews is then hidden.
        long timeMs = mData.get(0);
        ImageLoader2.getInstance().loadVideoFrame(this, mVideoPath, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Uri sourceUri = ImageUtils.toUri(ChangeVideoCoverActivity.this, resource);
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + mImgSuffix));

                changeCropImageView(sourceUri, destinationUri);
                hideLoadingDialog();
            }
        }, timeMs);
    }

    /**
     * 返回选取的封面
     */
    private void onCoverPicked(Uri data) {
        // Shared by the crop success path and the import tab, so the caller gets a Uri under
        // "data" either way.
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void processOptions(@NonNull Intent intent) {
        // Compress quality
        String compressFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName");
        // valueOf throws for a name that is not a CompressFormat constant. The intents built by
        // changeCropImageView carry no name, so PNG is kept.
        Bitmap.CompressFormat compressFormat = !TextUtils.isEmpty(compressFormatName)
            ? Bitmap.CompressFormat.valueOf(compressFormatName)
            : null;
        mCompressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;
        // Crop image view options
        mGestureCropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize",
            CropImageView.DEFAULT_MAX_BITMAP_SIZE));
        mGestureCropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier",
            CropImageView.DEFAULT_MAX_SCALE_MULTIPLIER));
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration",
            500));

        // Overlay view options
        mOverlayView.setFreestyleCropEnabled(false);
        mOverlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor",
            getResources().getColor(com.realmecomm.app.R.color.ucrop_color_default_dimmed)));
        mOverlayView.setCircleDimmedLayer(false);
        mOverlayView.setShowCropFrame(true);
        mOverlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor",
            getResources().getColor(com.realmecomm.app.R.color.ucrop_color_default_crop_frame)));
        mOverlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth",
            getResources().getDimensionPixelSize(com.realmecomm.app.R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(true);
        // Aspect ratio options
        mGestureCropImageView.setTargetAspectRatio(0);
        // Result bitmap max size options
        int maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    // 获取选中item的图片
    private void setCenterImageView(int indexPosition) {
        // Runs from the scroll callback, which can still fire while the activity is finishing or
        // destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The position comes from getCenterItem, so it indexes mData directly; the wrapper adds no
        // header rows in this code.
        long timeMs = mData.get(indexPosition);
        // 获取指定帧
        ImageLoader2.getInstance().loadVideoFrame(this, mVideoPath, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Uri sourceUri = ImageUtils.toUri(ChangeVideoCoverActivity.this, resource);
                Uri destinationUri =
                    Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + mImgSuffix));
                changeCropImageView(sourceUri, destinationUri);
                hideLoadingDialog();
            }
        }, timeMs);
    }

    /**
     * processOptions runs on every frame change and reapplies the overlay and limits each time. A
     * failure in setImageUri is only logged, and wrapping to the crop bounds still runs on
     * whatever image the view holds.
     */
    private void setImageData(@NonNull Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        processOptions(intent);
        if (inputUri != null && outputUri != null) {
            try {
                mGestureCropImageView.setRotateEnabled(mRotateEnabled);
                mGestureCropImageView.setScaleEnabled(mScaleEnabled);
                mGestureCropImageView.setImageUri(inputUri, outputUri, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    /**
     * Pins iv_indicator to the start of mi_tab for position 0 and to its end for any other
     * position, clearing the opposite side. beginDelayedTransition must come before applyTo so the
     * move animates.
     */
    private void updateIndicator(int position) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mBinding.clyFrame);
        if (position == 0) {
            constraintSet.connect(R.id.iv_indicator, ConstraintSet.START, R.id.mi_tab, ConstraintSet.START);
            constraintSet.connect(R.id.iv_indicator, ConstraintSet.END, ConstraintSet.UNSET,
                ConstraintSet.END);
        } else {
            constraintSet.connect(R.id.iv_indicator, ConstraintSet.END, R.id.mi_tab, ConstraintSet.END);
            constraintSet.connect(R.id.iv_indicator, ConstraintSet.START, ConstraintSet.UNSET,
                ConstraintSet.START);
        }
        TransitionManager.beginDelayedTransition(mBinding.clyFrame);
        constraintSet.applyTo(mBinding.clyFrame);
    }

    /**
     * Writes to the output Uri given in the last setImageData call. On success the screen closes
     * with that Uri; on failure a toast is shown and the user stays on the screen.
     */
    protected void cropAndSaveImage() {
        showLoadingDialog();
        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality,
            new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth,
                    int imageHeight) {
                    hideLoadingDialog();
                    onCoverPicked(resultUri);
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    ToastUtils.showToast(getString(R.string.str_picture_crop_fail));
                    hideLoadingDialog();
                }
            });
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();

        // Clearing first keeps a repeated call from doubling the frame list.
        mData.clear();
        if (isHttp) {
            // The network duration is read off the UI thread. Both the list update and the frame
            // load are posted back, since they touch the adapter and views. On IOException only
            // the loading dialog is hidden, and the strip stays empty.
            Tasks.runOnThreadPool(() -> {
                try {
                    // 获取网络视频时长等信息
                    mOriginalData = VideoUtils.getUrlVideoDuration(mVideoPath);
                    Tasks.runOnUiThread(() -> {
                        handleVideoFrame(mOriginalData.durationTime);
                        // 加载第一帧封面
                        loadVideoFirstFrame();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    Tasks.runOnUiThread(this::hideLoadingDialog);
                }
            });
        } else {
            // A local file's duration is read on the calling thread, followed by the same two
            // steps as the network path.
            long durationTime = VideoUtils.getFileVideoDuration(mVideoPath);
            handleVideoFrame(durationTime);
            // 加载第一帧封面
            loadVideoFirstFrame();
        }
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The path from intentFor's "data" extra feeds the http check, the adapter and every frame
        // load.
        mVideoPath = getIntent().getStringExtra("data");
        if (PictureMimeType.isHasHttp(mVideoPath)) {
            isHttp = true;
        }
        // The adapter shares mData, so handleVideoFrame's additions show after
        // notifyDataSetChanged on the wrapper.
        ChangeVideoCoverAdapter adapter =
            new ChangeVideoCoverAdapter(this, R.layout.item_change_video_cover, mVideoPath, mData);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        WindowUtil.setStatusBarColor(this, getResources().getColor(R.color.color_111111));
        // Sets the status bar colour now, then applies the dark style again 300 ms later.
        Tasks.handler().postDelayed(() -> AppBars.StatusBarDarkStyle(this), 300L);

        // Stays visible until the first frame is loaded, or until the network duration read fails.
        showLoadingDialog();
        initTitleView();
        initContentView();
        initTabIndicator();
        initiateRootViews();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The status bar style is re-chosen from the current dark mode on each configuration
        // change.
        initStatusBar();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to the frame tab on every resume, including a return from the import screen
        // without a result.
        mBinding.miTab.onPageSelected(0);
        updateIndicator(0);
    }

    @Override
    public void onSelectItemCallback(Bitmap bitmap, long timeMs, int indexPosition) {
        // Scrolls from the previous selection to the tapped one, and only then stores the new
        // index. The tapped bitmap goes to the crop view directly, with no new frame load.
        mCenterLayoutManager.smoothScrollToPosition(mBinding.xrvContent.getRecyclerView(), new RecyclerView.State(),
            this.indexPosition, indexPosition);
        if (this.indexPosition != indexPosition) {
            this.indexPosition = indexPosition;
        }
        Uri sourceUri = ImageUtils.toUri(this, bitmap);
        Uri destinationUri =
            Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + mImgSuffix));
        changeCropImageView(sourceUri, destinationUri);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null-checked because the view is only assigned in initiateRootViews.
        if (mGestureCropImageView != null) {
            mGestureCropImageView.cancelAllAnimations();
        }
    }

    @Override
    public void setPresent(BasePresent present) {

    }

    @Override
    public void showLoadingDialog() {
        // Shared by the initial load and cropping; each path hides it through hideLoadingDialog.
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
    }

    @Override
    protected ActivityChangeVideoCoverBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChangeVideoCoverBinding.inflate(inflater);
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }
}
