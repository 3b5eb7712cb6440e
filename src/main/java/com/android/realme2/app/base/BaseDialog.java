package com.android.realme2.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Base dialog on a view binding: init runs when the dialog is made, so data can be handed to it
 * before it is shown; onCreate sets the binding's root as content, then initView runs. A dialog
 * without a binding sets its content itself. A dialog made on an activity has it as owner
 * (getOwnerActivity), which the dialogs read their resources and screens from.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    protected VB mBinding;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        init();
    }

    protected VB getViewBinding(LayoutInflater inflater) {
        return null;
    }

    protected abstract void init();

    protected abstract void initView();

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewBinding(getLayoutInflater());
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
            initView();
        }
    }
}
