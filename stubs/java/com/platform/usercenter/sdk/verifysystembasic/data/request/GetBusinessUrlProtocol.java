package com.platform.usercenter.sdk.verifysystembasic.data.request;

/**
 * Stand-in for the account SDK's GetBusinessUrlProtocol (outside code that can't be had): only what this
 * app's files use of it.
 */
public class GetBusinessUrlProtocol {
    public static class GetUrlParam {
    }

    public static class GetUrlResult {
    }
}
