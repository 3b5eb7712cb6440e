package com.platform.usercenter.boot.ui;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the account SDK's BootVerifyMainLoginFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BootVerifyMainLoginFragment extends BaseBootFragment {
    public ViewModelProvider.Factory mFactory;
    public boolean mIsExp;
}
