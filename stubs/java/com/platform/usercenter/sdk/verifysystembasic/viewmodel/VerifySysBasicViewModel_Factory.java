package com.platform.usercenter.sdk.verifysystembasic.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.platform.usercenter.sdk.verifysystembasic.repository.IVerifySysBasicRepository;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;

/**
 * Stand-in for Dagger's generated VerifySysBasicViewModel_Factory (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class VerifySysBasicViewModel_Factory implements Factory<VerifySysBasicViewModel> {
    private final Provider<IVerifySysBasicRepository> repositoryProvider;
    private final Provider<ProtocolHelper> protocolHelperProvider;

    public VerifySysBasicViewModel_Factory(Provider<IVerifySysBasicRepository> repositoryProvider, Provider<ProtocolHelper> protocolHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.protocolHelperProvider = protocolHelperProvider;
    }

    @Override
    public VerifySysBasicViewModel get() {
        return newInstance(repositoryProvider.get(), protocolHelperProvider.get());
    }

    public static VerifySysBasicViewModel_Factory create(Provider<IVerifySysBasicRepository> repositoryProvider, Provider<ProtocolHelper> protocolHelperProvider) {
        return new VerifySysBasicViewModel_Factory(repositoryProvider, protocolHelperProvider);
    }

    public static VerifySysBasicViewModel newInstance(IVerifySysBasicRepository repository, ProtocolHelper protocolHelper) {
        return new VerifySysBasicViewModel(repository, protocolHelper);
    }
}
