package com.platform.usercenter.support.account.glue;

/**
 * Stand-in for the account SDK's AccountEntityTransform (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountEntityTransform {
}
