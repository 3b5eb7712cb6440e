package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the account SDK's VerifySysMainFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySysMainFragment extends Fragment {
    public ViewModelProvider.Factory mFactory;
}
