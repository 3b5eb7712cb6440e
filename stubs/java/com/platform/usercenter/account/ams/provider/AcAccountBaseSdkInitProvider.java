package com.platform.usercenter.account.ams.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.platform.usercenter.BaseApp;

/**
 * Stand-in for the account SDK's AcAccountBaseSdkInitProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AcAccountBaseSdkInitProvider extends ContentProvider {
    /** Runs at process start, before the Application: hands the SDK the application context. */
    @Override
    public boolean onCreate() {
        BaseApp.mContext = getContext().getApplicationContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
