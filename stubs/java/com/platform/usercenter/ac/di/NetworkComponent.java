package com.platform.usercenter.ac.di;

/**
 * Stand-in for the account SDK's NetworkComponent (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface NetworkComponent {
}
