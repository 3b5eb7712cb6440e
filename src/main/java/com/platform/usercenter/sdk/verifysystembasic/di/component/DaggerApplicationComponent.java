/*
 * Implements the root graph: it lazily builds one log interceptor, one NetworkModule.Builder and
 * one Retrofit per component instance, then hands out child components that share that Retrofit.
 * Each child builds its own remote data source, repository, protocol helper and view-model factory
 * once, and creates view models through a class-keyed map of providers. Callers start from
 * factory().create(context, networkModule), then call
 * provideVerifySystemBasicComponentFactory().create() and inject UI targets through the child.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.network.NetworkModule;
import com.platform.usercenter.sdk.verifysystembasic.VerifySysNetworkConfigModule;
import com.platform.usercenter.sdk.verifysystembasic.VerifySysNetworkConfigModule_ProvideLogInterceptorFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.HelperModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.HelperModule_ProvideProtocolHelperFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule_ProvideNetworkModuleFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule_ProvideNormalRetrofitFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysRepositoryModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory;
import com.platform.usercenter.sdk.verifysystembasic.repository.IVerifySysBasicRepository;
import com.platform.usercenter.sdk.verifysystembasic.repository.VerifySysBasicRepository;
import com.platform.usercenter.sdk.verifysystembasic.repository.VerifySysBasicRepository_Factory;
import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel_Factory;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel_Factory;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysViewModelFactory;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysViewModelFactory_Factory;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of the three providers is wrapped in DoubleCheck, so its value is created on the first
   * get() and reused for the life of this component.
   */
  private Provider<Interceptor> provideLogInterceptorProvider;

  private Provider<Retrofit> provideNormalRetrofitProvider;

  private Provider<NetworkModule.Builder> provideNetworkModuleProvider;

  private DaggerApplicationComponent(VerifySysNetworkModule verifySysNetworkModuleParam,
      VerifySysNetworkConfigModule verifySysNetworkConfigModuleParam, Context contextParam) {

    initialize(verifySysNetworkModuleParam, verifySysNetworkConfigModuleParam, contextParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VerifySysNetworkModule verifySysNetworkModuleParam,
      final VerifySysNetworkConfigModule verifySysNetworkConfigModuleParam,
      final Context contextParam) {
    // Built inside-out: the log interceptor provider feeds the NetworkModule.Builder provider,
    // which feeds the Retrofit provider, and each field is assigned as a side effect while the
    // nested arguments are evaluated. Nothing is constructed here; the first get() on the Retrofit
    // provider triggers the whole chain.
    this.provideNormalRetrofitProvider = DoubleCheck.provider(VerifySysNetworkModule_ProvideNormalRetrofitFactory.create(verifySysNetworkModuleParam, provideNetworkModuleProvider = DoubleCheck.provider(VerifySysNetworkModule_ProvideNetworkModuleFactory.create(verifySysNetworkModuleParam, provideLogInterceptorProvider = DoubleCheck.provider(VerifySysNetworkConfigModule_ProvideLogInterceptorFactory.create(verifySysNetworkConfigModuleParam))))));
  }

  @Override
  public Retrofit getRetrofit() {
    // The first call builds the interceptor, the builder and the Retrofit in that order; later
    // calls return the same Retrofit.
    return provideNormalRetrofitProvider.get();
  }

  @Override
  public VerifySystemBasicComponent.Factory provideVerifySystemBasicComponentFactory() {
    // Returns a new factory on each call, but because it is an inner class it reads this
    // component's providers, so every child it creates shares the same Retrofit.
    return new VerifySystemBasicComponentFactory();
  }

  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context contextParam,
        VerifySysNetworkModule verifySysNetworkModuleParam) {
      // A null for either argument throws NullPointerException before any graph is built; the
      // config module is created here rather than supplied by the caller.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(verifySysNetworkModuleParam);
      return new DaggerApplicationComponent(verifySysNetworkModuleParam, new VerifySysNetworkConfigModule(), contextParam);
    }
  }

  /**
   * Static accessor through which the inner child component reads the parent's Retrofit provider
   * during its own initialization.
   */
  static Provider getProvideNormalRetrofitProvider(DaggerApplicationComponent daggerApplicationComponent) {
    return daggerApplicationComponent.provideNormalRetrofitProvider;
  }

  private final class VerifySystemBasicComponentFactory implements VerifySystemBasicComponent.Factory {
    @Override
    public VerifySystemBasicComponent create() {
      // Each create() gets fresh module instances, so scoped objects are never shared between two
      // child components.
      return new VerifySystemBasicComponentImpl(new VerifySysRepositoryModule(), new HelperModule());
    }
  }

  private final class VerifySystemBasicComponentImpl implements VerifySystemBasicComponent {
    private Provider<VerifySysBasicRepository> verifySysBasicRepositoryProvider;

    private Provider<RemoteVerifySysBasicDataSource> provideVerifySysDataSourceProvider;

    private Provider<IVerifySysBasicRepository> bindVerifySysRepositoryProvider;

    private Provider<ProtocolHelper> provideProtocolHelperProvider;

    private Provider<VerifySysBasicViewModel> verifySysBasicViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<VerifySysViewModelFactory> verifySysViewModelFactoryProvider;

    private VerifySystemBasicComponentImpl(VerifySysRepositoryModule verifySysRepositoryModuleParam, HelperModule helperModuleParam) {

      initialize(verifySysRepositoryModuleParam, helperModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifySysRepositoryModule verifySysRepositoryModuleParam,
        final HelperModule helperModuleParam) {
      // The data source is scoped to this child and built from the parent's Retrofit provider; the
      // repository factory itself is unscoped and would make a new repository on every get().
      this.verifySysBasicRepositoryProvider = VerifySysBasicRepository_Factory.create(provideVerifySysDataSourceProvider = DoubleCheck.provider(VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory.create(verifySysRepositoryModuleParam, DaggerApplicationComponent.getProvideNormalRetrofitProvider(DaggerApplicationComponent.this))));
      // Wrapping it in DoubleCheck makes the IVerifySysBasicRepository binding one instance per
      // child; the raw cast lets the concrete provider stand in for the interface type.
      this.bindVerifySysRepositoryProvider = DoubleCheck.provider((Provider) verifySysBasicRepositoryProvider);
      this.provideProtocolHelperProvider = DoubleCheck.provider(HelperModule_ProvideProtocolHelperFactory.create(helperModuleParam));
      // Left unscoped: each get() yields a new VerifySysBasicViewModel, and all of them share this
      // child's single repository and protocol helper.
      this.verifySysBasicViewModelProvider = VerifySysBasicViewModel_Factory.create(bindVerifySysRepositoryProvider, provideProtocolHelperProvider);
      // Keyed by ViewModel class with room for two entries; SessionViewModel's factory takes no
      // dependencies, and the raw casts widen both providers to Provider<ViewModel>.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(VerifySysBasicViewModel.class, (Provider) verifySysBasicViewModelProvider).put(SessionViewModel.class, (Provider) SessionViewModel_Factory.create()).build();
      // One factory per child, so every target injected by this child receives the same
      // VerifySysViewModelFactory instance.
      this.verifySysViewModelFactoryProvider = DoubleCheck.provider(VerifySysViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(TeenageAuthActivity teenageAuthActivity) {
      injectTeenageAuthActivity(teenageAuthActivity);
    }

    /**
     * The body is empty, so the fragment receives nothing from this graph.
     */
    @Override
    public void inject(TeenageFragment teenageFragment) {
    }

    @Override
    public void inject(VerifySysMainFragment verifySysMainFragment) {
      injectVerifySysMainFragment(verifySysMainFragment);
    }

    @Override
    public void inject(VerifySystemBasicMainActivity verifySystemBasicActivity) {
      injectVerifySystemBasicMainActivity(verifySystemBasicActivity);
    }

    @Override
    public void inject(GetCaptchaExecutor getCaptchaExecutor) {
      injectGetCaptchaExecutor(getCaptchaExecutor);
    }

    @Override
    public void inject(SelectCountryH5ContainerFragment selectCountryH5ContainerFragment) {
      injectSelectCountryH5ContainerFragment(selectCountryH5ContainerFragment);
    }

    private TeenageAuthActivity injectTeenageAuthActivity(TeenageAuthActivity instance) {
      // The injected provider and the injected instance come from the same scoped provider, so a
      // later get() on that provider returns the object injected on the next line.
      TeenageAuthActivity_MembersInjector.injectMFactoryProvider(instance, (Provider) verifySysViewModelFactoryProvider);
      TeenageAuthActivity_MembersInjector.injectMFactory(instance, verifySysViewModelFactoryProvider.get());
      return instance;
    }

    private VerifySysMainFragment injectVerifySysMainFragment(VerifySysMainFragment instance) {
      VerifySysMainFragment_MembersInjector.injectMFactory(instance, verifySysViewModelFactoryProvider.get());
      return instance;
    }

    private VerifySystemBasicMainActivity injectVerifySystemBasicMainActivity(VerifySystemBasicMainActivity instance) {
      // The activity receives this child component itself, so objects it injects through that
      // field share this child's repository, helper and factory.
      VerifySystemBasicMainActivity_MembersInjector.injectMVerifySystemBasicComponent(instance, this);
      VerifySystemBasicMainActivity_MembersInjector.injectMFactoryProvider(instance, (Provider) verifySysViewModelFactoryProvider);
      VerifySystemBasicMainActivity_MembersInjector.injectMFactory(instance, verifySysViewModelFactoryProvider.get());
      return instance;
    }

    private GetCaptchaExecutor injectGetCaptchaExecutor(GetCaptchaExecutor instance) {
      // Only the provider is injected; the factory is resolved when the executor calls get(), and
      // it is the same scoped instance that other targets receive.
      GetCaptchaExecutor_MembersInjector.injectMFactoryProvider(instance, (Provider) verifySysViewModelFactoryProvider);
      return instance;
    }

    private SelectCountryH5ContainerFragment injectSelectCountryH5ContainerFragment(SelectCountryH5ContainerFragment instance) {
      // Same pattern as the captcha executor: only the provider is injected, with no eager factory
      // instance.
      SelectCountryH5ContainerFragment_MembersInjector.injectMFactoryProvider(instance, (Provider) verifySysViewModelFactoryProvider);
      return instance;
    }
  }
}
