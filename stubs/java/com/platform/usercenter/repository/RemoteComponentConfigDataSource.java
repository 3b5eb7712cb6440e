package com.platform.usercenter.repository;

/**
 * Stand-in for the account SDK's RemoteComponentConfigDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteComponentConfigDataSource {
}
