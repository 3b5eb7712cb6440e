package com.platform.usercenter.repository.local;

/**
 * Stand-in for the account SDK's LocalServiceListDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalServiceListDataSource {
    final boolean isExp;
    final boolean isOpen;
    final boolean needScreenPass;
    final boolean isEurope;

    public LocalServiceListDataSource(boolean isExp, boolean isOpen, boolean needScreenPass, boolean isEurope) {
        this.isExp = isExp;
        this.isOpen = isOpen;
        this.needScreenPass = needScreenPass;
        this.isEurope = isEurope;
    }
}
