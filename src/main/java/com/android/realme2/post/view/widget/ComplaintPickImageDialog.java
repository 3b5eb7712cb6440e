/*
 * A bottom dialog with album, camera and cancel choices; album and camera taps go to the
 * ImagePickListener given at construction.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.realme.databinding.DialogComplaintImagePickBinding;
import com.android.realme2.app.base.BaseDialog;
import com.lanmenix.community.R;

/**
 * Bottom sheet of the report screen: take the image from the album or the camera.
 */
public class ComplaintPickImageDialog extends BaseDialog<DialogComplaintImagePickBinding> {
    /**
     * This listener is called without a null check on each album or camera tap, so it must not be
     * null.
     */
    private final ImagePickListener mListener;

    public ComplaintPickImageDialog(@NonNull Context context, ImagePickListener listener) {
        super(context, R.style.ShareDialogStyle);
        mListener = listener;
    }

    @Override
    protected DialogComplaintImagePickBinding getViewBinding(LayoutInflater inflater) {
        return DialogComplaintImagePickBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        // The dialog is pinned to the bottom edge, at full width and content height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mBinding.tvAlbum.setOnClickListener(v -> {
            // The dialog is dismissed first and the listener is told after; cancel only dismisses.
            dismiss();
            mListener.onAlbumClick();
        });
        mBinding.tvCamera.setOnClickListener(v -> {
            dismiss();
            mListener.onCameraClick();
        });
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public interface ImagePickListener {
        void onAlbumClick();

        void onCameraClick();
    }
}
