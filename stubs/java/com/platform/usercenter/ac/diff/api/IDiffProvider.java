package com.platform.usercenter.ac.diff.api;

import com.platform.usercenter.data.BasicParams;

/**
 * Stand-in for the account SDK's IDiffProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IDiffProvider {
    BasicParams getBasicParams();

    boolean isOpenSdk();
}
