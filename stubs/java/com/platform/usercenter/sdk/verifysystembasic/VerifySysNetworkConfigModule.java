package com.platform.usercenter.sdk.verifysystembasic;

import com.platform.usercenter.tools.log.UCLogUtil;
import okhttp3.Interceptor;

/**
 * Stand-in for the account SDK's VerifySysNetworkConfigModule (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySysNetworkConfigModule {
    /** Logs each request's method and URL, then passes it on. */
    public Interceptor provideLogInterceptor() {
        return chain -> {
            UCLogUtil.d(chain.request().method() + " " + chain.request().url());
            return chain.proceed(chain.request());
        };
    }
}
