package com.platform.usercenter.verify.di.module

import dagger.Module

/**
 * [VerifyBasicComponent]下ui的声明
 * 具体ui声明见[BaseVerifyModule]中
 */
@Module(includes = [BaseVerifyModule::class])
abstract class BaseUiModule private constructor()
