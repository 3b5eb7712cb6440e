/*
 * Registers an injector for ThirdActivity and for each of its nine fragments, so dagger.android
 * can inject any of them by class at runtime. None of the abstract methods is ever called. Each
 * one tells dagger.android to create a subcomponent for the returned type and to add that
 * subcomponent's factory to the injector map of whichever component installs this module.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.HalfThirdChangeBindFragment;
import com.platform.usercenter.third.ui.ThirdAccountBindFragment;
import com.platform.usercenter.third.ui.ThirdAccountListFragment;
import com.platform.usercenter.third.ui.ThirdActivity;
import com.platform.usercenter.third.ui.ThirdChangeBindFragment;
import com.platform.usercenter.third.ui.ThirdCheckPwdFragment;
import com.platform.usercenter.third.ui.ThirdConfirmIdentityFragment;
import com.platform.usercenter.third.ui.ThirdCountryRegionPassFragment;
import com.platform.usercenter.third.ui.ThirdInputCodeFragment;
import com.platform.usercenter.third.ui.ThirdSetPassFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

@Module
public abstract class ThirdModule {
    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdActivity thirdActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdInputCodeFragment thirdInputCodeFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdSetPassFragment thirdSetPassFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdCheckPwdFragment thirdCheckPwdFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdCountryRegionPassFragment thirdCountryRegionPassFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdChangeBindFragment thirdChangeBindFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdAccountListFragment thirdAccountListFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdAccountBindFragment thirdAccountBindFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HalfThirdChangeBindFragment halfThirdChangeBindFragmentInject();

    /**
     * The matching module takes its name from this method, so it is
     * ThirdModule_ThirdConfirmIdentityFragment, without the Inject suffix the others carry.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ThirdConfirmIdentityFragment thirdConfirmIdentityFragment();
}
