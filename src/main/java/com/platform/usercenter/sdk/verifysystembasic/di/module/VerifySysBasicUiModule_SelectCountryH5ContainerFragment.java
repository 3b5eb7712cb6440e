package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment;

import h7.h;
import h7.k;

import k7.d_2;

/**
 * The nested SelectCountryH5ContainerFragmentSubcomponent is listed here so its Factory can be
 * taken by bindAndroidInjectorFactory below.
 */
@h(
    subcomponents =
        VerifySysBasicUiModule_SelectCountryH5ContainerFragment.SelectCountryH5ContainerFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_SelectCountryH5ContainerFragment {
  private VerifySysBasicUiModule_SelectCountryH5ContainerFragment() {}

  /**
   * Returns the Factory as the wider b_2<?>; this compiles because Factory extends
   * b_2<SelectCountryH5ContainerFragment>, and the key names that same class.
   */
  @h7.a_2
  @d_2
  @k7.a_2(SelectCountryH5ContainerFragment.class)
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      SelectCountryH5ContainerFragmentSubcomponent.Factory builder);

  @k
  public interface SelectCountryH5ContainerFragmentSubcomponent
      extends dagger.android.d_2<SelectCountryH5ContainerFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<SelectCountryH5ContainerFragment> {}
  }
}
