package com.platform.usercenter.repository.local;

import com.platform.usercenter.repository.ILoginRecordRepository;
import com.platform.usercenter.ac.storage.repository.IStorageRepository;
import android.content.Context;
import com.platform.usercenter.repository.IUserDataSource;

/**
 * Stand-in for the account SDK's LocalUserDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalUserDataSource implements IUserDataSource {
    final Context context;
    final IStorageRepository storage;
    final ILoginRecordRepository loginRecordRepository;

    public LocalUserDataSource(Context context, IStorageRepository storage, ILoginRecordRepository loginRecordRepository) {
        this.context = context;
        this.storage = storage;
        this.loginRecordRepository = loginRecordRepository;
    }
}
