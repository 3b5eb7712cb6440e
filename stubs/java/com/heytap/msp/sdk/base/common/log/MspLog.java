// Stand-in for the MSP SDK's logger: a() verbose, b() debug, c() error, m() info, the rest as named.
package com.heytap.msp.sdk.base.common.log;

import android.util.Log;

import java.util.function.Supplier;

public class MspLog {
    private static final String PREFIX = "MSP.";
    private static volatile int logLevel = Log.INFO;

    public static int getLogLevel() {
        return logLevel;
    }

    /** Debug logging when the "log.tag.MSP" system property asks for it. */
    public static void refreshLogSwitch() {
        logLevel = "debug".equalsIgnoreCase(System.getProperty("log.tag.MSP")) ? Log.DEBUG : Log.INFO;
    }

    public static void a(String tag, String msg) {
        Log.v(PREFIX + tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void m(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void d(String tag, Supplier<String> msg) {
        if (logLevel <= Log.DEBUG) {
            Log.d(PREFIX + tag, msg.get());
        }
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void i_ignore(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        Log.e(PREFIX + "error", String.valueOf(throwable), throwable);
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(PREFIX + tag, String.valueOf(throwable), throwable);
    }
}
