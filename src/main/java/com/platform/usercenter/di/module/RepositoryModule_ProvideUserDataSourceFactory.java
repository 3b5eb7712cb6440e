/*
 * Supplies IUserDataSource to the injection graph from a Context, an IStorageRepository and an
 * ILoginRecordRepository. Each get() resolves all three providers and passes the results, with the
 * stored RepositoryModule, to the static provideUserDataSource. That method calls the module's
 * provideUserDataSource and throws NullPointerException on a null result.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import com.platform.usercenter.ac.storage.repository.IStorageRepository;
import com.platform.usercenter.repository.ILoginRecordRepository;
import com.platform.usercenter.repository.IUserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideUserDataSourceFactory implements Factory<IUserDataSource> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  /**
   * Gives the storage repository that reaches the module as its second argument.
   */
  private final Provider<IStorageRepository> repositoryProvider;

  private final Provider<ILoginRecordRepository> loginRecordRepositoryProvider;

  public RepositoryModule_ProvideUserDataSourceFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<IStorageRepository> repositoryProvider,
      Provider<ILoginRecordRepository> loginRecordRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.loginRecordRepositoryProvider = loginRecordRepositoryProvider;
  }

  @Override
  public IUserDataSource get() {
    // Java evaluates arguments left to right, so contextProvider is queried first and
    // loginRecordRepositoryProvider last. If a provider throws, the later ones are never asked.
    return provideUserDataSource(module, contextProvider.get(), repositoryProvider.get(), loginRecordRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserDataSourceFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<IStorageRepository> repositoryProvider,
      Provider<ILoginRecordRepository> loginRecordRepositoryProvider) {
    return new RepositoryModule_ProvideUserDataSourceFactory(module, contextProvider, repositoryProvider, loginRecordRepositoryProvider);
  }

  /**
   * Usable without providers when the Context and both repositories are already at hand; the
   * argument order must match the module method.
   */
  public static IUserDataSource provideUserDataSource(RepositoryModule instance, Context context,
      IStorageRepository repository, ILoginRecordRepository loginRecordRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataSource(context, repository, loginRecordRepository));
  }
}
