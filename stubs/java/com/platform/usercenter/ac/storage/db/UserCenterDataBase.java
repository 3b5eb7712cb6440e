package com.platform.usercenter.ac.storage.db;

import android.content.Context;
import com.platform.usercenter.ac.storage.dao.AccountDao;
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao;

/**
 * Stand-in for the account SDK's UserCenterDataBase (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UserCenterDataBase {
    private static UserCenterDataBase sInstance;
    private final AccountDao mAccountDao = new AccountDao();
    private final SecondaryTokenDao mSecondaryTokenDao = new SecondaryTokenDao();

    /** One store per process, kept in memory. */
    public static synchronized UserCenterDataBase getDataBase(Context context) {
        if (sInstance == null) {
            sInstance = new UserCenterDataBase();
        }
        return sInstance;
    }

    public AccountDao accountDao() {
        return mAccountDao;
    }

    public SecondaryTokenDao secondaryTokenDao() {
        return mSecondaryTokenDao;
    }
}
