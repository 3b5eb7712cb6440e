/*
 * Builds the storage object graph: both DAOs come from UserCenterDataBase for the application
 * context, each DAO feeds its local data source, and the two sources combine into the
 * StorageRepository bound under @Local. Every binding is @StorageScope, so a component creates
 * each object once and reuses it.
 */
package com.platform.usercenter.ac.storage.di

import com.platform.usercenter.BaseApp
import com.platform.usercenter.ac.components.HtClient
import com.platform.usercenter.ac.di.Local
import com.platform.usercenter.ac.diff.api.IDiffProvider
import com.platform.usercenter.ac.storage.dao.AccountDao
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao
import com.platform.usercenter.ac.storage.datasource.LocalAccountDataSource
import com.platform.usercenter.ac.storage.datasource.LocalSecondaryTokenDataSource
import com.platform.usercenter.ac.storage.db.UserCenterDataBase
import com.platform.usercenter.ac.storage.repository.IStorageRepository
import com.platform.usercenter.ac.storage.repository.StorageRepository
import com.platform.usercenter.basic.core.mvvm.AppExecutors

import javax.inject.Named

import dagger.Module
import dagger.Provides

@Module
class StorageModule {

    @StorageScope
    @Provides
    fun provideAccountDao(): AccountDao {
        return UserCenterDataBase.getDataBase(BaseApp.mContext).accountDao()
    }

    @StorageScope
    @Provides
    fun provideSecondaryDao(): SecondaryTokenDao {
        return UserCenterDataBase.getDataBase(BaseApp.mContext).secondaryTokenDao()
    }

    @StorageScope
    @Provides
    fun provideLocalAccountDataSource(dao: AccountDao): LocalAccountDataSource {
        // The data sources take AppExecutors.getInstance() directly rather than the
        // provideAppExecutors binding, so both paths lead to the same getInstance call.
        return LocalAccountDataSource(BaseApp.mContext, AppExecutors.getInstance(), dao)
    }

    @StorageScope
    @Provides
    fun provideLocalSecondaryDataSource(dao: SecondaryTokenDao): LocalSecondaryTokenDataSource {
        return LocalSecondaryTokenDataSource(AppExecutors.getInstance(), dao)
    }

    @StorageScope
    @Provides
    fun provideAppExecutors(): AppExecutors {
        return AppExecutors.getInstance()
    }

    @Local
    @StorageScope
    @Provides
    fun provideStorage(
        account: LocalAccountDataSource,
        secondary: LocalSecondaryTokenDataSource
    ): IStorageRepository {
        // Callers receive only the IStorageRepository interface, under the @Local qualifier that
        // the components expose.
        return StorageRepository(account, secondary)
    }

    /**
     * Whether the open SDK is enabled; false if the diff provider cannot be reached.
     */
    @StorageScope
    @Named("is_open")
    @Provides
    fun provideIsOpen(): Boolean {
        // Because the binding is scoped, the provider lookup runs once per component, and that
        // first answer is kept even if the provider becomes reachable later.
        return try {
            HtClient.get().componentService.getProvider(IDiffProvider::class.java).isOpenSdk
        } catch (e: Exception) {
            false
        }
    }
}
