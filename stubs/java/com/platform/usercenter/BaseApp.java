package com.platform.usercenter;

import android.content.Context;

/**
 * Stand-in for the account SDK's BaseApp (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BaseApp {
    /** The application context; the app sets it when it starts the account SDK part. */
    public static Context mContext;
}
