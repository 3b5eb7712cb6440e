package com.platform.usercenter.ac.storage.table;

/**
 * Stand-in for the account SDK's AccountInfo (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountInfo {
    public String ssoid;
    public String accountName;
}
