package com.platform.usercenter.ac.components.provider;

/**
 * Stand-in for the account SDK's IComponentService (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IComponentService {
    <T> T getProvider(Class<T> type);
}
