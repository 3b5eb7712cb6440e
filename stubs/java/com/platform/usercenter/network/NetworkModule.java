/*
 * Collects a base URL and interceptors, then builds one Retrofit with a Gson converter over an
 * OkHttp client that adds the interceptors in list order.
 */
package com.platform.usercenter.network;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the account SDK's NetworkModule (outside code that can't be had): only what this
 * app's files use of it.
 */
public class NetworkModule {
    private final Retrofit mRetrofit;

    private NetworkModule(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    public Retrofit provideNormalRetrofit() {
        return mRetrofit;
    }

    public static class Builder {
        private final String mBaseUrl;
        private final List<Interceptor> mInterceptors = new ArrayList<>();
        private boolean mIsDebug;

        public Builder(String baseUrl) {
            mBaseUrl = baseUrl;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        /** These interceptors run before the ones already added. */
        public Builder setFirstInterceptorList(List<Interceptor> interceptors) {
            mInterceptors.addAll(0, interceptors);
            return this;
        }

        public Builder setIsDebug(boolean isDebug) {
            mIsDebug = isDebug;
            return this;
        }

        public NetworkModule build() {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            for (Interceptor interceptor : mInterceptors) {
                client.addInterceptor(interceptor);
            }
            return new NetworkModule(new Retrofit.Builder().baseUrl(mBaseUrl).client(client.build())
                    .addConverterFactory(GsonConverterFactory.create()).build());
        }
    }
}
