/*
 * A generic activity base that inflates its layout from a view binding supplied by the subclass,
 * and applies the night or light style both on creation and on configuration change.
 * setContentView builds mBinding and then installs the window-insets listener, so inset padding is
 * handled only when the binding is non-null. The listener reads the isDealEdgeTop,
 * isDealEdgeBottom and isDealIme hooks on every insets dispatch, which lets subclasses override
 * them to opt in or out. A language helper forwards language and region queries to the app-wide
 * language helper, and forwards region switches to the core manager.
 */
package com.android.realme2.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.tools.SimpleResultLauncher;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.LoadingHelper;
import com.lanmenix.base.app.DebugEnvironment;
import com.lanmenix.base.util.ActivityUtil;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.rule.common.other.LanguageHelper;

public abstract class BaseActivity<VB extends ViewBinding> extends com.lanmenix.base.app.BaseActivity {
    protected VB mBinding;
    protected SimpleResultLauncher<Intent, ActivityResult> mResultLauncher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The launcher is obtained before super.onCreate, so it is already set while the parent's
        // onCreate runs.
        mResultLauncher = SimpleResultLauncher.get(this);
        super.onCreate(savedInstanceState);

        // apply the style matching the current night mode
        if (ThemeUtils.isDarkMode(this)) {
            ActivityUtil.applyNightStyle(this);
        } else {
            ActivityUtil.applyLightStyle(this);
        }
    }

    protected abstract VB getViewBinding(LayoutInflater inflater);

    @Override
    public void setContentView() {
        // When the subclass returns null, no content view is set and no insets listener is
        // installed.
        mBinding = getViewBinding(getLayoutInflater());
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
            dealEdge();
        }
    }

    @Override
    public LanguageHelper getLanguageHelper() {
        // A new helper is created on every call. switchLanguage ignores its language argument and
        // changes only the region.
        return new LanguageHelper() {
            @Override
            public String getLanguageCode() {
                return com.android.realme.utils.helper.LanguageHelper.get()
                        .getLanguageCode();
            }

            @Override
            public String getRegionCode() {
                return com.android.realme.utils.helper.LanguageHelper.get()
                        .getRegionFromCountryCode();
            }

            @Override
            public void switchLanguage(String language, String region) {
                CommunityCoreManager.get().changeRegion(region);
            }

            @Override
            public Context updateLanguageWithSetting(Context baseContext) {
                return com.android.realme.utils.helper.LanguageHelper.get()
                        .attachBaseContext(baseContext);
            }
        };
    }

    @Override
    public void finish() {
        // The loading indicator is hidden before the activity finishes.
        LoadingHelper.hideMaterLoading();
        super.finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //当系统改变了深浅色模式之后需要重新刷新页面
        if (ThemeUtils.isDarkMode(this)) {
            ActivityUtil.applyNightStyle(this);
        } else {
            ActivityUtil.applyLightStyle(this);
        }
    }

    private void dealEdge() {
        if (getWindow().getDecorView() == null) {
            return;
        }

        // Padding is recalculated on every insets dispatch, and the insets are returned unconsumed
        // so that child views still receive them. For example, on API 35 with a status bar of 80
        // and a navigation bar of 120, the padding is (0, 80, 0, 120). Below API 35 the default
        // hooks give 0 at top and bottom, but the left and right insets are still applied.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            int topPadding = isDealEdgeTop() ? statusInsets.top : 0;
            int bottomPadding = isDealEdgeBottom() ? statusInsets.bottom : 0;

            // pad for the keyboard while it is visible
            if (Build.VERSION.SDK_INT >= 35 && isDealIme()) {
                int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
                // While the keyboard is visible its bottom inset replaces the system bar padding,
                // so a 900px keyboard gives 900 bottom padding. When the keyboard is hidden, the
                // padding falls back to bottomPadding.
                v.setPadding(statusInsets.left, topPadding, statusInsets.right, imeVisible ? imeBottom : bottomPadding);
            } else {
                v.setPadding(statusInsets.left, topPadding, statusInsets.right, bottomPadding);
            }
            return insets;
        });
    }

    /**
     * The default is on only for API 35 and above. Subclasses override this to leave content under
     * the status bar.
     */
    public boolean isDealEdgeTop() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public boolean isDealEdgeBottom() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /**
     * Whether the keyboard height is applied as bottom padding on Android 15 and above.
     */
    public boolean isDealIme() {
        return false;
    }

    @Override
    public boolean isSupportNightModel() {
        // Night mode is supported only when the debug environment enables it. Each call that
        // returns true also sets the global default night mode to follow the system.
        if (!DebugEnvironment.get().isNightModelEnabled())
            return false;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        return true;
    }

}
