/*
 * Process-wide singleton that sets up and holds the community SDK state. init(app) runs first: it
 * stores the application, picks the flavor from whichever environment constants class loads, sets
 * the request channel and initialises resources. initNeedNetworkSdk then starts the network
 * client, the image URL rewriting and analytics. The class also keeps the login token, the
 * replaceable activity-start and common-function listeners, and region switching.
 */
package com.android.realme2.common.util;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.android.realme.http.DefaultHttpHeaderInterceptor;
import com.android.realme.http.HeaderUserInfoInterceptor;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.CommunityShareHelper;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.glide.RmCommunityCommonToWebpListener;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.LoginContract;
import com.android.realme2.home.present.SdkLoginPresent;
import com.android.realme2.home.view.SdkLoginActivity;
import com.android.realme2.post.util.MemeManager;
import com.lanmenix.base.app.DebugEnvironment;
import com.lanmenix.base.app.AppFlavorHelper;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.AppContextHolder;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.rule.common.share.IShareListener;
import com.lanmenix.rule.community.CommonFunctionListener;
import com.lanmenix.rule.community.ICommunityBaseEnvConstants;
import com.lanmenix.rule.community.OnActivityStartListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import thirdparty.SdkInitializer;

public class CommunityCoreManager {
    /**
     * Login token: null before any set, and "" after logout.
     */
    private String mToken;
    /**
     * Channel passed to DefaultHttpHeaderInterceptor; initChannel replaces the initial value.
     */
    private String mChannel = "community";
    private OnActivityStartListener mActivityStartListener;
    private CommonFunctionListener mCommonFunctionListener;
    /**
     * Volatile so that the double-checked get() publishes a fully built instance.
     */
    private static volatile CommunityCoreManager mManager;

    /**
     * Presenter used for token login; on success it uploads the analytics device id and then calls
     * isGuide, and the other view callbacks do nothing.
     */
    private SdkLoginPresent mLoginPresent = new SdkLoginPresent(new LoginContract.View() {
        @Override
        public void onLoginSuccess() {
            mLoginPresent.uploadDUID(OppoAnalyticsUtil.getDUID());
            mLoginPresent.isGuide();
        }

        @Override
        public void onLoginCancel(String msg) {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void openAccountComplianceUrl(String url) {

        }

        @Override
        public void setPresent(BasePresent presenter) {

        }
    });

    private CommunityCoreManager() {
    }

    public static CommunityCoreManager get() {
        if (mManager == null) {
            synchronized (CommunityCoreManager.class) {
                if (mManager == null) {
                    mManager = new CommunityCoreManager();
                }
            }
        }
        return mManager;
    }

    private void initChannel() {
        // Store is checked before link, so if both hold, the channel is "store".
        if (DebugEnvironment.get().isStore()) {
            mChannel = "store";
        } else if (DebugEnvironment.get().isLink()) {
            mChannel = "link";
        } else {
            mChannel = "community";
        }
    }

    // 按存在的环境常量类决定环境类型
    private void initEnv() {
        // Tries the dev constants, then test, then pre. The first class that loads and
        // instantiates sets its flavor and returns. Every failure is swallowed, so none loading
        // ends at flavor 0.
        try {
            Class<?> devEnv = Class.forName("com.lanmenix.env.CommunityBaseEnvDevConstants");
            ICommunityBaseEnvConstants envConstants = (ICommunityBaseEnvConstants) devEnv.newInstance();
            if (envConstants != null) {
                AppFlavorHelper.get().setFlavor(5);
                return;
            }
        } catch (Exception e) {
        }
        try {
            Class<?> testEnv = Class.forName("com.lanmenix.env.CommunityBaseEnvTestConstants");
            ICommunityBaseEnvConstants envConstants = (ICommunityBaseEnvConstants) testEnv.newInstance();
            if (envConstants != null) {
                AppFlavorHelper.get().setFlavor(1);
                return;
            }
        } catch (Exception e) {
        }
        try {
            Class<?> preEnv = Class.forName("com.lanmenix.env.CommunityBaseEnvPreConstants");
            ICommunityBaseEnvConstants envConstants = (ICommunityBaseEnvConstants) preEnv.newInstance();
            if (envConstants != null) {
                AppFlavorHelper.get().setFlavor(2);
                return;
            }
        } catch (Exception e) {
        }
        AppFlavorHelper.get().setFlavor(0);
    }

    public void changeRegion(String country) {
        // The country code is saved first; then the language and base URLs are refreshed and the
        // cached memes are cleared.
        LanguageHelper.get().saveCountryCode(country);
        LanguageHelper.get().changeLanguage();
        NetworkHelper.get().refreshBaseUrl();
        clearMemeList();
    }

    public void changeRegionToChina() {
        changeRegion("CN");
    }

    public void changeRegionToIndia() {
        changeRegion("IN");
    }

    // 切换语言的时候一般需要清除表情数据
    public void clearMemeList() {
        MemeManager.get().clearMemeList();
    }

    public OnActivityStartListener getActivityStartListener() {
        // Falls back to a listener that has only the interface defaults, so callers never get
        // null, even after a null was set.
        if (mActivityStartListener == null) {
            mActivityStartListener = new OnActivityStartListener() {};
        }
        return mActivityStartListener;
    }

    public CommonFunctionListener getCommonFunctionListener() {
        if (mCommonFunctionListener == null) {
            // Same lazy default as getActivityStartListener.
            mCommonFunctionListener = new CommonFunctionListener() {};
        }
        return mCommonFunctionListener;
    }

    public List<Interceptor> getInterceptors() {
        // A new list on each call, with the header interceptor first; it reads mChannel when
        // called, so calling before init gives the initial "community".
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new DefaultHttpHeaderInterceptor(mChannel));
        interceptors.add(new HeaderUserInfoInterceptor());
        return interceptors;
    }

