/*
 * Creates a RemoteFormDataSource on each get() from the form-data-qualified Retrofit, delegating
 * construction to the module's provider method. The static provide method also serves callers that
 * already hold a Retrofit and a module instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteFormDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideRemoteFormDataSourceFactory
    implements Factory<RemoteFormDataSource> {
  private final UserInfoRepositoryModule module;

  /**
   * Must be supplied with the Retrofit bound under the form-data qualifier; passing the default
   * instance would build the same API interface from a different Retrofit.
   */
  private final Provider<Retrofit> formDataRetrofitProvider;

  public UserInfoRepositoryModule_ProvideRemoteFormDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Retrofit> formDataRetrofitProvider) {
    this.module = module;
    this.formDataRetrofitProvider = formDataRetrofitProvider;
  }

  @Override
  public RemoteFormDataSource get() {
    return provideRemoteFormDataSource(module, formDataRetrofitProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideRemoteFormDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Retrofit> formDataRetrofitProvider) {
    return new UserInfoRepositoryModule_ProvideRemoteFormDataSourceFactory(
        module, formDataRetrofitProvider);
  }

  public static RemoteFormDataSource provideRemoteFormDataSource(
      UserInfoRepositoryModule instance, Retrofit retrofit) {
    // Rejects a null return from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFormDataSource(retrofit));
  }
}
