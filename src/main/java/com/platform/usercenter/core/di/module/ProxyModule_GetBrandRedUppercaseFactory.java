/*
 * Dagger factory for the String qualified "red_upper_case". Each get() asks paramsProvider for a
 * BasicParams and routes it through the static getBrandRedUppercase to the module method of the
 * same name. create is a plain constructor wrapper.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyModule_GetBrandRedUppercaseFactory implements Factory<String> {
  private final ProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public ProxyModule_GetBrandRedUppercaseFactory(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public String get() {
    return getBrandRedUppercase(module, paramsProvider.get());
  }

  public static ProxyModule_GetBrandRedUppercaseFactory create(ProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new ProxyModule_GetBrandRedUppercaseFactory(module, paramsProvider);
  }

  public static String getBrandRedUppercase(ProxyModule instance, BasicParams params) {
    // The module's String is checked here, so a null from BasicParams fails at injection time with
    // a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.getBrandRedUppercase(params));
  }
}
