/*
 * Adapts UserInfoProxyModule.provideDownloadRetrofit to a Provider. Each get() pulls a base
 * Retrofit from retrofitProvider and passes it, with the held module, to the module method.
 * Nothing is cached, so every call returns a newly built Retrofit with its own client.
 */
package com.platform.usercenter.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoProxyModule_ProvideDownloadRetrofitFactory implements Factory<Retrofit> {
  private final UserInfoProxyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoProxyModule_ProvideDownloadRetrofitFactory(UserInfoProxyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return provideDownloadRetrofit(module, retrofitProvider.get());
  }

  public static UserInfoProxyModule_ProvideDownloadRetrofitFactory create(
      UserInfoProxyModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoProxyModule_ProvideDownloadRetrofitFactory(module, retrofitProvider);
  }

  // Static, so a component can call it with values it already holds without creating a factory.
  public static Retrofit provideDownloadRetrofit(UserInfoProxyModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRetrofit(retrofit));
  }
}
