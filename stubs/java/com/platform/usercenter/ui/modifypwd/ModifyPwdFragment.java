package com.platform.usercenter.ui.modifypwd;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's ModifyPwdFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ModifyPwdFragment extends Fragment {
}
