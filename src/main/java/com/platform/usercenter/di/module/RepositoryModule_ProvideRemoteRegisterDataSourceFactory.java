/*
 * Builds a RemoteRegisterDataSource for injection from RepositoryModule and a Retrofit supplied on
 * demand. Nothing is cached here: every get() fetches a Retrofit from retrofitProvider and calls
 * RepositoryModule.provideRemoteRegisterDataSource again. Whether callers share one instance
 * therefore depends on how this factory is wrapped.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteRegisterDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryModule_ProvideRemoteRegisterDataSourceFactory implements Factory<RemoteRegisterDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteRegisterDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteRegisterDataSource get() {
    return provideRemoteRegisterDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteRegisterDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideRemoteRegisterDataSourceFactory(module, retrofitProvider);
  }

  public static RemoteRegisterDataSource provideRemoteRegisterDataSource(RepositoryModule instance,
      Retrofit retrofit) {
    // A null from the module method ends here with a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRegisterDataSource(retrofit));
  }
}
