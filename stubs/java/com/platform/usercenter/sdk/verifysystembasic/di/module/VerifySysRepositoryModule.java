package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.api.VerifySysBasicApi;
import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;
import retrofit2.Retrofit;

/**
 * Stand-in for the account SDK's VerifySysRepositoryModule (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySysRepositoryModule {
    public RemoteVerifySysBasicDataSource provideVerifySysDataSource(Retrofit retrofit) {
        return new RemoteVerifySysBasicDataSource(retrofit.create(VerifySysBasicApi.class));
    }
}
