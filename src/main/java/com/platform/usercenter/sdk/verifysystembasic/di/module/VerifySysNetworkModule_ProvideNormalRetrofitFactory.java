/*
 * Builds a Retrofit by handing a NetworkModule.Builder from its provider to
 * VerifySysNetworkModule.provideNormalRetrofit. A builder factory such as the one above can feed
 * this provider, and the Retrofit it returns can in turn feed the repository data-source factory.
 * A null from the module method is turned into a NullPointerException rather than passed along.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.network.NetworkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class VerifySysNetworkModule_ProvideNormalRetrofitFactory implements Factory<Retrofit> {
  private final VerifySysNetworkModule module;

  /**
   * The builder is requested from this provider on each get() call, not captured once at
   * construction.
   */
  private final Provider<NetworkModule.Builder> builderProvider;

  public VerifySysNetworkModule_ProvideNormalRetrofitFactory(VerifySysNetworkModule module,
      Provider<NetworkModule.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideNormalRetrofit(module, builderProvider.get());
  }

  public static VerifySysNetworkModule_ProvideNormalRetrofitFactory create(
      VerifySysNetworkModule module, Provider<NetworkModule.Builder> builderProvider) {
    return new VerifySysNetworkModule_ProvideNormalRetrofitFactory(module, builderProvider);
  }

  /**
   * Static form used when a builder is already at hand; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static Retrofit provideNormalRetrofit(VerifySysNetworkModule instance,
      NetworkModule.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideNormalRetrofit(builder));
  }
}
