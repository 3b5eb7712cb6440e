package com.platform.usercenter.dialog;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's SelectDateFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SelectDateFragment extends Fragment {
}
