package com.platform.usercenter.ac.storage;

import android.content.Context;
import com.platform.usercenter.ac.storage.dao.UserProfileDao;

/**
 * Stand-in for the account SDK's AccountStorage (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountStorage {
    private static AccountStorage sInstance;
    private final UserProfileDao mUserProfileDao = new UserProfileDao();

    public static synchronized AccountStorage getStorage(Context context) {
        if (sInstance == null) {
            sInstance = new AccountStorage();
        }
        return sInstance;
    }

    public UserProfileDao getUserProfileDao() {
        return mUserProfileDao;
    }
}
