package com.platform.usercenter.ac.storage.datasource;

import com.platform.usercenter.ac.storage.dao.UserProfileDao;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

/**
 * Stand-in for the account SDK's LocalUserProfileDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalUserProfileDataSource {
    final AppExecutors executors;
    final UserProfileDao dao;

    public LocalUserProfileDataSource(AppExecutors executors, UserProfileDao dao) {
        this.executors = executors;
        this.dao = dao;
    }
}
