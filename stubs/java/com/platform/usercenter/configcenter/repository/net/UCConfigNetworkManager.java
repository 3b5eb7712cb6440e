package com.platform.usercenter.configcenter.repository.net;

/**
 * Stand-in for the account SDK's UCConfigNetworkManager (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCConfigNetworkManager {
}
