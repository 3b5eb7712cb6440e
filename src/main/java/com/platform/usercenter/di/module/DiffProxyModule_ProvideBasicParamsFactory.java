/*
 * Dagger factory that builds BasicParams by asking DiffProxyModule.provideBasicParams for the
 * value held by the injected IDiffProvider.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiffProxyModule_ProvideBasicParamsFactory implements Factory<BasicParams> {
  private final DiffProxyModule module;

  private final Provider<IDiffProvider> providerProvider;

  public DiffProxyModule_ProvideBasicParamsFactory(DiffProxyModule module,
      Provider<IDiffProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BasicParams get() {
    // The IDiffProvider is fetched from its provider on each get(), so any caching comes from that
    // provider's scope, not from this factory.
    return provideBasicParams(module, providerProvider.get());
  }

  public static DiffProxyModule_ProvideBasicParamsFactory create(DiffProxyModule module,
      Provider<IDiffProvider> providerProvider) {
    return new DiffProxyModule_ProvideBasicParamsFactory(module, providerProvider);
  }

  public static BasicParams provideBasicParams(DiffProxyModule instance,
      IDiffProvider diffProvider) {
    // A null BasicParams from the module method makes this throw a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicParams(diffProvider));
  }
}
