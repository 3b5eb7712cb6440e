/*
 * Dagger factory for the String qualified "brand". get() takes a BasicParams from paramsProvider
 * on each call and passes it through the static provideBrand to the module method. create only
 * wraps the constructor.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideBrandFactory implements Factory<String> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_ProvideBrandFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public String get() {
    return provideBrand(module, paramsProvider.get());
  }

  public static ProxyModule_ProvideBrandFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_ProvideBrandFactory(module, paramsProvider);
  }

  public static String provideBrand(ProxyModule instance, BasicParams params) {
    // The brand string must be non-null; a null from BasicParams turns into a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBrand(params));
  }
}
