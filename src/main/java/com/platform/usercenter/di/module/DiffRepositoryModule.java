/*
 * Binds the refresh-token repository interface to RefreshTokenRepository and supplies its remote
 * data source. That source is built over a Retrofit proxy for RefreshTokenApi and tagged with the
 * @Remote qualifier, which injection sites must repeat.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.di.Remote;
import com.platform.usercenter.api.RefreshTokenApi;
import com.platform.usercenter.repository.IRefreshTokenRepository;
import com.platform.usercenter.repository.RefreshTokenRepository;
import com.platform.usercenter.repository.remote.RefreshTokenDataSource;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 提供 差异化 Repository
 *
 */
@Module(includes = DiffRepositoryModule.BaseRepositoryModuleBinds.class)
public class DiffRepositoryModule {

    // 注意添加remote标记
    @Remote
    @Provides
    RefreshTokenDataSource provideRefreshTokenDataSource(Retrofit retrofit) {
        // Unscoped, so each injection creates a new data source and a new Retrofit proxy.
        return new RefreshTokenDataSource(retrofit.create(RefreshTokenApi.class));
    }

    @Module
    abstract static class BaseRepositoryModuleBinds {
        @Binds
        abstract IRefreshTokenRepository bindRefreshTokenRepository(RefreshTokenRepository refreshTokenRepository);
    }
}
