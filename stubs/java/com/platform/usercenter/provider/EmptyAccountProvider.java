package com.platform.usercenter.provider;

import com.platform.usercenter.components.provider.IAccountProvider;

/**
 * Stand-in for the account SDK's EmptyAccountProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class EmptyAccountProvider implements IAccountProvider {
}
