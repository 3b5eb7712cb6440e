/*
 * Registers four view models into a Dagger map keyed by their class, binds
 * ViewModelProvider.Factory to UserInfoViewModelFactory, and installs HelpModule alongside.
 */
package com.platform.usercenter.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.core.di.module.HelpModule;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.RedDotViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;
import com.platform.usercenter.viewmodel.UserInfoViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = HelpModule.class)
public abstract class UserInfoViewModelModule {

    @ViewModelKey(SettingUserInfoViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel provideSettingUserInfoViewModel(SettingUserInfoViewModel viewModel);

    @ViewModelKey(SettingGuildViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel provideUserSettingViewModel(SettingGuildViewModel viewModel);

    @ViewModelKey(RedDotViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel provideRedDotViewModel(RedDotViewModel viewModel);

    /**
     * The map key, not the method name, decides lookup, so this entry is found under
     * AdapterViewModel.
     */
    @ViewModelKey(AdapterViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel provideGetUrlViewModel(AdapterViewModel viewModel);

    @Binds
    abstract ViewModelProvider.Factory buildViewModelFactory(UserInfoViewModelFactory factory);
}
