/*
 * Supplies the MVVM protocol helper to the dependency graph under an activity scope.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * mvvm架构协议工具类注解
 *
 */
@Module
public final class HelperModule {
    /**
     * ActivityScope makes Dagger reuse one ProtocolHelper within each activity-scoped component
     * rather than constructing a new one for every injection point.
     */
    @ActivityScope
    @NotNull
    @Provides
    public final ProtocolHelper provideProtocolHelper() {
        return new ProtocolHelper();
    }
}
