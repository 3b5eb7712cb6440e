/*
 * Dagger factory for the boolean qualified "is_orange". Each get() resolves a BasicParams from
 * paramsProvider and returns ProxyModule.provideIsOrange boxed as Boolean. create is a constructor
 * shorthand.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideIsOrangeFactory implements Factory<Boolean> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_ProvideIsOrangeFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsOrange(module, paramsProvider.get());
  }

  public static ProxyModule_ProvideIsOrangeFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_ProvideIsOrangeFactory(module, paramsProvider);
  }

  public static boolean provideIsOrange(ProxyModule instance, BasicParams params) {
    // The primitive boolean cannot be null, so unlike the String factories there is no
    // Preconditions call.
    return instance.provideIsOrange(params);
  }
}
