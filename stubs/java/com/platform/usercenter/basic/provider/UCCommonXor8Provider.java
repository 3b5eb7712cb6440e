package com.platform.usercenter.basic.provider;

/**
 * Stand-in for the account SDK's UCCommonXor8Provider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCCommonXor8Provider {
}
