package com.platform.usercenter.sdk.verifysystembasic.webview.executor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

/**
 * Stand-in for the account SDK's SelectCountryH5ContainerFragment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SelectCountryH5ContainerFragment extends Fragment {
    public Provider<ViewModelProvider.Factory> mFactoryProvider;
}
