package com.platform.usercenter.ac.storage.di;

/**
 * Stand-in for the account SDK's CoreComponent (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface CoreComponent {
}
