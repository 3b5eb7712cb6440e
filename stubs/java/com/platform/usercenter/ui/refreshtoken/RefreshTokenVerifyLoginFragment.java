package com.platform.usercenter.ui.refreshtoken;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's RefreshTokenVerifyLoginFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RefreshTokenVerifyLoginFragment extends Fragment {
}
