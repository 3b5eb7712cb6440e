package com.platform.usercenter.configcenter.repository.net;

import com.platform.usercenter.network.NetworkModule;

/**
 * Stand-in for the account SDK's UCConfigNetworkManager (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCConfigNetworkManager {
    public static NetworkModule.Builder getNetworkBuilder(String baseUrl) {
        return new NetworkModule.Builder(baseUrl);
    }
}
