package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.HalfThirdChangeBindFragment;
import com.platform.usercenter.third.ui.ThirdAccountBindFragment;
import com.platform.usercenter.third.ui.ThirdAccountListFragment;
import com.platform.usercenter.third.ui.ThirdActivity;
import com.platform.usercenter.third.ui.ThirdChangeBindFragment;
import com.platform.usercenter.third.ui.ThirdCheckPwdFragment;
import com.platform.usercenter.third.ui.ThirdConfirmIdentityFragment;
import com.platform.usercenter.third.ui.ThirdCountryRegionPassFragment;
import com.platform.usercenter.third.ui.ThirdInputCodeFragment;
import com.platform.usercenter.third.ui.ThirdSetPassFragment;

import dagger.android.e_2;

import m4.h;

/**
 * One abstract entry for ThirdActivity and each of nine fragments, all under the same
 * ActivityScope. Each entry has a companion class in this package, named ThirdModule_ plus the
 * method name with its first letter capitalized. Renaming a method here means renaming its
 * companion too.
 */
@h
public abstract class ThirdModule {
    @e_2
    @ActivityScope
    abstract ThirdActivity thirdActivityInject();

    @e_2
    @ActivityScope
    abstract ThirdInputCodeFragment thirdInputCodeFragmentInject();

    @e_2
    @ActivityScope
    abstract ThirdSetPassFragment thirdSetPassFragmentInject();

    @e_2
    @ActivityScope
    abstract ThirdCheckPwdFragment thirdCheckPwdFragmentInject();

    @e_2
    @ActivityScope
    abstract ThirdCountryRegionPassFragment thirdCountryRegionPassFragmentInject();

    @e_2
    @ActivityScope
    abstract ThirdChangeBindFragment thirdChangeBindFragmentInject();

    @e_2
    @ActivityScope
    abstract ThirdAccountListFragment thirdAccountListFragmentInject();

    @e_2
    @ActivityScope
    abstract ThirdAccountBindFragment thirdAccountBindFragmentInject();

    @e_2
    @ActivityScope
    abstract HalfThirdChangeBindFragment halfThirdChangeBindFragmentInject();

    /**
     * This is the only entry without the Inject suffix, so its companion is
     * ThirdModule_ThirdConfirmIdentityFragment.
     */
    @e_2
    @ActivityScope
    abstract ThirdConfirmIdentityFragment thirdConfirmIdentityFragment();
}
