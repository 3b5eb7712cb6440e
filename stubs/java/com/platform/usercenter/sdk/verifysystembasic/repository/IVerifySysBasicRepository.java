package com.platform.usercenter.sdk.verifysystembasic.repository;

/**
 * Stand-in for the account SDK's IVerifySysBasicRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IVerifySysBasicRepository {
}
