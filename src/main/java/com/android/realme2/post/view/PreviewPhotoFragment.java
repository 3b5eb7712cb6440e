/*
 * Shows one photo, given as a URL or file path under the "data" argument, in a zoomable view,
 * starting the load only on the first resume. loadPicture shows a loading animation, then
 * loadImage fetches the image as a Drawable just to read its intrinsic size. Ordinary images are
 * then loaded straight into the photo view, while images more than three times taller than wide go
 * through loadLongPic with a capped size. Each outcome hides the loading indicator, and a missing
 * file or failed fetch also shows the failure view.
 */
package com.android.realme2.post.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme.utils.ResHelper;
import com.android.realme2.app.base.BaseFragment;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.FragmentPreviewPhotoBinding;

import java.io.File;
import java.math.BigDecimal;

public class PreviewPhotoFragment extends BaseFragment<FragmentPreviewPhotoBinding> {
    /**
     * Upper bound on the requested height of a long image: eight times the dp_750 dimension in
     * pixels, resolved once when the class loads.
     */
    private static final int IMG_MAX_HEIGHT = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_750) * 8;
    private String mUrl;
    /**
     * Set after the first load in onResume, so returning to the fragment does not reload the
     * photo.
     */
    private boolean mIsStartLoad = false;

    @Override
    protected FragmentPreviewPhotoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPreviewPhotoBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mUrl = getArguments().getString("data");
        }
    }

    @Override
    public void initViews(View view) {
        mBinding.photoView.getAttacher()
                .setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                    // The listener can fire after the view is torn down, so it only runs while the
                    // binding exists.
                    if (mBinding != null) {
                        float scale = mBinding.photoView.getAttacher()
                                .getScale();
                        float minScale = mBinding.photoView.getAttacher()
                                .getMinimumScale();
                        // Rounds the scale to one decimal, half up, so values just above the
                        // minimum count as unzoomed: with a minimum of 1.0, a scale of 1.04
                        // becomes 1.0 and the parent may intercept edge swipes, while 1.06 becomes
                        // 1.1 and the gesture stays with the photo view.
                        BigDecimal scaleBd = new BigDecimal(scale).setScale(1, BigDecimal.ROUND_HALF_UP);
                        boolean isAllow = scaleBd.floatValue() <= minScale ? true : false;
                        mBinding.photoView.setAllowParentInterceptOnEdge(isAllow);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsStartLoad) {
            loadPicture();
            mIsStartLoad = true;
        }
    }

    private void loadPicture() {
        ImageLoader2.getInstance().loadResource(this, R.drawable.comm_app_loading, mBinding.ivLoading);
        loadImage();
    }

    /**
     * 加载图片的逻辑
     */
    private void loadImage() {
        //加载网络或本地图片
        if (PictureMimeType.isHasHttp(mUrl) || (new File(mUrl).exists())) {
            // This Drawable is fetched only to read its dimensions; the image actually shown is
            // loaded again inside the callback.
            ImageLoader2.getInstance().loadDrawable(this, mUrl, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // An image counts as long when its height exceeds three times its width: 1000
                    // by 3001 goes to loadLongPic, 1000 by 3000 does not.
                    if (resource.getIntrinsicHeight() > resource.getIntrinsicWidth() * 3.0) {
                        loadLongPic(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                    } else {
                        ImageLoader2.getInstance().loadImage(getActivity(), mUrl, mBinding.photoView);
                        mBinding.ivLoading.setVisibility(View.GONE);

                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mBinding.viewLoadFailed.setVisibility(View.VISIBLE);
                    mBinding.ivLoading.setVisibility(View.GONE);
                }
            }, R.color.color_00000000, R.color.color_00000000);
        } else {
            mBinding.viewLoadFailed.setVisibility(View.VISIBLE);
            mBinding.ivLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 加载长图逻辑
     */
    private void loadLongPic(int picWidth, int picHeight) {
        // Caps the height and scales the width by the same ratio, truncating by integer division;
        // if the cap were 12000, a 1000 by 20000 image would be requested at 600 by 12000.
        int height = picHeight <= IMG_MAX_HEIGHT ? picHeight : IMG_MAX_HEIGHT;
        int width = picWidth * height / picHeight;
        ImageLoader2.getInstance().loadImageWithSize(this, mUrl, mBinding.photoView
                , R.color.color_00000000, R.color.color_00000000, width, height);
        mBinding.ivLoading.setVisibility(View.GONE);
    }

}
