/*
 * Supplies the local and remote data sources that the user-info repositories are built from, and
 * through the included nested module maps each repository interface to its implementation. Local
 * sources are built from named boolean device flags, or from the app executors and the
 * user-profile DAO. Remote sources each wrap a Retrofit proxy for one API interface. None of the
 * methods carries a scope, so Dagger calls the method again for each injection and every consumer
 * gets its own instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.ac.di.Local;
import com.platform.usercenter.ac.di.Remote;
import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.ac.storage.datasource.LocalUserProfileDataSource;
import com.platform.usercenter.api.LoginSecurityApi;
import com.platform.usercenter.api.RedDotApi;
import com.platform.usercenter.api.SecurityCenterApi;
import com.platform.usercenter.api.SettingUserInfoApi;
import com.platform.usercenter.api.UserGuideApi;
import com.platform.usercenter.api.UserInfoOmojiApi;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.di.scope.UserInfoDownloadRetrofit;
import com.platform.usercenter.di.scope.UserInfoFormDataRetrofit;
import com.platform.usercenter.repository.ILoginSecurityRepository;
import com.platform.usercenter.repository.IRedDotRepository;
import com.platform.usercenter.repository.ISecurityCenterRepository;
import com.platform.usercenter.repository.ISettingUserInfoRepository;
import com.platform.usercenter.repository.IUserSettingRepository;
import com.platform.usercenter.repository.LoginSecurityRepository;
import com.platform.usercenter.repository.RedDotRepository;
import com.platform.usercenter.repository.SecurityCenterRepository;
import com.platform.usercenter.repository.SettingGuildRepository;
import com.platform.usercenter.repository.SettingUserInfoRepository;
import com.platform.usercenter.repository.local.LocalSecurityCenterDataSource;
import com.platform.usercenter.repository.local.LocalServiceListDataSource;
import com.platform.usercenter.repository.remote.RemoteDownloadDataSource;
import com.platform.usercenter.repository.remote.RemoteFormDataSource;
import com.platform.usercenter.repository.remote.RemoteLoginSecurityDataSource;
import com.platform.usercenter.repository.remote.RemoteRedDotDataSource;
import com.platform.usercenter.repository.remote.RemoteSecurityCenterDataSource;
import com.platform.usercenter.repository.remote.RemoteSettingUserInfoDataSource;
import com.platform.usercenter.repository.remote.RemoteUserSettingDataSource;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * The includes clause pulls in the nested binds module, so installing this one module brings both
 * the provider methods and the interface bindings into the graph.
 */
@Module(includes = UserInfoRepositoryModule.BaseRepositoryModuleBinds.class)
 public class UserInfoRepositoryModule {

    /**
     * 认证信息
     */
    @Provides
    @Local
    LocalSecurityCenterDataSource provideLocalSecurityCenterDataSource(@Named("is_exp") boolean isExpDevice) {
        // The is_exp flag is the only input, and some module in the same graph must bind it under
        // that name.
        return new LocalSecurityCenterDataSource(isExpDevice);
    }

    @Provides
    @Local
    LocalServiceListDataSource provideLocalServiceListDataSource(@Named("is_exp") boolean isExpDevice,
                                                                 @Named("is_open") boolean accountOpenDevice,
                                                                 @Named("need_screen_pass") boolean isNeedScreenPass,
                                                                 @Named("western_europe") boolean isEurope) {
        // All four flags are plain booleans passed by position, so swapping two arguments still
        // compiles but hands the wrong flag to the data source; keep this order in step with the
        // constructor.
        return new LocalServiceListDataSource(isExpDevice, accountOpenDevice, isNeedScreenPass, isEurope);
    }

    /**
     * 设置引导
     */
    @Provides
    @Local
    LocalUserProfileDataSource provideLocalUserSettingDataSource() {
        // Reads the static BaseApp.mContext when the provider runs, so that context has to be set
        // before anything requesting this source is injected; the DAO comes from the
        // AccountStorage for that context.
        return new LocalUserProfileDataSource(AppExecutors.getInstance(),
                AccountStorage.getStorage(BaseApp.mContext).getUserProfileDao());
    }

    @Provides
    @Remote
    RemoteDownloadDataSource provideRemoteDownloadDataSource(@UserInfoDownloadRetrofit Retrofit retrofit) {
        // Uses the same UserInfoOmojiApi interface as the form-data source below; the two differ
        // only in which qualified Retrofit instance creates the proxy.
        return new RemoteDownloadDataSource(retrofit.create(UserInfoOmojiApi.class));
    }

    @Provides
    @Remote
    RemoteFormDataSource provideRemoteFormDataSource(@UserInfoFormDataRetrofit Retrofit retrofit) {
        return new RemoteFormDataSource(retrofit.create(UserInfoOmojiApi.class));
    }


    /**
     * The unqualified Retrofit parameter means this method and the remote sources after it use the
     * default Retrofit binding rather than the download or form-data ones.
     */
    @Provides
    @Remote
    RemoteLoginSecurityDataSource provideRemoteLoginSecurityDataSource(Retrofit retrofit) {
        return new RemoteLoginSecurityDataSource(retrofit.create(LoginSecurityApi.class));
    }

    @Provides
    @Remote
    RemoteRedDotDataSource provideRemoteRedDotDataSource(Retrofit retrofit) {
        return new RemoteRedDotDataSource(retrofit.create(RedDotApi.class));
    }

    @Provides
    @Remote
    RemoteSecurityCenterDataSource provideRemoteSecurityCenterDataSource(Retrofit retrofit) {
        return new RemoteSecurityCenterDataSource(retrofit.create(SecurityCenterApi.class));
    }

    /**
     * 设置用户信息
     */

    @Provides
    @Remote
    RemoteSettingUserInfoDataSource provideRemoteSettingUserInfoDataSource(Retrofit retrofit) {
        return new RemoteSettingUserInfoDataSource(retrofit.create(SettingUserInfoApi.class));
    }

    /**
     * 设置引导
     */
    @Provides
    @Remote
    RemoteUserSettingDataSource provideRemoteUserSettingDataSource(Retrofit retrofit) {
        return new RemoteUserSettingDataSource(retrofit.create(UserGuideApi.class));
    }

    @Module
    abstract static class BaseRepositoryModuleBinds {

        @Binds
        abstract ILoginSecurityRepository bindLoginSecurityRepository(LoginSecurityRepository repository);

        @Binds
        abstract IRedDotRepository bindRedDotRepository(RedDotRepository repository);

        @Binds
        abstract ISettingUserInfoRepository bindSettingUserInfoRepository(SettingUserInfoRepository repository);

        /**
         * The user-setting interface is served by SettingGuildRepository; changing the parameter
         * type here swaps the implementation for every consumer.
         */
        @Binds
        abstract IUserSettingRepository bindUserSettingRepository(SettingGuildRepository repository);

        @Binds
        abstract ISecurityCenterRepository bindSecurityCenterRepository(SecurityCenterRepository repository);
    }

}
