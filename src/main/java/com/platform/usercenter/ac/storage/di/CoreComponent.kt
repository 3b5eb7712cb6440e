/*
 * Dagger component at storage scope that depends on NetworkComponent and installs StorageModule,
 * exposing the local storage repository, the is_open flag and Retrofit, and injecting
 * StorageProvider.
 */
package com.platform.usercenter.ac.storage.di

import com.platform.usercenter.ac.di.Local
import com.platform.usercenter.ac.di.NetworkComponent
import com.platform.usercenter.ac.storage.provider.StorageProvider
import com.platform.usercenter.ac.storage.repository.IStorageRepository

import javax.inject.Named

import dagger.Component

import retrofit2.Retrofit

@StorageScope
@Component(
    dependencies = [
    NetworkComponent::class
    ],
    modules = [StorageModule::class]
)
interface CoreComponent {

    @Local
    fun storageRepository(): IStorageRepository

    @Named("is_open")
    fun isOpen(): Boolean

    /**
     * StorageModule provides no Retrofit, so this binding has to come from the NetworkComponent
     * dependency.
     */
    fun getRetrofit(): Retrofit

    /**
     * 数据库相关提供等方法
     */
    fun inject(provider: StorageProvider)
}
