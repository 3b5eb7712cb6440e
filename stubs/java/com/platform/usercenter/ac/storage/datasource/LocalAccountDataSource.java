package com.platform.usercenter.ac.storage.datasource;

import android.content.Context;
import com.platform.usercenter.ac.storage.dao.AccountDao;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

/**
 * Stand-in for the account SDK's LocalAccountDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalAccountDataSource {
    final Context context;
    final AppExecutors executors;
    final AccountDao dao;

    public LocalAccountDataSource(Context context, AppExecutors executors, AccountDao dao) {
        this.context = context;
        this.executors = executors;
        this.dao = dao;
    }
}
