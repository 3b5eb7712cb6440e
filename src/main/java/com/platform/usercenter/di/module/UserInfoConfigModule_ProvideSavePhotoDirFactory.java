/*
 * Supplies the save_photo_dir Uri. Every get() calls UserInfoConfigModule.provideSavePhotoDir
 * again with a Context from contextProvider. The images folder check and the Uri lookup therefore
 * run on each request.
 */
package com.platform.usercenter.di.module;

import android.content.Context;
import android.net.Uri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoConfigModule_ProvideSavePhotoDirFactory implements Factory<Uri> {
  private final UserInfoConfigModule module;

  private final Provider<Context> contextProvider;

  public UserInfoConfigModule_ProvideSavePhotoDirFactory(UserInfoConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Uri get() {
    return provideSavePhotoDir(module, contextProvider.get());
  }

  public static UserInfoConfigModule_ProvideSavePhotoDirFactory create(UserInfoConfigModule module,
      Provider<Context> contextProvider) {
    return new UserInfoConfigModule_ProvideSavePhotoDirFactory(module, contextProvider);
  }

  public static Uri provideSavePhotoDir(UserInfoConfigModule instance, Context context) {
    // A null Uri from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSavePhotoDir(context));
  }
}
