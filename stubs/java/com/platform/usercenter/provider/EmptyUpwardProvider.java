package com.platform.usercenter.provider;

import com.platform.usercenter.components.provider.IUpwardProvider;

/**
 * Stand-in for the account SDK's EmptyUpwardProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class EmptyUpwardProvider implements IUpwardProvider {
}
