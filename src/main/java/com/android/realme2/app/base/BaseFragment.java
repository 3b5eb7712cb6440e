package com.android.realme2.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.tools.SimpleResultLauncher;

/**
 * Base fragment: its view comes from getViewBinding, or else from the layout id of
 * setContentView; once the view exists init, initViews and getDataByFirst run in that order.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB mBinding;
    protected SimpleResultLauncher<Intent, ActivityResult> mResultLauncher;

    public abstract void init(Bundle savedInstanceState);

    public abstract void initViews(View rootView);

    protected VB getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * The layout of a fragment that has no view binding.
     */
    protected int setContentView() {
        return 0;
    }

    public void getDataByFirst() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before the fragment is created, as result launchers must be.
        mResultLauncher = SimpleResultLauncher.get(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = getViewBinding(inflater, container);
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        int layoutId = setContentView();
        return layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        initViews(view);
        getDataByFirst();
    }
}
