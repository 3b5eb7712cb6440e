package com.android.realme.http;

import com.android.realme.repository.base.UserRepository;

import okhttp3.Request;

/**
 * Sends the signed-in user's community token in the "token" header (none when signed out).
 */
public class HeaderUserInfoInterceptor extends BaseInterceptor {
    public static final String HEADER_PARAMS_TOKEN = "token";

    @Override
    protected Request.Builder initBuilder(Request.Builder builder) {
        String token = UserRepository.get().getToken();
        return token.isEmpty() ? builder : builder.header(HEADER_PARAMS_TOKEN, token);
    }
}
