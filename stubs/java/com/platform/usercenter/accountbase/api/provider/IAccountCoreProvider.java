package com.platform.usercenter.accountbase.api.provider;

/**
 * Stand-in for the account SDK's IAccountCoreProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IAccountCoreProvider {
}
