/*
 * Produces a NetworkModule.Builder by calling VerifySysNetworkModule.provideNetworkModule with a
 * logging interceptor from the injected provider. get() asks the provider for the interceptor only
 * when a builder is needed, then passes it through the static helper. The helper throws
 * NullPointerException if the module returns null, so callers of get() receive either a non-null
 * builder or an exception.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.network.NetworkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
public final class VerifySysNetworkModule_ProvideNetworkModuleFactory implements Factory<NetworkModule.Builder> {
  private final VerifySysNetworkModule module;

  /**
   * Held as a Provider so the interceptor is resolved on each get() call rather than when this
   * factory is constructed.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  public VerifySysNetworkModule_ProvideNetworkModuleFactory(VerifySysNetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public NetworkModule.Builder get() {
    return provideNetworkModule(module, loggingInterceptorProvider.get());
  }

  /**
   * Static creation entry that wraps the module and the interceptor provider without resolving
   * either one.
   */
  public static VerifySysNetworkModule_ProvideNetworkModuleFactory create(
      VerifySysNetworkModule module, Provider<Interceptor> loggingInterceptorProvider) {
    return new VerifySysNetworkModule_ProvideNetworkModuleFactory(module, loggingInterceptorProvider);
  }

  /**
   * Static form for callers that already hold an interceptor; it bypasses the provider but keeps
   * the null check on the module's result.
   */
  public static NetworkModule.Builder provideNetworkModule(VerifySysNetworkModule instance,
      Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkModule(loggingInterceptor));
  }
}
