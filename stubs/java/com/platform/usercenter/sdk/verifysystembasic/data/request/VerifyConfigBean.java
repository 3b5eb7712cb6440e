package com.platform.usercenter.sdk.verifysystembasic.data.request;

/**
 * Stand-in for the account SDK's VerifyConfigBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifyConfigBean {
    public static class Request {
    }

    public static class Result {
    }

    public static class ErrorData {
    }
}
