package com.platform.usercenter.sdk.verifysystembasic.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import java.util.Map;

/**
 * Stand-in for Dagger's generated VerifySysViewModelFactory_Factory (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class VerifySysViewModelFactory_Factory implements Factory<VerifySysViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public VerifySysViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public VerifySysViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }

    public static VerifySysViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new VerifySysViewModelFactory_Factory(creatorsProvider);
    }

    public static VerifySysViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new VerifySysViewModelFactory(creators);
    }
}
