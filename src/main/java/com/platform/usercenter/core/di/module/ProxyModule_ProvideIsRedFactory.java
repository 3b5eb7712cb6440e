/*
 * Dagger factory for the boolean qualified "is_red". get() pulls BasicParams from paramsProvider
 * and passes it through the static provideIsRed, boxing the primitive result. create wraps the
 * constructor.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideIsRedFactory implements Factory<Boolean> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_ProvideIsRedFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsRed(module, paramsProvider.get());
  }

  public static ProxyModule_ProvideIsRedFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_ProvideIsRedFactory(module, paramsProvider);
  }

  public static boolean provideIsRed(ProxyModule instance, BasicParams params) {
    // Returns a primitive boolean directly, so no null check is needed. A false isRed() becomes
    // Boolean.FALSE in get().
    return instance.provideIsRed(params);
  }
}
