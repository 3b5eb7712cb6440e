package com.platform.usercenter.verify.api;

/**
 * Stand-in for the account SDK's VerifyApi (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface VerifyApi {
}
