/*
 * Dagger factory that yields the @Named("brand") string by passing BasicParams from its provider
 * to DiffProxyModule.provideBrand.
 */
package com.platform.usercenter.di.module;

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
public final class DiffProxyModule_ProvideBrandFactory implements Factory<String> {
  private final DiffProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public DiffProxyModule_ProvideBrandFactory(DiffProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public String get() {
    // BasicParams is requested from paramsProvider on every call before the brand is read from it.
    return provideBrand(module, paramsProvider.get());
  }

  public static DiffProxyModule_ProvideBrandFactory create(DiffProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new DiffProxyModule_ProvideBrandFactory(module, paramsProvider);
  }

  public static String provideBrand(DiffProxyModule instance, BasicParams basicParams) {
    // If getBrand() returns null, the precondition throws a NullPointerException, so brand
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrand(basicParams));
  }
}
