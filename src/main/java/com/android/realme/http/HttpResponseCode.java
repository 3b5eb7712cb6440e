/*
 * Constants for response codes: an HTTP success status, a zero success code, a token error and two
 * server-side error values.
 */
package com.android.realme.http;

public class HttpResponseCode {
    
    public static final int RESPONSE_CODE_SUCCESS = 200;

    public static final int SUCCESS = 0;
    public static final int TOKEN_ERROR = 401;
    //服务端未知错误
    public static final int SERVER_UNKNOWN_ERROR = 50001;
    //服务端未响应
    public static final int SERVER_NOT_RESPONDING = 4002;
}
