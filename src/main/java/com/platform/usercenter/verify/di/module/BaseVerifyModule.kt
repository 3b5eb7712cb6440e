/*
 * Declares a generated injector subcomponent for the provider, the activity and each fragment
 * through @ContributesAndroidInjector, so dagger.android can inject them by type. It reaches
 * VerifyBasicComponent through BaseUiModule's includes.
 */
package com.platform.usercenter.verify.di.module

import com.platform.usercenter.verify.provider.VerifyProvider
import com.platform.usercenter.verify.ui.VerifyFragment
import com.platform.usercenter.verify.ui.VerifyMainActivity
import com.platform.usercenter.verify.ui.VerifyMainFragment
import com.platform.usercenter.verify.ui.VerifySuccessFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The abstract methods are never implemented. Only each return type matters, since it names the
 * class whose injector is generated.
 */
@Module
abstract class BaseVerifyModule private constructor() {
    /**
     * [VerifyProvider]声明
     */
    @ContributesAndroidInjector
    abstract fun verifyProvider(): VerifyProvider?

    /**
     * [VerifyMainActivity]声明
     */
    @ContributesAndroidInjector
    abstract fun verifyActivityInject(): VerifyMainActivity?

    /**
     * [VerifyFragment]声明
     */
    @ContributesAndroidInjector
    abstract fun verifyFragmentInject(): VerifyFragment?

    /**
     * [VerifyMainFragment]声明
     */
    @ContributesAndroidInjector
    abstract fun verifyMainFragmentInject(): VerifyMainFragment?

    /**
     * [VerifySuccessFragment]声明
     */
    @ContributesAndroidInjector
    abstract fun verifySuccessFragmentInject(): VerifySuccessFragment
}
