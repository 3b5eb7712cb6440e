/*
 * Shows a bottom-anchored, cancellable sheet with album, camera and cancel choices, and reports
 * the choice through the PickImageListener given at construction. Every click path dismisses first
 * and then calls the listener, so the listener runs with the dialog already closing. A tap on the
 * root background counts as a cancel, the same as the cancel text.
 */
package com.android.realme2.mine.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogPickImageBinding;
import com.android.realme2.app.base.BaseDialog;

/**
 * Bottom dialog that asks where an image comes from: the album, the camera, or nowhere (cancel).
 * Each choice closes the dialog and is handed to the listener.
 */
public class PickImageDialog extends BaseDialog<DialogPickImageBinding> {
    /**
     * May be null; every call site checks it first, so with no listener a tap just closes the
     * dialog.
     */
    private final PickImageListener mListener;

    public PickImageDialog(@NonNull Context context, PickImageListener listener) {
        super(context, R.style.ShareDialogStyle);
        mListener = listener;
    }

    @Override
    protected DialogPickImageBinding getViewBinding(LayoutInflater inflater) {
        return DialogPickImageBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // Pins the sheet to the lower edge of the screen; skipped when there is no window.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        // A tap on the root layout, outside the option texts, reports a cancel just as the cancel
        // text does.
        mBinding.flRoot.setOnClickListener(v -> cancelPick());
        mBinding.tvCancel.setOnClickListener(v -> cancelPick());
        mBinding.tvAlbum.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onPickImageFromAlbum();
            }
        });
        mBinding.tvCamera.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onPickImageFromCamera();
            }
        });
    }

    /**
     * Shared cancel path for the root and the cancel text: dismiss first, then onCancel.
     */
    private void cancelPick() {
        dismiss();
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    public interface PickImageListener {
        void onPickImageFromAlbum();

        void onPickImageFromCamera();

        void onCancel();
    }
}
