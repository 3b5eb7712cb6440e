package com.platform.usercenter.ui;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's UserSettingFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UserSettingFragment extends Fragment {
}
