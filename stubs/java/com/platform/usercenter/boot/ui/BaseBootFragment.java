package com.platform.usercenter.boot.ui;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's BaseBootFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BaseBootFragment extends Fragment {
    public boolean mIsPad;
}
