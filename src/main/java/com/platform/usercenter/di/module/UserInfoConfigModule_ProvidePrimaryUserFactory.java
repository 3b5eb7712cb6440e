/*
 * Supplies the primary_user flag. get() fetches a Context and asks
 * UserInfoConfigModule.providePrimaryUser, which defers to MultiUserUtil.isPrimaryUser.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoConfigModule_ProvidePrimaryUserFactory implements Factory<Boolean> {
  private final UserInfoConfigModule module;

  private final Provider<Context> contextProvider;

  public UserInfoConfigModule_ProvidePrimaryUserFactory(UserInfoConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the module is autoboxed to Boolean to satisfy Factory<Boolean>.
    return providePrimaryUser(module, contextProvider.get());
  }

  public static UserInfoConfigModule_ProvidePrimaryUserFactory create(UserInfoConfigModule module,
      Provider<Context> contextProvider) {
    return new UserInfoConfigModule_ProvidePrimaryUserFactory(module, contextProvider);
  }

  public static boolean providePrimaryUser(UserInfoConfigModule instance, Context context) {
    // No null check is needed here, unlike the other factories, because a primitive boolean cannot
    // be null.
    return instance.providePrimaryUser(context);
  }
}
