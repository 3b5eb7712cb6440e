/*
 * Registers a dagger.android injector for RefreshTokenVerifyLoginFragment. The fragment class is
 * keyed in a multibound map to the factory of a subcomponent, and that subcomponent's inject call
 * fills the fragment's injected members from the graph it inherits from its parent.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.refreshtoken.RefreshTokenVerifyLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 */
@Module(subcomponents = DiffModule_RefreshTokenVerifyLoginFragmentInject.RefreshTokenVerifyLoginFragmentSubcomponent.class)
public abstract class DiffModule_RefreshTokenVerifyLoginFragmentInject {

    private DiffModule_RefreshTokenVerifyLoginFragmentInject() {
    }

    /**
     * The ClassKey is how the injector for this fragment type is found in the map, so it must name
     * the fragment exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(RefreshTokenVerifyLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RefreshTokenVerifyLoginFragmentSubcomponent.Factory builder);

    /**
     * The Interface RefreshTokenVerifyLoginFragmentSubcomponent.
     */
    @Subcomponent
    public interface RefreshTokenVerifyLoginFragmentSubcomponent extends AndroidInjector<RefreshTokenVerifyLoginFragment> {

        /**
         * The Interface Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RefreshTokenVerifyLoginFragment> {
        }
    }
}
