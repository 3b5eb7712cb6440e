/*
 * Builds the repository layer of the graph: Retrofit-backed API proxies and remote data sources, a
 * local user data source, the executor holder, and bindings from repository interfaces to their
 * implementations. Remote data sources carry the @Remote qualifier and the local one @Local, so
 * injection sites must ask with the same qualifier to match. None of the @Provides methods is
 * scoped, so each injection gets a fresh object. The nested binds module is pulled in through
 * includes.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import com.platform.usercenter.ac.di.Local;
import com.platform.usercenter.ac.di.Remote;
import com.platform.usercenter.ac.storage.repository.IStorageRepository;
import com.platform.usercenter.api.CheckBindScreenApi;
import com.platform.usercenter.api.ConfigApi;
import com.platform.usercenter.api.LoginApi;
import com.platform.usercenter.api.RegisterApi;
import com.platform.usercenter.api.ThirdAccountApi;
import com.platform.usercenter.api.UpdatePrivacyAuthorizationStatusApi;
import com.platform.usercenter.api.UpgradeApi;
import com.platform.usercenter.api.VerifyApi;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.repository.BiometricBindRepository;
import com.platform.usercenter.repository.CheckBindScreenPassRepository;
import com.platform.usercenter.repository.ComponentConfigRepository;
import com.platform.usercenter.repository.ConfigRepository;
import com.platform.usercenter.repository.GetOtpTypeRepository;
import com.platform.usercenter.repository.GetUrlRepository;
import com.platform.usercenter.repository.IBiometricBindRepository;
import com.platform.usercenter.repository.ICheckBindScreenPassRepository;
import com.platform.usercenter.repository.IComponentConfigRepository;
import com.platform.usercenter.repository.IConfigRepository;
import com.platform.usercenter.repository.IGetOtpTypeRepository;
import com.platform.usercenter.repository.IGetUrlRepository;
import com.platform.usercenter.repository.ILoginRecordRepository;
import com.platform.usercenter.repository.ILoginRepository;
import com.platform.usercenter.repository.IRegisterRepository;
import com.platform.usercenter.repository.IThridAccountRepository;
import com.platform.usercenter.repository.ITrafficRepository;
import com.platform.usercenter.repository.IUpdatePrivacyRepository;
import com.platform.usercenter.repository.IUpgradeRepository;
import com.platform.usercenter.repository.IUserDataSource;
import com.platform.usercenter.repository.IUserRepository;
import com.platform.usercenter.repository.IVerifyInfoRepository;
import com.platform.usercenter.repository.LoginRecordRepository;
import com.platform.usercenter.repository.LoginRepository;
import com.platform.usercenter.repository.RegisterRepository;
import com.platform.usercenter.repository.ThirdAccountRepository;
import com.platform.usercenter.repository.TrafficRepository;
import com.platform.usercenter.repository.UpdatePrivacyRepository;
import com.platform.usercenter.repository.UpgradeRepository;
import com.platform.usercenter.repository.UserRepository;
import com.platform.usercenter.repository.VerifyInfoRepository;
import com.platform.usercenter.repository.local.LocalUserDataSource;
import com.platform.usercenter.repository.remote.RemoteCheckScreenDataSource;
import com.platform.usercenter.repository.remote.RemoteConfigDataSource;
import com.platform.usercenter.repository.remote.RemoteGetBusinessDataSource;
import com.platform.usercenter.repository.remote.RemoteLoginDataSource;
import com.platform.usercenter.repository.remote.RemoteRegisterDataSource;
import com.platform.usercenter.repository.remote.RemoteThirdAccountDataSource;
import com.platform.usercenter.repository.remote.RemoteUpdatePrivacyDataSource;
import com.platform.usercenter.repository.remote.RemoteUpgradeDataSource;
import com.platform.usercenter.repository.remote.RemoteVerifyInfoDataSource;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 提供 Repository
 *
 */
@Module(includes = RepositoryModule.BaseRepositoryModuleBinds.class)
public class RepositoryModule {

    ///////////////////////////////////////////////////////////////////////////
    // Apis
    ///////////////////////////////////////////////////////////////////////////
    @Provides
    ConfigApi provideConfigApi(Retrofit retrofit) {
        // Exposes a ConfigApi proxy as an unqualified binding, which provideRemoteGetBusinessApi
        // consumes.
        return retrofit.create(ConfigApi.class);
    }

    ///////////////////////////////////////////////////////////////////////////
    // DataSources
    ///////////////////////////////////////////////////////////////////////////
    // 注意添加remote标记
    @Remote
    @Provides
    RemoteConfigDataSource provideRemoteConfigDataSource(Retrofit retrofit) {
        // Creates its own ConfigApi proxy from Retrofit rather than taking the ConfigApi binding
        // above, so it does not depend on that method.
        return new RemoteConfigDataSource(retrofit.create(ConfigApi.class));
    }

    @Remote
    @Provides
    RemoteGetBusinessDataSource provideRemoteGetBusinessApi(ConfigApi api) {
        // Gets its ConfigApi through the graph, filled from provideConfigApi.
        return new RemoteGetBusinessDataSource(api);
    }

