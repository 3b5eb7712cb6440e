/*
 * Dagger factory that yields the @Named("show_op_login") flag by passing BasicParams from its
 * provider to DiffProxyModule.provideShowOpLogin.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiffProxyModule_ProvideShowOpLoginFactory implements Factory<Boolean> {
  private final DiffProxyModule module;

  private final Provider<BasicParams> paramsProvider;

  public DiffProxyModule_ProvideShowOpLoginFactory(DiffProxyModule module,
      Provider<BasicParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  // The generic Factory type needs an object, so the primitive result of provideShowOpLogin is
  // autoboxed to Boolean here.
  @Override
  public Boolean get() {
    return provideShowOpLogin(module, paramsProvider.get());
  }

  public static DiffProxyModule_ProvideShowOpLoginFactory create(DiffProxyModule module,
      Provider<BasicParams> paramsProvider) {
    return new DiffProxyModule_ProvideShowOpLoginFactory(module, paramsProvider);
  }

  public static boolean provideShowOpLogin(DiffProxyModule instance, BasicParams basicParams) {
    // No null check is applied, since the module method returns a primitive boolean that cannot be
    // null.
    return instance.provideShowOpLogin(basicParams);
  }
}
