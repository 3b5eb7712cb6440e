package com.platform.usercenter.ac.storage.provider;

/**
 * Stand-in for the account SDK's StorageProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class StorageProvider {
}
