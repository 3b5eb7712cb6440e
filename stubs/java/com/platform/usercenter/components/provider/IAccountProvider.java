package com.platform.usercenter.components.provider;

/**
 * Stand-in for the account SDK's IAccountProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IAccountProvider {
}
