/*
 * Builds the verification data layer from the singleton Retrofit and maps the repository interface
 * to VerifyRepository.
 */
package com.platform.usercenter.verify.di.module

import com.platform.usercenter.verify.api.VerifyApi
import com.platform.usercenter.verify.repository.IVerifyRepository
import com.platform.usercenter.verify.repository.VerifyRepository
import com.platform.usercenter.verify.repository.remote.RemoteVerifyDataSource

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * 验证的repository构建，及remote datasource声明处
 */
@Module(includes = [VerifyRepositoryModule.BaseRepositoryModuleBinds::class])
class VerifyRepositoryModule {

    /**
     * Unscoped, so each request creates a new VerifyApi proxy from the shared Retrofit.
     */
    @Provides
    fun provideVerifyDataSource(retrofit: Retrofit): RemoteVerifyDataSource {
        return RemoteVerifyDataSource(retrofit.create(VerifyApi::class.java))
    }

    @Module
    abstract class BaseRepositoryModuleBinds {
        /**
         * Requests for IVerifyRepository are served by whatever binding Dagger has for
         * VerifyRepository.
         */
        @Binds
        abstract fun bindVerifyRepository(verifyRepository: VerifyRepository?): IVerifyRepository?
    }
}
