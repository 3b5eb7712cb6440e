package com.platform.usercenter.verify.repository;

/**
 * Stand-in for the account SDK's IVerifyRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IVerifyRepository {
}
