package com.platform.usercenter.ac.storage.repository;

/**
 * Stand-in for the account SDK's IStorageRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IStorageRepository {
}
