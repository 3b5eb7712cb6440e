/*
 * Gives SelectCountryH5ContainerFragment its injector factory in the dagger.android class-keyed
 * map. When the fragment is injected, the factory stored under its class creates the nested
 * subcomponent and fills its fields.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        VerifySysBasicUiModule_SelectCountryH5ContainerFragment.SelectCountryH5ContainerFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_SelectCountryH5ContainerFragment {
  /**
   * Never instantiated; Dagger uses only the annotations.
   */
  private VerifySysBasicUiModule_SelectCountryH5ContainerFragment() {}

  /**
   * Binds the subcomponent factory as a wildcard AndroidInjector.Factory so every registered type
   * can sit in one map of the same value type.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCountryH5ContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCountryH5ContainerFragmentSubcomponent.Factory builder);

  /**
   * Each fragment instance being injected gets a short-lived subcomponent of this type, made by
   * the Factory below from that instance.
   */
  @Subcomponent
  public interface SelectCountryH5ContainerFragmentSubcomponent
      extends AndroidInjector<SelectCountryH5ContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCountryH5ContainerFragment> {}
  }
}
