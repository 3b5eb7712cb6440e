/*
 * Contributes the two view models to a ViewModel map keyed by their class, using ViewModelKey. It
 * also binds VerifySysViewModelFactory as the activity-scoped ViewModelProvider.Factory, which can
 * receive that map. Adding a new view model means adding another IntoMap binding here with its own
 * key.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysViewModelFactory;

import dagger.Binds;
import dagger.Module;

import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class VerifySysVmModule {

    /**
     * ViewModelKey supplies the map key SessionViewModel.class; a second binding under that key
     * would be a duplicate-key error.
     */
    @ViewModelKey(SessionViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideSessionViewModel(@NotNull SessionViewModel sessionViewModel);

    @ViewModelKey(VerifySysBasicViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideVerifySysBasicViewModel(@NotNull VerifySysBasicViewModel verifySysBasicViewModel);

    /**
     * ActivityScope means the same factory instance is handed out throughout one activity
     * component.
     */
    @ActivityScope
    @Binds
    @NotNull
    public abstract ViewModelProvider.Factory buildViewModelFactory(@NotNull VerifySysViewModelFactory factory);

}
