package com.platform.usercenter.basic.core.mvvm;

/**
 * Stand-in for the account SDK's ProtocolHelper (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ProtocolHelper {
}
