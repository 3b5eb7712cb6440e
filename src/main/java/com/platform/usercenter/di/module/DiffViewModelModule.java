package com.platform.usercenter.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.DiffViewModelFactory;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Provide activity/fragment view model.
 */

@Module
public abstract class DiffViewModelModule {

    /**
     * Map entries are keyed by ViewModel class. Two bindings with the same key fail the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiffViewModel.class)
    abstract ViewModel provideDiffViewModel(DiffViewModel diffViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RefreshTokenViewModel.class)
    abstract ViewModel provideRefreshTokenViewModel(RefreshTokenViewModel refreshTokenViewModel);

    /**
     * the ViewModelProvider.Factory instance which provide ViewModels, no need to care anything.
     * Dagger choose the right ViewModels needed by this class fields from multi-binding ViewModel Map.
     *
     * @param factory the ViewModelFactory.
     * @return ViewModelProvider.Factory instance.
     */
    @Binds
    abstract ViewModelProvider.Factory buildViewModelFactory(DiffViewModelFactory factory);
}
