package com.platform.usercenter.api;

/**
 * Stand-in for the account SDK's SettingUserInfoApi (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface SettingUserInfoApi {
}