    public String getToken() {
        return mToken;
    }

    public void init(Application app) {
        // A null app fails fast with NullPointerException before any state is set.
        if (app == null) {
            throw new NullPointerException("Application can not be null");
        }
        Tasks.runOnThreadPool(() -> {

        });

        // Stores the context first, because later setup such as initNeedNetworkSdk reads it from
        // AppContextHolder.
        AppContextHolder.init(app);
        initEnv();
        initChannel();
        ResHelper.init(app);
    }

    /**
     * 需要网络依赖的SDK初始化
     */
    public void initNeedNetworkSdk(List<Interceptor> interceptors) {
        // Reads the context stored by init, so it has to run after init.
        NetworkManager.get().init(CommunityEnvHelper.get().getCommunityApiHost(), interceptors, null);
        ImageLoader2.get().addUrlInterceptor(new RmCommunityCommonToWebpListener());
        // 数据上报
        OppoAnalyticsUtil.init(AppContextHolder.getContext(), true);
        OppoAnalyticsUtil.initDUID();
        SdkInitializer.init(AppContextHolder.getContext());
    }

    public void logout() {
        // Clears the token to "" before the repository logs the user out.
        mToken = "";
        UserRepository.get().logOut();
    }

    public void setActivityStartListener(OnActivityStartListener listener) {
        this.mActivityStartListener = listener;
    }

    public void setCommonFunctionListener(CommonFunctionListener commonFunctionListener) {
        this.mCommonFunctionListener = commonFunctionListener;
    }

    public void setOppoToken(String token, boolean isGuest) {
        // An existing token forces a logout before the new one is stored, so the old session is
        // cleared. For example, with "a" held and "" passed, logout runs twice and mToken ends as
        // "".
        if (!TextUtils.isEmpty(mToken)) {
            logout();
        }
        mToken = token;

        if (TextUtils.isEmpty(token)) {
            logout();
        } else {
            // Guests keep the token but skip sdkLogin, so no login request or DUID upload happens.
            if (!isGuest) {
                mLoginPresent.sdkLogin();
            }
        }
    }

    public void setShareListener(IShareListener shareListener) {
        CommunityShareHelper.get().setShareListener(shareListener);
    }

    public void startLoginActivity(Activity activity) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        // Opens SdkLoginActivity unless login is delegated; otherwise it uses the activity-start
        // listener, which may be the default one.
        if (!DebugEnvironment.get().isLoginDelegated()) {
            SdkLoginActivity.start(activity);
        } else {
            getActivityStartListener().startLoginActivity(activity);
        }
    }
}
