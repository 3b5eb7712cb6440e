package com.platform.usercenter.basic.core.mvvm;

/**
 * Stand-in for the account SDK's ApiResponse (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(int code, T body, String errorMessage) {
        this.code = code;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
