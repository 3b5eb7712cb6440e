package com.platform.usercenter.repository;

import com.platform.usercenter.components.provider.IAccountProvider;

/**
 * Stand-in for the account SDK's BiometricBindRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BiometricBindRepository implements IBiometricBindRepository {
    final LocalBiometricBindDataSource local;
    final RemoteBiometricBindDataSource remote;
    final IAccountProvider provider;
    final IUserDataSource localUserDataSource;

    public BiometricBindRepository(LocalBiometricBindDataSource local, RemoteBiometricBindDataSource remote, IAccountProvider provider, IUserDataSource localUserDataSource) {
        this.local = local;
        this.remote = remote;
        this.provider = provider;
        this.localUserDataSource = localUserDataSource;
    }
}
