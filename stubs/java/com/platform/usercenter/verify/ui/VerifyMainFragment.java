package com.platform.usercenter.verify.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the account SDK's VerifyMainFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifyMainFragment extends Fragment {
    public ViewModelProvider.Factory mFactory;
}
