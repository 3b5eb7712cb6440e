/*
 * Dagger module that looks up account-UI collaborators from the component service returned by
 * HtClient and derives named flags and strings from one BasicParams. Every service lookup is
 * wrapped in try/catch. The account, upward and traffic providers fall back to their Empty
 * implementations when the lookup throws. The diff provider has no fallback and throws instead.
 * BasicParams is read from the diff provider, and every named brand, area and region value is read
 * from that BasicParams, so a failed diff lookup makes all of those bindings fail as well.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.provider.IComponentService;
import com.platform.usercenter.ac.di.Local;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.account.third.EmptyTrafficProvider;
import com.platform.usercenter.account.third.api.ITrafficProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.core.di.scope.AccountUiScope;
import com.platform.usercenter.data.BasicParams;
import com.platform.usercenter.provider.EmptyAccountProvider;
import com.platform.usercenter.provider.EmptyUpwardProvider;
import com.platform.usercenter.tools.device.UCDeviceTypeFactory;
import com.platform.usercenter.tools.log.UCLogUtil;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ProxyModule {
    /**
     * Only the feedback check logs with this tag; the other catch blocks log the exception alone.
     */
    private static final String TAG = "ProxyModule";

    /**
     * Field initializers run before the constructor body, so the service is already set when the
     * constructor does its lookup. Every provide method that resolves a provider goes through this
     * one service.
     */
    private final IComponentService mService = HtClient.get().getComponentService();
    /**
     * Stays null if the constructor's lookup throws; provideIsFeedback depends on its own catch
     * block to handle that case.
     */
    private IHeytapProvider mHeyTapProvider;

    public ProxyModule() {
        // A failed lookup is only logged, so constructing the module does not fail because of it.
        try {
            mHeyTapProvider = mService.getProvider(IHeytapProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }

    }

    @AccountUiScope
    @Provides
    IAccountProvider provideAccountProvider() {
        // Each call asks the service again. If getProvider throws, the exception is logged and an
        // EmptyAccountProvider is returned, so the binding still resolves.
        try {
            return mService.getProvider(IAccountProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }
        return new EmptyAccountProvider();
    }

    @AccountUiScope
    @Provides
    IUpwardProvider provideUpwardProvider() {
        // Same fallback pattern as the account provider: a thrown lookup yields an
        // EmptyUpwardProvider.
        try {
            return mService.getProvider(IUpwardProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }

        return new EmptyUpwardProvider();
    }

    @AccountUiScope
    @Provides
    IDiffProvider provideDiffProvider(){
        try {
            // This lookup has no empty fallback, because BasicParams and every value derived from
            // it need a real diff provider.
            return mService.getProvider(IDiffProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }

        // Reached only after the lookup threw and was logged. The logged cause is not chained into
        // this exception, so the log holds the original error.
        throw new RuntimeException("please init Diff Module");
    }


    @AccountUiScope
    @Provides
    ITrafficProvider provideTrafficProvider(){
        try {
            // A thrown lookup yields an EmptyTrafficProvider instead of failing injection.
            return mService.getProvider(ITrafficProvider.class);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }

        return new EmptyTrafficProvider();
    }

    @AccountUiScope
    @Named("is_feed_back")
    @Provides
    boolean provideIsFeedback(){
        try {
            // True only when the cached provider exists and its getFeedback returns non-null. A
            // null field or a throwing call lands in the catch and gives false.
            if(mHeyTapProvider.getFeedback()!=null){
                return true;
            }
        } catch (Exception e) {
            UCLogUtil.e(TAG,e.getMessage());
        }
        return false;
    }

    @AccountUiScope
    @Named("is_pad")
    @Provides
    boolean providerIsPad(){
        // Reads the application context held in BaseApp.mContext when Dagger requests the flag.
        return UCDeviceTypeFactory.isPad(BaseApp.mContext);
    }

    @AccountUiScope
    @Local
    @Provides
    AccountStorage provideAccountStorage(){
        // Qualified with @Local, so injection sites must also use @Local to receive this storage.
        return AccountStorage.getStorage(BaseApp.mContext);
    }

    @Provides
    @AccountUiScope
    BasicParams provideBasicParams(IDiffProvider provider){
        return provider.getBasicParams();
    }

    @Provides
    @AccountUiScope
    @Named("is_red")
    boolean provideIsRed(BasicParams params) {
        return params.isRed();
    }

    @Provides
    @AccountUiScope
    @Named("is_orange")
    boolean provideIsOrange(BasicParams params) {
        return params.isOrange();
    }

    @Provides
    @AccountUiScope
    @Named("is_exp")
    boolean provideIsExp(BasicParams params) {
        return params.isExp();
    }

    @AccountUiScope
    @Named("show_op_login")
    @Provides
    boolean provideShowOpLogin(BasicParams params) {
        return params.getShowOpLogin();
    }

    @Provides
    @AccountUiScope
    @Named("orange_lower_case")
    String getBrandOrange(BasicParams params) {
        return params.getBrandOrange();
    }

    @Provides
    @AccountUiScope
    @Named("red_upper_case")
    String getBrandRedUppercase(BasicParams params) {
        return params.getBrandRedUppercase();
    }

    @Provides
    @AccountUiScope
    @Named("brand")
    String provideBrand(BasicParams params) {
        return params.getBrand();
    }


    @Provides
    @AccountUiScope
    @Named("phone_setting_area")
    String provideUserArea(BasicParams params) {
        return params.getCurrentArea();
    }

    @Provides
    @AccountUiScope
    @Named("western_europe")
    boolean provideWestEurope(BasicParams params) {
        return params.getWestEurope();
    }


}
