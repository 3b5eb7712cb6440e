package com.platform.usercenter.repository;

import retrofit2.Retrofit;

/**
 * Stand-in for the account SDK's RemoteBiometricBindDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteBiometricBindDataSource {
    final Retrofit retrofit;

    public RemoteBiometricBindDataSource(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
