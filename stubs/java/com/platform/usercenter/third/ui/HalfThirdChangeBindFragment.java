package com.platform.usercenter.third.ui;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account SDK's HalfThirdChangeBindFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class HalfThirdChangeBindFragment extends Fragment {
}
