/*
 * Dagger factory for the boolean qualified "show_op_login". get() resolves BasicParams from
 * paramsProvider on each call and boxes ProxyModule.provideShowOpLogin's result into a Boolean.
 * create only wraps the constructor.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideShowOpLoginFactory implements Factory<Boolean> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_ProvideShowOpLoginFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Boolean get() {
    return provideShowOpLogin(module, paramsProvider.get());
  }

  public static ProxyModule_ProvideShowOpLoginFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_ProvideShowOpLoginFactory(module, paramsProvider);
  }

  public static boolean provideShowOpLogin(ProxyModule instance, BasicParams params) {
    // Delegates straight to the module; the primitive return type makes a null check unnecessary.
    return instance.provideShowOpLogin(params);
  }
}
