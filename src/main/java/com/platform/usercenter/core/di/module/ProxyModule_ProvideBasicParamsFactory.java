/*
 * Dagger factory for BasicParams. get() first obtains an IDiffProvider from providerProvider,
 * which runs ProxyModule.provideDiffProvider and may throw its RuntimeException. It then asks the
 * module to read BasicParams from that provider.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideBasicParamsFactory implements Factory<BasicParams> {
  private final ProxyModule module;

  private final Provider<IDiffProvider> providerProvider;

  public ProxyModule_ProvideBasicParamsFactory(ProxyModule module,
      Provider<IDiffProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BasicParams get() {
    // Any exception from resolving the diff provider propagates out of get(), so every factory
    // that depends on BasicParams fails with it.
    return provideBasicParams(module, providerProvider.get());
  }

  public static ProxyModule_ProvideBasicParamsFactory create(ProxyModule module,
      Provider<IDiffProvider> providerProvider) {
    return new ProxyModule_ProvideBasicParamsFactory(module, providerProvider);
  }

  public static BasicParams provideBasicParams(ProxyModule instance, IDiffProvider provider) {
    // A null BasicParams from the diff provider is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicParams(provider));
  }
}
