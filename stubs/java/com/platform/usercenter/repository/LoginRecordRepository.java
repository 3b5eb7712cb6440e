package com.platform.usercenter.repository;

/**
 * Stand-in for the account SDK's LoginRecordRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LoginRecordRepository implements ILoginRecordRepository {
    final LocalLoginRecordDataSource local;

    public LoginRecordRepository(LocalLoginRecordDataSource local) {
        this.local = local;
    }
}
