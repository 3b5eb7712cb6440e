/*
 * Root graph for the account UI layer. Factory builds it from a CoreComponent, whose exposed
 * bindings it reuses, and from an AppModule instance. It exposes Context, Retrofit, storage,
 * AccountSpHelper, device flags and the two child component factories to outside code. Bindings
 * marked @AccountUiScope are created once per instance of this component.
 */
package com.platform.usercenter.core.di.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.ac.di.Local;
import com.platform.usercenter.ac.storage.di.CoreComponent;
import com.platform.usercenter.ac.storage.repository.IStorageRepository;
import com.platform.usercenter.core.di.module.AccountSubModule;
import com.platform.usercenter.core.di.module.AppModule;
import com.platform.usercenter.core.di.module.ProxyModule;
import com.platform.usercenter.core.di.scope.AccountUiScope;
import com.platform.usercenter.core.manager.AccountSpHelper;

import javax.inject.Named;

import dagger.Component;

import retrofit2.Retrofit;

@AccountUiScope
@Component(dependencies = CoreComponent.class, modules = {
        AppModule.class,
        ProxyModule.class,
        AccountSubModule.class})
public interface HtClientComponent {
    Context context();

    Retrofit getRetrofit();

    @Local
    IStorageRepository storageRepository();

    AccountSpHelper accountSpHelper();

    // Available because AccountSubModule lists both child components.
    AccountComponent.Factory provideAccountComponentFactory();

    AccountCoreComponent.Factory provideAccountCoreComponentFactory();

    /**
     * 用于创建HtClientComponent实例的工厂
     */
    @Component.Factory
    interface Factory {
        /**
         * AppModule is passed in rather than created by Dagger because its constructor needs a
         * Context.
         */
        HtClientComponent create(
                @NonNull CoreComponent coreComponent,
                @NonNull AppModule appModule);
    }


    @Named("need_screen_pass")
    boolean needScreenPass();

    @Named("is_open")
    boolean isOpen();

    @Named("is_pad")
    boolean isPad();

    @Named("is_exp")
    boolean isExp();

    @Named("is_red")
    boolean isRed();

    @Named("is_orange")
    boolean isOrange();

    // Resolves to AppModule.provideWidth through the matching 'phone_width' qualifier; any other
    // name string would not match.
    @Named("phone_width")
    int width();

    @Named("phone_height")
    int height();

    @Named("brand")
    String brand();

    @Named("western_europe")
    boolean isEurope();

    @Named("package_name")
    String packageName();

    @Named("package_sign")
    String packageSign();
}
