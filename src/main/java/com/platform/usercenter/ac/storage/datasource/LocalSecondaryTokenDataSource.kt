/*
 * Wraps SecondaryTokenDao so that callers get secondary-token rows, and the account rows joined to
 * them, passed through RoomAlgorithm decryption on read and encryption on write. Every
 * package-based read picks the DAO query by package alone when the package is a system app, and by
 * package plus signature otherwise. Writes run on the diskIO executor when called from the main
 * thread and inline otherwise, so a main-thread caller returns before the write has finished.
 */
package com.platform.usercenter.ac.storage.datasource

import android.database.Cursor

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

import com.platform.usercenter.BaseApp
import com.platform.usercenter.ac.ext.LiveDataUtil
import com.platform.usercenter.ac.storage.StorageTechnologyTrace
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao
import com.platform.usercenter.ac.storage.datahandle.algorithm.RoomAlgorithm
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken
import com.platform.usercenter.ac.storage.table.SecondaryTokenInfo
import com.platform.usercenter.ac.utils.Util
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.trace.rumtime.AutoTrace

import javax.inject.Inject

class LocalSecondaryTokenDataSource @Inject constructor(
    private val executor: AppExecutors,
    private val dao: SecondaryTokenDao
) {

    /**
     * The cursor is returned straight from the DAO, with no decryption step, unlike the
     * object-returning queries below.
     */
    fun queryCursorByPkg(pkg: String,  pkgSign: String): Cursor {
        // For a system app the pkgSign argument is ignored, so a signature mismatch does not stop
        // the lookup.
        return if (ApkInfoHelper.isSystemApp(BaseApp.mContext, pkg)) {
            dao.queryCursorByPkg(pkg)
        } else {
            dao.queryCursorByPkg(pkg, pkgSign)
        }
    }

    fun queryCursorForDbLogin(pkg: String, pkgSign: String): Cursor {
        return if (ApkInfoHelper.isSystemApp(BaseApp.mContext, pkg)) {
            dao.queryCursorForDbLogin(pkg)
        } else {
            dao.queryCursorForDbLogin(pkg, pkgSign)
        }
    }

    fun queryInfoByPkg(pkg: String, pkgSign: String): LiveData<AccountAndSecondaryToken> {
        val liveData = if (ApkInfoHelper.isSystemApp(BaseApp.mContext, pkg)) {
            dao.queryInfoByPkg(pkg)
        } else {
            dao.queryInfoByPkg(pkg, pkgSign)
        }
        // The mapping block is given the diskIO executor, and an empty result (null) stays null
        // without any decrypt call.
        return LiveDataUtil.mapAsync(executor.diskIO(), liveData) { input ->
            if (input == null) {
                null
            } else {
                // Both halves of the joined row are decrypted, and the same input object is
                // emitted afterwards.
                RoomAlgorithm.transDecryptData(input.accountInfo)
                RoomAlgorithm.transDecryptSecondaryData(input.secondaryTokenInfo)
                input
            }
        }
    }


    /**
     * There is no package or system-app filtering here, and it runs on the calling thread; each
     * row in the returned list goes through the decrypt call before the list is handed back.
     */
    fun syncQueryAll(): MutableList<SecondaryTokenInfo> {
        return dao.syncQueryAll().apply {
            this.forEach {
                RoomAlgorithm.transDecryptSecondaryData(it)
            }
        }
    }

    @WorkerThread
    fun syncQueryInfoByPkg(pkg: String, pkgSign: String): AccountAndSecondaryToken? {
        val result = if (ApkInfoHelper.isSystemApp(BaseApp.mContext, pkg)) {
            dao.syncQueryInfoByPkg(pkg)
        } else {
            dao.syncQueryInfoByPkg(pkg, pkgSign)
        }
        // 读取完成后解密
        return result?.apply {
            RoomAlgorithm.transDecryptData(this.accountInfo)
            RoomAlgorithm.transDecryptSecondaryData(this.secondaryTokenInfo)
        }
    }

    /**
     * Each item is encrypted before the DAO update, so the stored values are the encrypted form; a
     * main-thread call gives no signal when the update finishes or fails.
     */
    fun update(vararg info: SecondaryTokenInfo) {
        if (Util.isOnMainThread()) {
            executor.diskIO().execute {
                info.forEach {
                    RoomAlgorithm.transEncryptSecondaryData(it)
                }
                dao.update(*info)
            }
        } else {
            info.forEach {
                RoomAlgorithm.transEncryptSecondaryData(it)
            }
            dao.update(*info)
        }
    }

    fun deleteAll() {
        if (Util.isOnMainThread()) {
            executor.diskIO().execute {
                dao.deleteAll()
            }
        } else {
            dao.deleteAll()
        }
    }


    /**
     * Both branches run the same encrypt-then-write sequence, and any exception is logged and
     * uploaded as a trace instead of being rethrown, so callers cannot tell whether the write
     * succeeded.
     */
    fun insertAll(list: List<SecondaryTokenInfo>) {
        if (Util.isOnMainThread()) {
            executor.diskIO().execute {
                try {
                    list.forEach {
                        RoomAlgorithm.transEncryptSecondaryData(it)
                    }
                    dao.insertAndDeleteInTransaction(list)
                } catch (e: Exception) {
                    UCLogUtil.e("LocalSecondaryTokenDataSource", e.message)
                    // When the exception has no message, the literal text "sql exception" is
                    // reported instead.
                    AutoTrace.get().upload(
                        StorageTechnologyTrace.sqlException(
                            e.message ?: "sql exception",
                            "LocalSecondaryTokenDataSource.insertAll"
                        )
                    )
                }
            }
        } else {
            try {
                list.forEach {
                    RoomAlgorithm.transEncryptSecondaryData(it)
                }
                dao.insertAndDeleteInTransaction(list)
            } catch (e: Exception) {
                UCLogUtil.e("LocalSecondaryTokenDataSource", e.message)
                AutoTrace.get().upload(
                    StorageTechnologyTrace.sqlException(
                        e.message ?: "sql exception",
                        "LocalSecondaryTokenDataSource.insertAll"
                    )
                )
            }
        }
    }
}
