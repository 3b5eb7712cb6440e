/*
 * Activity-scoped child graph that fills the injected members of the verification activity and
 * fragments with repositories, ViewModel bindings and helpers. Its factory takes no arguments, so
 * every dependency comes from these modules or from the parent VerifyComponent.
 */
package com.platform.usercenter.verify.di.component

import com.platform.usercenter.verify.di.module.BaseUiModule
import com.platform.usercenter.verify.di.module.BaseVerifyViewModelModel
import com.platform.usercenter.verify.di.module.HelperModule
import com.platform.usercenter.verify.di.module.VerifyRepositoryModule
import com.platform.usercenter.verify.di.scope.ActivityScope
import com.platform.usercenter.verify.ui.VerifyFragment
import com.platform.usercenter.verify.ui.VerifyMainActivity
import com.platform.usercenter.verify.ui.VerifyMainFragment
import com.platform.usercenter.verify.ui.VerifySuccessFragment

import dagger.Subcomponent

/**
 * 存放验证相关Activity、Fragment及ViewModel的inject
 */
@ActivityScope
@Subcomponent(
    modules = [VerifyRepositoryModule::class, BaseUiModule::class, BaseVerifyViewModelModel::class, HelperModule::class,
    ]
)
interface VerifyBasicComponent {

    fun inject(verifyFragment: VerifyFragment?)
    fun inject(verifyMainActivity: VerifyMainActivity?)
    fun inject(verifyMainFragment: VerifyMainFragment?)
    /**
     * Unlike the other three, this parameter is non-null, so Kotlin callers cannot pass null here.
     */
    fun inject(verifySuccessFragment: VerifySuccessFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
        ): VerifyBasicComponent
    }
}
