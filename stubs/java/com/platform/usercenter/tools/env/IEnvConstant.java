package com.platform.usercenter.tools.env;

/**
 * Stand-in for the account SDK's IEnvConstant (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IEnvConstant {
}
