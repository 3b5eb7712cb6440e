/*
 * Supplies user-info network and component dependencies. Two qualified Retrofit instances are
 * derived from an injected base Retrofit, each with a new OkHttpClient built from the timeout
 * constants, and three providers are fetched from HtClient's component service. The account
 * provider lookup falls back to an empty implementation if it throws, while the core and diff
 * lookups rethrow, so injecting anything that needs them fails. No method carries a scope
 * annotation, so every request repeats the build or lookup.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.di.scope.UserInfoDownloadRetrofit;
import com.platform.usercenter.di.scope.UserInfoFormDataRetrofit;
import com.platform.usercenter.provider.EmptyAccountProvider;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module(includes = UserInfoConfigModule.class)
public class UserInfoProxyModule {
    /**
     * Values are in seconds: a read or write waits up to 30 s and a connect up to 5 s before
     * failing.
     */
    private static final int READ_TIME = 30;
    private static final int WRITE_TIME = 30;
    private static final int CONNECT_TIME = 5;

    @UserInfoFormDataRetrofit
    @Provides
    Retrofit provideFormDataRetrofit(Retrofit retrofit) {
        // newBuilder keeps the base URL, converters and call adapters of the base Retrofit, but
        // this new client replaces its OkHttpClient, so interceptors on the injected client are
        // not applied.
        OkHttpClient.Builder formBodyBuilder = new OkHttpClient.Builder();
        formBodyBuilder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME, TimeUnit.SECONDS);
        return retrofit.newBuilder()
                .client(formBodyBuilder.build())
                .build();
    }

    @UserInfoDownloadRetrofit
    @Provides
    Retrofit provideDownloadRetrofit(Retrofit retrofit) {
        // Starts from an empty builder, so only the base URL is taken from the injected Retrofit;
        // none of its converter or call-adapter factories are carried over.
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder downLoadBuilder = new OkHttpClient.Builder();
        downLoadBuilder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME, TimeUnit.SECONDS);
        return builder
                .client(downLoadBuilder.build())
                .baseUrl(retrofit.baseUrl())
                .build();
    }

    @Provides
    IAccountProvider provideAccountService() {
        try {
            return HtClient.get().getComponentService().getProvider(IAccountProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
            // Dependents still receive an instance instead of an injection failure.
            return new EmptyAccountProvider();
        }
    }

    @Provides
    IAccountCoreProvider provideAccountCoreProvider() {
        try {
            return HtClient.get().getComponentService().getProvider(IAccountCoreProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
            // Wrapped unchecked, so the injection that asked for this provider throws and gets no
            // fallback.
            throw new RuntimeException("please module account Module");
        }
    }

    @Provides
    IDiffProvider provideDiffProvider() {
        try {
            return HtClient.get().getComponentService().getProvider(IDiffProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
            throw new RuntimeException("please module diff Module");
        }
    }
}
