package com.platform.usercenter.components.provider;

/**
 * Stand-in for the account SDK's IUpwardProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IUpwardProvider {
}
