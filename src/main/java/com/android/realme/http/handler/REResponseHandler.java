/*
 * A common API response handler that registers an error interceptor when it is built. The
 * interceptor passes a response's code to checkResponse, which turns the account-banned code into
 * an API exception with a localized message and otherwise returns null.
 */
package com.android.realme.http.handler;

import io.galvafen.http.entity.response.HttpResponse;
import io.galvafen.http.error.ExceptionFactory;
import io.galvafen.http.handler.ApiCommonResponseHandler;

import com.android.realme.utils.ResHelper;

public class REResponseHandler<T, B extends HttpResponse<T>> extends ApiCommonResponseHandler<T, B> {
    protected static final int ACCOUNT_BANNED = 10001;

    public REResponseHandler() {
        addInterceptError(httpResponse -> checkResponse(httpResponse.getCode()));
    }

    protected Exception checkResponse(int code) {
        if (code == ACCOUNT_BANNED) {
            return ExceptionFactory.createApiException(
                    ResHelper.getString(com.android.realme.R.string.str_account_banned), code);
        }
        // Null means this check found no error for the code.
        return null;
    }
}
