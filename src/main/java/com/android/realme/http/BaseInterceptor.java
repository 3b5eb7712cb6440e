/*
 * Lets a subclass change every outgoing OkHttp request by editing a builder copied from it. The
 * rebuilt request is then passed on down the chain.
 */
package com.android.realme.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor that adds to each request through initBuilder.
 */
public abstract class BaseInterceptor implements Interceptor {

    protected abstract Request.Builder initBuilder(Request.Builder builder);

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(initBuilder(chain.request().newBuilder()).build());
    }
}
