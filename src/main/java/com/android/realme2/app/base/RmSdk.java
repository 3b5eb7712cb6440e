/*
 * A single shared instance that starts the app's SDKs and keeps the device account and the app's
 * sign-in in step. RmApplication calls initAppLifecycleObserver on every start, but calls
 * initNeedNetworkSdk, initWebView and initOppoAccount only once the statement has been agreed to
 * or basic use chosen. The two account methods ask AccountHelper whether the device is signed in
 * and compare the answer with UserRepository: one signs the app in with the device's token, the
 * other signs it out. The push methods renew the Firebase and Oppo push registrations.
 */
package com.android.realme2.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.share.ShareHelper;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.push.OppoPush;
import com.lanmenix.account.AccountHelper;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.rule.common.push.PushRegisterListener;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Starts the app's SDKs once the user has agreed to the statement: the network clients, the
 * fragment hooks, web cookies, the account and the push bindings.
 */
public class RmSdk {
    private static final RmSdk INSTANCE = new RmSdk();
    /**
     * Set by the first initAppLifecycleObserver call; a second call returns early, so each
     * activity gets the fragment callbacks only once.
     */
    private boolean mLifecycleObserved;

    public static RmSdk get() {
        return INSTANCE;
    }

    /**
     * Points both API clients (community and lottery) at their hosts with the app's headers.
     */
    public void initNeedNetworkSdk() {
        // The list is read once and handed to both clients, so both run the same interceptors.
        List<Interceptor> interceptors = CommunityCoreManager.get().getInterceptors();
        CommunityCoreManager.get().initNeedNetworkSdk(interceptors);
        NetworkManager.getLottery().init(CommunityEnvHelper.get().getLotteryApiHost(), interceptors, null);
        ShareHelper.get().init();
    }

    /**
     * Hooks RmFragmentLifecycleCallbacks into every screen that hosts fragments.
     */
    public void initAppLifecycleObserver() {
        if (mLifecycleObserved) {
            return;
        }
        mLifecycleObserved = true;
        // The callbacks live on the Application, so they apply to every activity created after
        // this call, not to ones that already exist.
        Application app = (Application) AppContextHolder.getContext().getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Only a FragmentActivity has a support fragment manager, so other activities are
                // skipped. The true flag also covers fragments nested inside fragments.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new RmFragmentLifecycleCallbacks(), true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Web pages keep the community session cookie.
     */
    public void initWebView() {
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Signs the app in with the account that is signed in on the device, if any.
     */
    public void initOppoAccount() {
        AccountHelper.getInstance().checkLogin(loggedIn -> {
            // Nothing happens when the device is signed out or the app already has a user, so an
            // existing app session is never replaced.
            if (!loggedIn || UserRepository.get().isLogined()) {
                return;
            }
            AccountHelper.getInstance().getToken(AppContextHolder.getContext(), account -> {
                // The token is used only with code -200 and a non-empty token; any other answer
                // leaves the app signed out.
                if (account != null && account.code == -200 && !TextUtils.isEmpty(account.token)) {
                    CommunityCoreManager.get().setOppoToken(account.token, false);
                }
            });
        });
    }

    /**
     * Signs the app out when the device's account was signed out meanwhile.
     */
    public void checkAccountSdkLoginStatus() {
        AccountHelper.getInstance().checkLogin(loggedIn -> {
            // Of the four combinations, only a signed-out device with a signed-in app leads to
            // logout.
            if (!loggedIn && UserRepository.get().isLogined()) {
                CommunityCoreManager.get().logout();
            }
        });
    }

    public void refreshFireBaseBind() {
        MessageHelper.get().refreshFireBaseToken();
    }

    public void refreshOPushBind(PushRegisterListener listener) {
        // A new OppoPush is made on each call; the listener is attached before init and
        // refreshPushToken run.
        OppoPush push = new OppoPush();
        push.setPushRegisterListener(listener);
        push.init();
        push.refreshPushToken();
    }
}
