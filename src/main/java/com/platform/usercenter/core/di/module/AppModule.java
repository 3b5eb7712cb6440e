/*
 * Derives device and app facts from one application Context: package name and signature digest,
 * screen size, SIM subscriptions, dual-SIM state, an initialized ARouter, AccountSpHelper and the
 * configured static URL. Every provider is @AccountUiScope, so each value is computed on first
 * request and then reused for the component's life. package_sign depends on package_name, and
 * phone_width and phone_height both read the single DisplayMetrics.
 */
package com.platform.usercenter.core.di.module;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.utils.sim.DoubleSimCardHelper;
import com.platform.usercenter.core.di.scope.AccountUiScope;
import com.platform.usercenter.core.manager.AccountSpHelper;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.os.Version;

import java.util.Collections;
import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        // Storing the application context means the module never holds an Activity, and it lets
        // provideARouter cast the context to Application.
        this.context = context.getApplicationContext();
    }

    @AccountUiScope
    @Provides
    Context provideContext() {
        return context;
    }

    @AccountUiScope
    @Named("sim_info")
    @Provides
    List<SubscriptionInfo> getSimInfo(@NonNull Context mContext) {
        // SubscriptionManager.from and the subscription list need API 22, so older devices get an
        // empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return Collections.emptyList();
        }
        int permission = ContextCompat
                .checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
        // Without READ_PHONE_STATE the query is skipped. Because the result is scoped, a
        // permission granted later is not seen by this component.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return Collections.emptyList();
        }
        try {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(mContext);
            List<SubscriptionInfo> infoList = subscriptionManager.getActiveSubscriptionInfoList();
            // A null list, and any exception caught below, both become an empty list, so this
            // method never returns null.
            return null == infoList ? Collections.emptyList() : infoList;
        } catch (Exception e) {
            UCLogUtil.e("getSimInfo-->" + e.getMessage());
            return Collections.emptyList();
        }
    }

    @AccountUiScope
    @Named("initIsDoubleTelephone")
    @Provides
    int initIsDoubleTelephone(@NonNull Context mContext) {
        return DoubleSimCardHelper.initIsDoubleTelephone(mContext);
    }

    @AccountUiScope
    @Provides
    ARouter provideARouter(Context context) {
        // Casts the bound Context to Application, which AppModule's stored application context
        // satisfies. Because the binding is scoped, init runs on the first request only.
        ARouter.init((Application) context);
        return ARouter.getInstance();
    }

    @AccountUiScope
    @Named("need_screen_pass")
    @Provides
    boolean provideScreenPass() {
        // True if mRomVersionCode is 10 or higher or if Version.hasQ() is true; for example, code
        // 9 with hasQ false gives false.
        return UCRuntimeEnvironment.mRomVersionCode >= 10 || Version.hasQ();
    }

    @AccountUiScope
    @Named("package_sign")
    @Provides
    String providePackageSign(Context context, @Named("package_name") String pkg) {
        // Digest of this app's own signature, since pkg comes from providePackageName.
        return ApkInfoHelper.getSignatureDigest(pkg, context);
    }

    @AccountUiScope
    @Provides
    DisplayMetrics provideDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Filled once from the default display. Because it is scoped, a later rotation or resize
        // does not update width or height.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    @AccountUiScope
    @Named("phone_width")
    @Provides
    int provideWidth(DisplayMetrics displayMetrics) {
        // For example, metrics of 1080 by 2400 give width 1080 and height 2400.
        return displayMetrics.widthPixels;
    }

    @AccountUiScope
    @Named("phone_height")
    @Provides
    int provideHeight(DisplayMetrics displayMetrics) {
        return displayMetrics.heightPixels;
    }

    @AccountUiScope
    @Named("package_name")
    @Provides
    String providePackageName(Context context) {
        return context.getPackageName();
    }

    @AccountUiScope
    @Provides
    AccountSpHelper provideAccountSpHelper(Context context) {
        return AccountSpHelper.getInstance(context);
    }

    @AccountUiScope
    @Named("static_url")
    @Provides
    String provideStaticUrl() {
        // Read from HtClient's config when first requested, then kept for the component's life.
        return HtClient.get().getConfig().getStaticUrl();
    }
}
