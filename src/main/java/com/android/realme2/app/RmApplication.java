package com.android.realme2.app;

import android.app.Application;
import android.content.Intent;

import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.common.util.CommunityCommonFunctionListener;
import com.android.realme2.common.util.CompleteMissionHelper;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.CommunityOnActivityStartListener;
import com.lanmenix.player.PlayerInitializer;

/**
 * The process start: the context holder with its activity stack, resources, environment and
 * channel (CommunityCoreManager.init), the app's own screen and player hooks for the core manager,
 * the language, the fragment hooks, the mission reward popups; once the statement is accepted (or
 * basic use chosen) the SDKs that AdvertisePresent starts at the moment of consent, since
 * StartActivity goes straight to MainActivity on later starts.
 */
public class RmApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CommunityCoreManager.get().init(this);
        CommunityCoreManager.get().setActivityStartListener(new CommunityOnActivityStartListener());
        CommunityCoreManager.get().setCommonFunctionListener(new CommunityCommonFunctionListener());
        LanguageHelper.get().init();
        RmSdk.get().initAppLifecycleObserver();
        CompleteMissionHelper.get().registerCompleteMission();
        if (Config.getBoolean("cache_is_agree_statement", false)
                || Config.getBoolean("cache_is_basic_use", false)) {
            RmSdk.get().initNeedNetworkSdk();
            RmSdk.get().initWebView();
            RmSdk.get().initOppoAccount();
            PlayerInitializer.init(this);
        }
    }

    /**
     * Banners, missions and messages open screens with the application context (RedirectUtils):
     * they open in the app's task.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
