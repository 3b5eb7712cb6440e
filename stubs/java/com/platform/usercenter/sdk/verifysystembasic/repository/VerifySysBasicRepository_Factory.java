package com.platform.usercenter.sdk.verifysystembasic.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;

/**
 * Stand-in for Dagger's generated VerifySysBasicRepository_Factory (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class VerifySysBasicRepository_Factory implements Factory<VerifySysBasicRepository> {
    private final Provider<RemoteVerifySysBasicDataSource> remoteProvider;

    public VerifySysBasicRepository_Factory(Provider<RemoteVerifySysBasicDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public VerifySysBasicRepository get() {
        return newInstance(remoteProvider.get());
    }

    public static VerifySysBasicRepository_Factory create(Provider<RemoteVerifySysBasicDataSource> remoteProvider) {
        return new VerifySysBasicRepository_Factory(remoteProvider);
    }

    public static VerifySysBasicRepository newInstance(RemoteVerifySysBasicDataSource remote) {
        return new VerifySysBasicRepository(remote);
    }
}
