package com.platform.usercenter.account.third.api;

/**
 * Stand-in for the account SDK's ITrafficProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface ITrafficProvider {
}
