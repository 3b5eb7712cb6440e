package com.platform.usercenter.ac.storage.table;

/**
 * Stand-in for the account SDK's AccountAndSecondaryToken (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountAndSecondaryToken {
    public AccountInfo accountInfo;
    public SecondaryTokenInfo secondaryTokenInfo;
}
