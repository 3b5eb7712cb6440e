package com.platform.usercenter.provider;

/**
 * Stand-in for the account SDK's AccountProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountProvider {
}
