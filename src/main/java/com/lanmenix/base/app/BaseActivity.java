/*
 * Abstract activity base that fixes each activity's environment before subclasses build their
 * screen, and offers guarded fragment transactions. attachBaseContext wraps the new context
 * through the subclass's LanguageHelper, pins font scale to 1 and forces light mode when night
 * mode is unsupported. onConfigurationChanged and onDestroy re-apply the same settings plus a
 * reflective AutoSize density pass. onCreate calls the subclass hooks in a fixed order
 * (setContentView, init, initViews, getDataByFirst, onCreateEnd), and isFirstOpenApp can stop it
 * after setContentView. The fragment helpers come in pairs: a commit variant that skips once state
 * is saved, and an allowing-state-loss variant that skips only once the manager is destroyed.
 */
package com.lanmenix.base.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.lanmenix.base.util.ActivityUtil;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.PermissionUtil;
import com.lanmenix.base.util.WindowUtil;
import com.lanmenix.rule.common.other.LanguageHelper;

import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String TAG = BaseActivity.class.getName();

    /**
     * 设置布局
     */
    public abstract void setContentView();

    /**
     * 是否支持黑夜模式
     */
    public abstract boolean isSupportNightModel();

    /**
     * May return null, and refreshLanguageWithSetting then leaves the context unchanged. It is
     * first called from attachBaseContext, before onCreate, so it must not depend on anything set
     * up in init or initViews.
     */
    public abstract LanguageHelper getLanguageHelper();

    /**
     * Called only when isFirstOpenApp returns false, and after setContentView, so the layout's
     * views already exist; savedInstanceState is null on a fresh start.
     */
    public abstract void init(Bundle savedInstanceState);

    public abstract void initViews();

    /**
     * Runs once per onCreate, right after initViews; the default does nothing.
     */
    public void getDataByFirst() {
    }

    public void getDataByAgain() {
    }

    /**
     * Last step of onCreate; it is skipped together with init and initViews when isFirstOpenApp
     * returns true.
     */
    public void onCreateEnd() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language-wrapped context has to be attached first, because getResources on the next
        // line reads from the attached base context, so fontScale is pinned on the localized
        // resources.
        super.attachBaseContext(refreshLanguageWithSetting(newBase));
        applyFontScale(getResources());
        // setDefaultNightMode is process-wide in AppCompat, so an activity returning false here
        // forces light mode for every AppCompat activity that follows, not only itself.
        if (!isSupportNightModel()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Returns the helper's updated context, or the argument itself when there is no helper.
     * onConfigurationChanged and onDestroy discard the result, so there only the helper's own side
     * effects count.
     */
    public Context refreshLanguageWithSetting(Context context) {
        LanguageHelper languageHelper = getLanguageHelper();
        if (languageHelper != null) {
            return languageHelper.updateLanguageWithSetting(context);
        }
        return context;
    }

    // 通过反射调用 AutoSize 重新适配全局密度
    private void applyAutoSizeDensity() {
        // The class is looked up by name, so there is no compile-time link to AutoSize. If the
        // class is absent or the call fails, the exception is only logged at info level and the
        // caller carries on.
        try {
            Class<?> clsAutoSize = Class.forName("me.jessyan.autosize.AutoSize");
            Method methodConvert = clsAutoSize.getMethod("autoConvertDensityOfGlobal", Activity.class);
            methodConvert.invoke(this, this);
        } catch (Exception e) {
            LogUtils.i(TAG, "onConfigurationChanged exception:" + e);
        }
    }

    // 固定字体缩放为 1
    private void applyFontScale(Resources resources) {
        if (resources == null) {
            return;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return;
        }
        // Makes sp text sizes ignore the user's system text-size setting; for example, a device
        // set to 1.3 still renders at 1.0. The change is pushed through updateConfiguration
        // together with the current display metrics.
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i(TAG, "onConfigurationChanged:" + newConfig);
        // Re-applies language, font scale and density after the superclass has taken the new
        // configuration, so the adjustments made in attachBaseContext hold under it.
        refreshLanguageWithSetting(this);
        applyFontScale(getResources());
        applyAutoSizeDensity();
        if (!isSupportNightModel()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreate:" + this);
        // The class-loader step runs before super.onCreate because the superclass reads the saved
        // fragment state there, and the loader has to be in place before that read.
        fixFragmentManagerStateNotFoundBug(this,savedInstanceState);
        ActivityUtil.onActivityCreate(this);
        super.onCreate(savedInstanceState);
        int sdk = Build.VERSION.SDK_INT;
        WindowUtil.setupWindow(this, -1);
        setContentView();
        // Turns off autofill for the whole view tree from the decor view down; the API exists only
        // from Android 8.0 (O), hence the version check.
        if (sdk >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        // When this returns true, onCreate ends right after the layout is set, and init,
        // initViews, getDataByFirst and onCreateEnd are all skipped.
        if (isFirstOpenApp()) {
            return;
        } else {
            init(savedInstanceState);
        }
        initViews();
        getDataByFirst();
        onCreateEnd();
    }

    /**
     * Acts only on API 28 and 29 and only when restoring. It walks from the saved-state registry
     * bundle to the fragments bundle and gives that bundle the activity's class loader, so the
     * app's own parcelable classes can be read back. Each missing level returns early, and any
     * exception is logged rather than thrown, so onCreate always continues.
     */
    protected void fixFragmentManagerStateNotFoundBug(Context context, Bundle savedInstanceState){
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk != Build.VERSION_CODES.P && sdk != Build.VERSION_CODES.Q){
                return;
            }
            LogUtils.i(TAG,"fixFragmentManagerStateNotFoundBug begin:"+context);
            if (context == null || context.getClassLoader() == null){
                return;
            }
            if (savedInstanceState == null){
                return;
            }
            Bundle savedStateRegistryBundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            LogUtils.i(TAG,"savedStateRegistryBundle:"+savedStateRegistryBundle);
            if (savedStateRegistryBundle == null){
                return;
            }
            Bundle saveFragmentsStateBundle = savedStateRegistryBundle.getBundle("android:support:fragments");
            LogUtils.i(TAG,"saveFragmentsStateBundle:"+saveFragmentsStateBundle);
            if (saveFragmentsStateBundle == null){
                return;
            }
            LogUtils.i(TAG,"saveFragmentsStateBundle classloader 1:"+saveFragmentsStateBundle.getClassLoader());
            saveFragmentsStateBundle.setClassLoader(context.getClassLoader());
            LogUtils.i(TAG,"saveFragmentsStateBundle classloader 2:"+saveFragmentsStateBundle.getClassLoader());
        }catch (Exception e){
            LogUtils.i(TAG,"fixFragmentManagerStateNotFoundBug error:"+e.toString());
        }
    }

    /**
     * Subclasses return true to make onCreate stop after setContentView; the default false runs
     * every hook.
     */
    public boolean isFirstOpenApp() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Re-applies the same language, font scale, density and night-mode settings as
        // onConfigurationChanged once the activity is torn down.
        refreshLanguageWithSetting(this);
        applyFontScale(getResources());
        applyAutoSizeDensity();
        if (!isSupportNightModel()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //动态权限申请
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * commit() throws IllegalStateException after state is saved, so in that window the call is
     * silently dropped. A container id of 0 or a null fragment is also ignored.
     */
    protected void replaceFragment(int container, Fragment fragment) {
        if (container == 0 || fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(container, fragment).commit();
    }

    /**
     * Unlike replaceFragment, it still commits after state is saved, accepting that the change may
     * be lost on restore; it bails out only when the manager is destroyed.
     */
    protected void replaceFragmentAllowingStateLoss(int container, Fragment fragment) {
        if (container == 0 || fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(container, fragment).commitAllowingStateLoss();
    }

    /**
     * Tags the fragment with its class name so findFragmentByTag can find it; two fragments of the
     * same class get the same tag. The container id is not checked, and 0 adds the fragment
     * without a container view.
     */
    protected void addFragment(int container, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(container, fragment, fragment.getClass().getName()).commit();
    }

    /**
     * Same tagging as addFragment, but with the state-loss rule of
     * replaceFragmentAllowingStateLoss.
     */
    protected void addFragmentAllowingStateLoss(int container, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(container, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * Dropped once state is saved, like replaceFragment; the fragment must already be added for
     * show to matter.
     */
    protected void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    /**
     * Commits even after state is saved, and skips only a destroyed manager.
     */
    protected void showFragmentAllowingStateLoss(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * Same saved-state guard as showFragment, hiding instead of showing.
     */
    protected void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    /**
     * State-loss counterpart of hideFragment, skipped only for a destroyed manager.
     */
    protected void hideFragmentAllowingStateLoss(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
