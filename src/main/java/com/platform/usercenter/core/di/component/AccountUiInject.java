/*
 * Process-wide holder of a DispatchingAndroidInjector. AccountCoreComponent.injectComponent fills
 * its field, and after that inject() hands any object to the injector registered for that object's
 * class.
 */
package com.platform.usercenter.core.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class AccountUiInject implements HasAndroidInjector {
    private static AccountUiInject INSTANCE;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private AccountUiInject() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AccountUiInject getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AccountUiInject();
        }
        return INSTANCE;
    }


    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Valid only after injectComponent has set androidInjector.
     */
    public void inject(Object object) {
        androidInjector.inject(object);
    }
}
