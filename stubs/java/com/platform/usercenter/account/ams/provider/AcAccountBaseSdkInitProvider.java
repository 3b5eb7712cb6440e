package com.platform.usercenter.account.ams.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.content.Context;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.core.di.module.AppModule;
import com.platform.usercenter.core.di.module.AppModule_ProvideARouterFactory;

/**
 * Stand-in for the account SDK's AcAccountBaseSdkInitProvider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AcAccountBaseSdkInitProvider extends ContentProvider {
    /**
     * Runs at process start, before the Application: hands the SDK the application context and
     * builds the router from the SDK's AppModule (whose provideARouter runs ARouter.init), as the
     * SDK's component does.
     */
    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext();
        BaseApp.mContext = context;
        AppModule_ProvideARouterFactory.create(new AppModule(context), () -> context).get();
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
