package com.platform.usercenter.sdk.verifysystembasic.webview.executor;

import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

/**
 * Stand-in for the account SDK's GetCaptchaExecutor (outside code that can't be had): only what this
 * app's files use of it.
 */
public class GetCaptchaExecutor {
    public Provider<ViewModelProvider.Factory> mFactoryProvider;
}
