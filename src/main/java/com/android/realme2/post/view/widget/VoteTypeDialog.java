/*
 * A cancelable dialog for choosing between a text ("font") vote and an image vote, with the
 * current type marked when it opens. Tapping either option marks it, calls the matching listener
 * method, and dismisses. Tapping the root view dismisses with no callback. Icon and text colours
 * follow dark mode, and they are applied again when the host calls onConfigurationChanged.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogVoteTypeBinding;
import com.android.realme2.app.base.BaseDialog;
import com.lanmenix.base.util.ThemeUtils;

/**
 * 文件描述：选择投票类型
 */
public class VoteTypeDialog extends BaseDialog<DialogVoteTypeBinding> {

    private final VoteTypeListener mListener;

    /**
     * True marks the font option at open, false marks the image option.
     */
    private final boolean mIsFontVote;

    public VoteTypeDialog(@NonNull Context context, boolean fontVote, VoteTypeListener listener) {
        super(context, R.style.LoadingDialogStyle);
        mIsFontVote = fontVote;
        mListener = listener;
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogVoteTypeBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogVoteTypeBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void initView() {
        // A tap on the root area closes the dialog without notifying the listener.
        mBinding.getRoot().setOnClickListener(v -> dismiss());
        mBinding.tvFont.setOnClickListener(v -> {
            // The selected states are flipped before dismiss, so the two options are never both
            // marked.
            mBinding.tvFont.setSelected(true);
            mBinding.tvImage.setSelected(false);
            if (mListener != null) {
                mListener.onFontVoteSelect();
            }
            dismiss();
        });
        mBinding.tvImage.setOnClickListener(v -> {
            mBinding.tvFont.setSelected(false);
            mBinding.tvImage.setSelected(true);
            if (mListener != null) {
                mListener.onImageVoteSelect();
            }
            dismiss();
        });
        // Initial marking comes from the constructor flag, so exactly one option starts selected.
        mBinding.tvFont.setSelected(mIsFontVote);
        mBinding.tvImage.setSelected(!mIsFontVote);

        initViewByDarkMode();
    }

    private void initViewByDarkMode() {
        // The theme is read from the owner activity each time, so calling this again picks up a
        // mode change.
        boolean isDarkMode = ThemeUtils.isDarkMode(getOwnerActivity());
        // Dark mode uses the white checkbox selector and white text, light mode the black ones, so
        // the marks stay visible on either background.
        int iconResId = isDarkMode ? com.realmecomm.app.R.drawable.comm_selector_check_box_white
                : com.realmecomm.app.R.drawable.comm_selector_check_box_black;
        int textColor = getOwnerActivity().getResources()
                .getColor(isDarkMode ? com.lanmenix.share.R.color.color_ffffff : com.lanmenix.share.R.color.color_000000);
        // Only the view updates are guarded. The resource lookups above still run before the
        // binding exists.
        if (mBinding != null) {
            // The checkbox drawable goes in the end slot, after the text in the current layout
            // direction.
            mBinding.tvFont.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconResId, 0);
            mBinding.tvFont.setTextColor(textColor);

            mBinding.tvImage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconResId, 0);
            mBinding.tvImage.setTextColor(textColor);
        }
    }

    /**
     * Not an override of the dialog method, so it runs only when the owner calls it explicitly.
     */
    public void onConfigurationChanged() {
        initViewByDarkMode();
    }

    public interface VoteTypeListener {

        void onFontVoteSelect();

        void onImageVoteSelect();
    }
}
