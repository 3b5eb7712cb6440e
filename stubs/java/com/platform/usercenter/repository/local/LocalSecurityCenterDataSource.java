package com.platform.usercenter.repository.local;

/**
 * Stand-in for the account SDK's LocalSecurityCenterDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalSecurityCenterDataSource {
    final boolean isExp;

    public LocalSecurityCenterDataSource(boolean isExp) {
        this.isExp = isExp;
    }
}
