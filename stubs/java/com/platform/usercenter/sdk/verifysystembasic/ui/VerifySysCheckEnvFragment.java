package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's VerifySysCheckEnvFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySysCheckEnvFragment extends Fragment {
}
