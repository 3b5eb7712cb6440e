package com.platform.usercenter;

/**
 * Stand-in for the account SDK's UserInfoProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UserInfoProvider {
}
