/*
 * Dagger factory for the boolean qualified "is_exp". get() fetches BasicParams from paramsProvider
 * and boxes the module's result into a Boolean. create only wraps the constructor.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideIsExpFactory implements Factory<Boolean> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_ProvideIsExpFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsExp(module, paramsProvider.get());
  }

  public static ProxyModule_ProvideIsExpFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_ProvideIsExpFactory(module, paramsProvider);
  }

  public static boolean provideIsExp(ProxyModule instance, BasicParams params) {
    // No null check is needed, because the module method returns a primitive boolean. For example,
    // a BasicParams whose isExp() is true gives Boolean.TRUE from get().
    return instance.provideIsExp(params);
  }
}
