/*
 * Binds ProtocolHelper without a scope, so each injection gets a new instance from
 * provideProtocolHelper.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpModule {

    @Provides
    public ProtocolHelper provideProtocolHelper(){
        return new ProtocolHelper();
    }
}
