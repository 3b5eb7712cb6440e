/*
 * Plays one video, local or remote, passed in through the launch Intent, with an optional
 * save-to-gallery action. start packs the entity under the "data" extra, init reads it back, and
 * initViews then branches on the URL before it sets up the player, its loading animation and the
 * tap handling. The lifecycle callbacks pause, resume and release the same player held by the
 * binding, and each one checks that the binding is non-null first.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityPreviewVideoBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.home.contract.PreviewVideoContract;
import com.android.realme2.home.present.PreviewVideoPresent;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.rule.common.player.PlayerListenerAdapter;

import java.io.File;

/**
 * description:视频预览
 */
@RmPage(pid = "Preview video page")
public class PreviewVideoActivity extends BaseActivity<ActivityPreviewVideoBinding> implements PreviewVideoContract.View {
    /**
     * Only setPresent fills this field, by casting whatever presenter it is handed.
     */
    private PreviewVideoPresent mPresent;
    /**
     * Read from the "data" extra in init, and used by initViews and the download handler as the
     * URL or file path to play and save.
     */
    private VideoModelEntity mData;

    /**
     * Used as both the granted and the denied callback of the permission check, so the hint is
     * hidden however the request ends.
     */
    private void hidePermissionHint() {
        if (mBinding != null) {
            mBinding.permissionHint.hide();
        }
    }

    /**
     * The entity goes in under the "data" key that init reads, so the two keys must stay the same.
     */
    public static void start(Context context, VideoModelEntity data) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new PreviewVideoPresent(this));
        mData = getIntent().getParcelableExtra("data");
    }

    @Override
    public void initViews() {
        mBinding.ivBackBtn.setOnClickListener(view -> onBackPressed());
        // A URL without an http prefix is treated as a local file path, so the download button is
        // hidden.
        if (!PictureMimeType.isHasHttp(mData.url)) {
            mBinding.ivDownload.setVisibility(View.GONE);
            // A missing local file shows the not-found text and returns early, so the player is
            // never set up and the loading animation never starts.
            if (!new File(mData.url).exists()) {
                mBinding.tvFileNotExist.setVisibility(View.VISIBLE);
                return;
            }
        }
        mBinding.ivDownload.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When the helper reports that full function must be triggered first, the click
                // stops here and no permission request is made.
                if (FullFunctionHelper.get().needTriggerFullFunction()) {
                    return;
                }
                // The hint is shown before the permission request and hidden in either callback.
                mBinding.permissionHint.showExternalHint();
                PermissionUtils.checkSavePicturePermission(PreviewVideoActivity.this, () -> {
                            hidePermissionHint();
                            ImageUtils.saveVideoToGallery(mData.url);
                        },
                        PreviewVideoActivity.this::hidePermissionHint
                );
            }
        });
        mBinding.videoPlayer.init();
        mBinding.videoPlayer.setShowFullScreen(false, false);
        mBinding.videoPlayer.setShowProgressBar(true);
        mBinding.videoPlayer.setViewSizeFollowVideoSizeByWidth(true);
        mBinding.videoPlayer.startPlay(mData.url);
        mBinding.videoPlayer.setPlayerListener(new PlayerListenerAdapter() {
            @Override
            public void onStartPlay() {
                super.onStartPlay();
                // Playback has begun, so the spinner is stopped and hidden, which also lets the
                // tap handler below toggle the controller again.
                mBinding.loading.clearAnimation();
                mBinding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Shows the controller when playback ends, so it is visible once the video
                // finishes.
                mBinding.videoPlayer.changeControllerVisibleState(true);
            }
        });
        mBinding.videoPlayer.setOnClickListener(view -> {
            // Taps are ignored while the spinner is visible, so the controller cannot be toggled
            // before playback starts.
            if (mBinding.loading.getVisibility() == View.VISIBLE) {
                return;
            }
            mBinding.videoPlayer.toggleControllerVisibility();
        });
        // The spinner is started last and stays up until onStartPlay hides it.
        mBinding.loading.setVisibility(View.VISIBLE);
        mBinding.loading.playAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.videoPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding != null) {
            mBinding.videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.videoPlayer.resume();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (PreviewVideoPresent) present;
    }

    @Override
    protected ActivityPreviewVideoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPreviewVideoBinding.inflate(inflater);
    }
}
