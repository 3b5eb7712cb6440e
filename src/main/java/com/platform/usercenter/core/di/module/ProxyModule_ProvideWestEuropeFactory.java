/*
 * Dagger factory for the boolean qualified "western_europe". Each get() resolves BasicParams from
 * paramsProvider and boxes ProxyModule.provideWestEurope's result as a Boolean. create is a plain
 * constructor wrapper.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideWestEuropeFactory implements Factory<Boolean> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_ProvideWestEuropeFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Boolean get() {
    return provideWestEurope(module, paramsProvider.get());
  }

  public static ProxyModule_ProvideWestEuropeFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_ProvideWestEuropeFactory(module, paramsProvider);
  }

  public static boolean provideWestEurope(ProxyModule instance, BasicParams params) {
    // Primitive boolean result, so no null check applies. A true getWestEurope() becomes
    // Boolean.TRUE through get().
    return instance.provideWestEurope(params);
  }
}
