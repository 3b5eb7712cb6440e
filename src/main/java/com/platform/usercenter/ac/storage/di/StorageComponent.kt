/*
 * Same storage graph as CoreComponent but with no NetworkComponent dependency, so it exposes no
 * Retrofit, only the repository, the is_open flag and StorageProvider injection.
 */
package com.platform.usercenter.ac.storage.di

import com.platform.usercenter.ac.di.Local
import com.platform.usercenter.ac.storage.provider.StorageProvider
import com.platform.usercenter.ac.storage.repository.IStorageRepository

import javax.inject.Named

import dagger.Component

@StorageScope
@Component(
    modules = [StorageModule::class]
)
interface StorageComponent {

    @Local
    fun storageRepository(): IStorageRepository

    @Named("is_open")
    fun isOpen(): Boolean

    /**
     * 数据库相关提供等方法
     */
    fun inject(provider: StorageProvider)
}
