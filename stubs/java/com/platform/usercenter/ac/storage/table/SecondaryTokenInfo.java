package com.platform.usercenter.ac.storage.table;

/**
 * Stand-in for the account SDK's SecondaryTokenInfo (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SecondaryTokenInfo {
    public String ssoid;
    public String pkgName;
    public String pkgSign;
    public String secondaryToken;
}
