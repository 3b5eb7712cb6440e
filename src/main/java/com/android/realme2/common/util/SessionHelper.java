package com.android.realme2.common.util;

/**
 * The last web session the server gave, which web pages get when a fresh one can't be had. Cleared
 * on logout.
 */
public class SessionHelper {
    private static final SessionHelper INSTANCE = new SessionHelper();
    private String mSession = "";

    public static SessionHelper get() {
        return INSTANCE;
    }

    public String getSession() {
        return mSession;
    }

    public void updateSession(String session) {
        mSession = session == null ? "" : session;
    }

    public void clear() {
        mSession = "";
    }
}
