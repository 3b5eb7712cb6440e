package com.platform.usercenter.ui.empty;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's DispatchActionFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class DispatchActionFragment extends Fragment {
}
