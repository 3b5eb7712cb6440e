package com.platform.usercenter.di.component;

/**
 * Stand-in for the account SDK's UserInfoOpenProviderComponent (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface UserInfoOpenProviderComponent {
}
