package com.platform.usercenter.di.module;

/**
 * Stand-in for the account SDK's BaseViewModelModule (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BaseViewModelModule {
}
