/*
 * Exposes the device_id string from UserInfoConfigModule. get() takes a Context from
 * contextProvider and passes it through the static provideDeviceId to the module method. The
 * result of that method is null-checked.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoConfigModule_ProvideDeviceIdFactory implements Factory<String> {
  private final UserInfoConfigModule module;

  private final Provider<Context> contextProvider;

  public UserInfoConfigModule_ProvideDeviceIdFactory(UserInfoConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(module, contextProvider.get());
  }

  public static UserInfoConfigModule_ProvideDeviceIdFactory create(UserInfoConfigModule module,
      Provider<Context> contextProvider) {
    return new UserInfoConfigModule_ProvideDeviceIdFactory(module, contextProvider);
  }

  public static String provideDeviceId(UserInfoConfigModule instance, Context context) {
    // The module returns "" rather than null when no client id exists, so this check passes in
    // that case.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(context));
  }
}
