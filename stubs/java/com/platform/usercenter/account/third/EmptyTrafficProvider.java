package com.platform.usercenter.account.third;

import com.platform.usercenter.account.third.api.ITrafficProvider;

/**
 * Stand-in for the account SDK's EmptyTrafficProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class EmptyTrafficProvider implements ITrafficProvider {
}
