package com.platform.usercenter.sdk.verifysystembasic.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysViewModelFactory;

import h7.a_2;
import h7.h;

import k7.d_2;

import org.jetbrains.annotations.NotNull;

@h
public abstract class VerifySysVmModule {

    /**
     * The ViewModelKey value must be the same class as the parameter, or that key would yield a
     * different ViewModel type.
     */
    @ViewModelKey(SessionViewModel.class)
    @a_2
    @d_2
    @NotNull
    public abstract ViewModel provideSessionViewModel(@NotNull SessionViewModel sessionViewModel);

    @ViewModelKey(VerifySysBasicViewModel.class)
    @a_2
    @d_2
    @NotNull
    public abstract ViewModel provideVerifySysBasicViewModel(@NotNull VerifySysBasicViewModel verifySysBasicViewModel);

    /**
     * Exposes VerifySysViewModelFactory as ViewModelProvider.Factory, under ActivityScope like
     * ProtocolHelper.
     */
    @ActivityScope
    @a_2
    @NotNull
    public abstract ViewModelProvider.Factory buildViewModelFactory(@NotNull VerifySysViewModelFactory factory);

}
