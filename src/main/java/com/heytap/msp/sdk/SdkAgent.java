/*
 * Brings the SDK up once per process and tears it down. init resolves the application context,
 * registers an activity lifecycle callback and an observer on the log_switch_type system setting,
 * initialises CoreManager and then BaseSdkManager, and queues background work. Only after all of
 * that does it set the shared init flag held by BaseSdkManager. destroy unregisters the lifecycle
 * callback and releases BaseSdkManager. The two intercept setters always write BaseSdkManager's
 * intercept flag and its not-intercept list together.
 */
package com.heytap.msp.sdk;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.AsyncTask;
import android.provider.Settings;

import com.heytap.msp.sdk.base.BaseSdkManager;
import com.heytap.msp.sdk.base.callback.UpgradeCallback;
import com.heytap.msp.sdk.base.common.EnvConstants;
import com.heytap.msp.sdk.base.common.executor.impl.ExecutorProvider;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.VersionUtils;
import com.heytap.msp.sdk.common.statics.StatHelper;
import com.heytap.msp.sdk.common.statics.StatisticsUtil;
import com.heytap.msp.sdk.common.utils.ActivityLifeCallBack;
import com.heytap.msp.sdk.common.utils.Reflector;
import com.heytap.msp.sdk.core.BizCallback;
import com.heytap.msp.sdk.core.CoreDelegate;
import com.heytap.msp.sdk.core.CoreManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class SdkAgent {
    private static final String TAG = "SdkAgent";

    /**
     * One observer shared by every init call. On each change to the watched setting it asks MspLog
     * to reread its log switch.
     */
    static ContentObserver logSwitchObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean sel) {
            MspLog.refreshLogSwitch();

            super.onChange(sel);
        }
    };

    /**
     * Both steps run in one task on the shared executor, so the start statistic is queued only
     * after asyncInit has returned.
     */
    private static void asyncInitOther(final Context context) {
        ExecutorProvider.getExecutor().execute(() -> {
            BaseSdkManager.getInstance().asyncInit();

            StatHelper.onStartBiz(context);
        });
    }

    public static void destroy() {
        Context context = BaseSdkManager.getInstance().getContext();
        if (context != null) {
            // The stored context may be a non-Application context. Its application context is used
            // to unregister the same singleton callback that init registered.
            if (!(context instanceof Application)) {
                context = context.getApplicationContext();
            }
            ((Application) context).unregisterActivityLifecycleCallbacks(
                    ActivityLifeCallBack.getInstance());
        }
        BaseSdkManager.getInstance().release();
    }

    /**
     * Returns 1 when already initialised, -2 for a null context and 0 after a full init. It is
     * synchronized so two callers cannot both pass the initState check before the flag is set at
     * the end.
     */
    public static synchronized int init(Context context, UpgradeCallback upgradeCallback) {
        MspLog.i_ignore(TAG, "SdkAgent init " + VersionUtils.formatVersion("1.10.3") + "_ebaff7d_211220");
        MspLog.i_ignore(TAG, "env:" + EnvConstants.ENV + " isDebug:false");
        AtomicBoolean initState = BaseSdkManager.getInitState();
        if (initState.get()) {
            MspLog.debug(TAG, "SdkAgent initialized");
            return 1;
        } else if (context == null) {
            MspLog.error(TAG, "context is null");
            return -2;
        } else {
            Context applicationContext = context;
            // Keeps the given context when it has no application context.
            if (context.getApplicationContext() != null) {
                applicationContext = context.getApplicationContext();
            }
            try {
                // Points AsyncTask's default executor at its thread pool through reflection. Any
                // exception here or in statistics init is only logged, and init carries on.
                Reflector.on(AsyncTask.class).method("setDefaultExecutor",
                        Executor.class).call(AsyncTask.THREAD_POOL_EXECUTOR);
                StatisticsUtil.initStatistics(applicationContext);
            } catch (Exception e) {
                MspLog.error(TAG, "init: " + e.getMessage());
            }
            Application application;
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                application.registerActivityLifecycleCallbacks(
                        ActivityLifeCallBack.getInstance());
            } else {
                application = (Application) applicationContext.getApplicationContext();
                application.registerActivityLifecycleCallbacks(
                        ActivityLifeCallBack.getInstance());
            }

            // Passing true also delivers changes for URIs below the setting's URI.
            context.getContentResolver()
                    .registerContentObserver(Settings.System.getUriFor("log_switch_type"),
                            true, logSwitchObserver);
            CoreManager.getInstance().init(applicationContext);
            BaseSdkManager.getInstance().init(applicationContext,
                    new BizCallback(applicationContext), new CoreDelegate(applicationContext), upgradeCallback);
            asyncInitOther(applicationContext);
            // Set last, so an exception from any earlier step leaves the flag false and a later
            // init call runs the whole sequence again.
            initState.set(true);

            MspLog.debug(TAG, "BaseSdkAgent init finish");
            return 0;
        }
    }

    public static void init(Context context) {
        init(context, null);
    }

    /**
     * Also resets the not-intercept list to empty, so an earlier list does not carry over.
     */
    public static void setInterceptAll(boolean isInterceptAll) {
        BaseSdkManager.setInterceptAll(isInterceptAll);
        BaseSdkManager.setNotInterceptList(new ArrayList<>());
    }

    /**
     * Always switches intercept-all on together with the given list.
     */
    public static void setNotInterceptList(List<String> interceptList) {
        BaseSdkManager.setInterceptAll(true);
        BaseSdkManager.setNotInterceptList(interceptList);
    }
}
