/*
 * Dagger factory for the String qualified "phone_setting_area". get() takes BasicParams from
 * paramsProvider and passes it through the static provideUserArea, which reads the current area
 * via the module. create wraps the constructor.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_ProvideUserAreaFactory implements Factory<String> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_ProvideUserAreaFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public String get() {
    return provideUserArea(module, paramsProvider.get());
  }

  public static ProxyModule_ProvideUserAreaFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_ProvideUserAreaFactory(module, paramsProvider);
  }

  public static String provideUserArea(ProxyModule instance, BasicParams params) {
    // A null current area from BasicParams is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserArea(params));
  }
}
