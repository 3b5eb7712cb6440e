/*
 * Supplies the cross-module providers and the values derived from them, all scoped to DiffScope so
 * Dagger builds each one once per component of that scope. Providers are looked up through the
 * component service fetched at construction. BasicParams comes from the IDiffProvider, and the
 * brand string and the show-op-login flag are read from BasicParams under @Named qualifiers.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.provider.IComponentService;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.BasicParams;
import com.platform.usercenter.di.scope.DiffScope;
import com.platform.usercenter.provider.EmptyAccountProvider;
import com.platform.usercenter.tools.log.UCLogUtil;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * 提供差异代理的module
 *
 */
@Module
public class DiffProxyModule {

    private static final String TAG = "DiffProxyModule";

    private final IComponentService mService;

    public DiffProxyModule() {
        // Fetched once when the module is created, so every provider lookup below uses the same
        // service.
        mService = HtClient.get().getComponentService();
    }

    @DiffScope
    @Provides
    IDiffProvider provideDiffProvider() {
        try {

            return mService.getProvider(IDiffProvider.class);

        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        // Reached only when the lookup threw; the failure is logged first and then turned into an
        // unchecked error, so the graph cannot supply an IDiffProvider without a working lookup.
        throw new RuntimeException("please use DiffProvider impl");
    }

    /**
     * 提供帐号模块核心包能力接口
     *
     * @return IAccountCoreProvider
     */
    @DiffScope
    @Provides
    IAccountCoreProvider provideAccountCoreProvider() {
        try {
            return mService.getProvider(IAccountCoreProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }
        throw new RuntimeException("please implement account-core module");
    }

    @DiffScope
    @Provides
    IAccountProvider provideAccountProvider() {
        try {
            return mService.getProvider(IAccountProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }
        // Unlike the two lookups above, a failure here is not fatal: the binding falls back to an
        // EmptyAccountProvider.
        return new EmptyAccountProvider();
    }

    @DiffScope
    @Provides
    BasicParams provideBasicParams(IDiffProvider iDiffProvider) {
        return iDiffProvider.getBasicParams();
    }

    @DiffScope
    @Named("brand")
    @Provides
    String provideBrand(BasicParams basicParams) {
        return basicParams.getBrand();
    }

    @DiffScope
    @Named("show_op_login")
    @Provides
    boolean provideShowOpLogin(BasicParams basicParams) {
        return basicParams.getShowOpLogin();
    }

}
