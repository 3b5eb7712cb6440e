/*
 * Binds VerifyViewModelFactory as the ViewModelProvider.Factory. It also adds VerifyViewModel and
 * SessionViewModel to a multibound map keyed by their classes, where anything that injects that
 * map can find them.
 */
package com.platform.usercenter.verify.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BaseVerifyViewModelModel {
    @Binds
    abstract fun buildViewModelFactory(factory: VerifyViewModelFactory): ViewModelProvider.Factory

    /**
     * A new ViewModel needs both an entry like this and a key of its own, because duplicate map
     * keys fail when Dagger compiles the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerifyViewModel::class)
    abstract fun provideVerifyViewModel(verifyViewModel: VerifyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionViewModel::class)
    abstract fun provideSessionViewModel(sessionViewModel: SessionViewModel): ViewModel
}
