package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.network.NetworkModule;
import okhttp3.Interceptor;
import retrofit2.Retrofit;

/**
 * Stand-in for the account SDK's VerifySysNetworkModule (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySysNetworkModule {
    private final String mBaseUrl;

    public VerifySysNetworkModule(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public NetworkModule.Builder provideNetworkModule(Interceptor logInterceptor) {
        return new NetworkModule.Builder(mBaseUrl).addInterceptor(logInterceptor);
    }

    public Retrofit provideNormalRetrofit(NetworkModule.Builder builder) {
        return builder.build().provideNormalRetrofit();
    }
}
