/*
 * Fills the package-name field of an existing RemoteCheckScreenDataSource for Dagger's
 * MembersInjector contract. injectMembers reads a String from the held provider and passes it to
 * the static injectMPackageName, which writes it into the instance's field. The object must
 * already be built, because nothing here constructs it.
 */
package com.platform.usercenter.repository.remote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckScreenDataSource_MembersInjector implements MembersInjector<RemoteCheckScreenDataSource> {
  private final Provider<String> mPackageNameProvider;

  public RemoteCheckScreenDataSource_MembersInjector(Provider<String> mPackageNameProvider) {
    this.mPackageNameProvider = mPackageNameProvider;
  }

  public static MembersInjector<RemoteCheckScreenDataSource> create(
      Provider<String> mPackageNameProvider) {
    return new RemoteCheckScreenDataSource_MembersInjector(mPackageNameProvider);
  }

  @Override
  public void injectMembers(RemoteCheckScreenDataSource instance) {
    injectMPackageName(instance, mPackageNameProvider.get());
  }

  @InjectedFieldSignature("com.platform.usercenter.repository.remote.RemoteCheckScreenDataSource.mPackageName")
  @Named("package_name")
  public static void injectMPackageName(RemoteCheckScreenDataSource instance, String mPackageName) {
    // This is a direct field write, so mPackageName must be visible from this package. The value
    // is stored as given, with no null check.
    instance.mPackageName = mPackageName;
  }
}