    @Remote
    @Provides
    RemoteLoginDataSource provideRemoteLoginDataSource(Retrofit retrofit) {
        // The remote data sources below share one shape: Retrofit builds a proxy for the matching
        // API interface, and that proxy is passed to the data source's constructor.
        return new RemoteLoginDataSource(retrofit.create(LoginApi.class));
    }

    @Remote
    @Provides
    RemoteThirdAccountDataSource provideRemoteThirdAccountDataSource(Retrofit retrofit) {
        return new RemoteThirdAccountDataSource(retrofit.create(ThirdAccountApi.class));
    }

    @Remote
    @Provides
    RemoteUpgradeDataSource provideRemoteUpgradeDataSource(Retrofit retrofit) {
        return new RemoteUpgradeDataSource(retrofit.create(UpgradeApi.class));
    }

    @Remote
    @Provides
    RemoteVerifyInfoDataSource provideRemoteVerifyInfoDataSource(Retrofit retrofit) {
        return new RemoteVerifyInfoDataSource(retrofit.create(VerifyApi.class));
    }

    @Remote
    @Provides
    RemoteUpdatePrivacyDataSource provideUpdatePrivacyDataSource(Retrofit retrofit) {
        // Dagger keys bindings by qualifier and return type, not by method name, so this is the
        // @Remote RemoteUpdatePrivacyDataSource even though the name lacks Remote.
        return new RemoteUpdatePrivacyDataSource(retrofit.create(UpdatePrivacyAuthorizationStatusApi.class));
    }

    @Local
    @Provides
    IUserDataSource provideUserDataSource(Context context, @Local IStorageRepository iStorageRepository, ILoginRecordRepository loginRecordRepository) {
        // Returned under the IUserDataSource interface with @Local, so callers never see the
        // LocalUserDataSource type.
        return new LocalUserDataSource(context, iStorageRepository, loginRecordRepository);
    }

    @Remote
    @Provides
    RemoteRegisterDataSource provideRemoteRegisterDataSource(Retrofit retrofit) {
        return new RemoteRegisterDataSource(retrofit.create(RegisterApi.class));
    }

    @Remote
    @Provides
    RemoteCheckScreenDataSource provideRemoteCheckScreenDataSource(Retrofit retrofit) {
        // Like the other Retrofit-backed sources, this builds a new API proxy on each injection
        // because the method is unscoped.
        return new RemoteCheckScreenDataSource(retrofit.create(CheckBindScreenApi.class));
    }

    @Provides
    AppExecutors provideAppExecutors() {
        // Delegates to AppExecutors.getInstance() instead of constructing executors, so the
        // binding follows whatever that accessor returns.
        return AppExecutors.getInstance();
    }

    @Module
    abstract static class BaseRepositoryModuleBinds {

        /**
         * Private so no code creates an instance; Dagger only reads the abstract methods.
         */
        private BaseRepositoryModuleBinds() {
        }

        @Binds
        abstract IComponentConfigRepository bindComponentConfigRepository(ComponentConfigRepository componentConfigRepository);

        @Binds
        abstract IUserRepository bindUserRepository(UserRepository userRepository);

        @Binds
        abstract IVerifyInfoRepository bindVerifyInfoRepository(VerifyInfoRepository verifyInfoRepository);

        @Binds
        abstract IUpgradeRepository bindUpgradeRepository(UpgradeRepository upgradeRepository);

        @Binds
        abstract ITrafficRepository bindTrafficRepository(TrafficRepository trafficRepository);

        @Binds
        abstract IRegisterRepository bindRegisterRepository(RegisterRepository registerRepository);

        @Binds
        abstract ILoginRepository bindLoginRepository(LoginRepository loginRepository);

        @Binds
        abstract IUpdatePrivacyRepository bindPrivacyRepository(UpdatePrivacyRepository updatePrivacyRepository);

        @Binds
        abstract IConfigRepository bindConfigRepository(ConfigRepository configRepository);

        @Binds
        abstract IThridAccountRepository bindThirdAccountRepository(ThirdAccountRepository thridAccountRepository);

        /**
         * This method has no bind prefix, unlike its neighbours; Dagger ignores method names, so
         * it behaves the same.
         */
        @Binds
        abstract IBiometricBindRepository biometricBindRepository(BiometricBindRepository biometricBindRepository);

        /**
         * This binding is also a dependency of provideUserDataSource above, which takes
         * ILoginRecordRepository.
         */
        @Binds
        abstract ILoginRecordRepository loginRecordRepository(LoginRecordRepository loginRecordRepository);

        @Binds
        abstract IGetOtpTypeRepository bindGetOtpTypeRepository(GetOtpTypeRepository getOtpTypeRepository);

        @Binds
        abstract ICheckBindScreenPassRepository bindCheckBindScreenPassRepository(CheckBindScreenPassRepository repository);

        @Binds
        abstract IGetUrlRepository bindGetBusinessRepository(GetUrlRepository getBusinessRepository);
    }
}
