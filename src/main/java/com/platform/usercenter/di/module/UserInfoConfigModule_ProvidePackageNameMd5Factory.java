/*
 * Provides the string that UserInfoConfigModule.providePackageNameMd5 derives from a package name.
 * Each get() fetches the package name from packageNameProvider and runs it through the module's
 * HmacHelper signing. The signing work is therefore repeated on every call.
 */
package com.platform.usercenter.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoConfigModule_ProvidePackageNameMd5Factory implements Factory<String> {
  private final UserInfoConfigModule module;

  private final Provider<String> packageNameProvider;

  public UserInfoConfigModule_ProvidePackageNameMd5Factory(UserInfoConfigModule module,
      Provider<String> packageNameProvider) {
    this.module = module;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public String get() {
    return providePackageNameMd5(module, packageNameProvider.get());
  }

  public static UserInfoConfigModule_ProvidePackageNameMd5Factory create(
      UserInfoConfigModule module, Provider<String> packageNameProvider) {
    return new UserInfoConfigModule_ProvidePackageNameMd5Factory(module, packageNameProvider);
  }

  public static String providePackageNameMd5(UserInfoConfigModule instance, String packageName) {
    // Throws NullPointerException if the signing step yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePackageNameMd5(packageName));
  }
}
