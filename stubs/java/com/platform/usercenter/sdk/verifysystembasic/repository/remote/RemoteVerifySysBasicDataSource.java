package com.platform.usercenter.sdk.verifysystembasic.repository.remote;

import com.platform.usercenter.sdk.verifysystembasic.api.VerifySysBasicApi;

/**
 * Stand-in for the account SDK's RemoteVerifySysBasicDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteVerifySysBasicDataSource {
    final VerifySysBasicApi api;

    public RemoteVerifySysBasicDataSource(VerifySysBasicApi api) {
        this.api = api;
    }
}
