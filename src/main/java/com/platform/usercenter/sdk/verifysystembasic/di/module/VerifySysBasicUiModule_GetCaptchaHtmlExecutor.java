package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor;

import h7.h;
import h7.k;

import k7.d_2;

/**
 * The subcomponent listed here must be the one whose Factory is taken below, or the two no longer
 * agree.
 */
@h(subcomponents = VerifySysBasicUiModule_GetCaptchaHtmlExecutor.GetCaptchaExecutorSubcomponent.class)
public abstract class VerifySysBasicUiModule_GetCaptchaHtmlExecutor {
  private VerifySysBasicUiModule_GetCaptchaHtmlExecutor() {}

  /**
   * GetCaptchaExecutor is named in the key, the subcomponent and the Factory; all three must
   * change together.
   */
  @h7.a_2
  @d_2
  @k7.a_2(GetCaptchaExecutor.class)
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      GetCaptchaExecutorSubcomponent.Factory builder);

  @k
  public interface GetCaptchaExecutorSubcomponent extends dagger.android.d_2<GetCaptchaExecutor> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<GetCaptchaExecutor> {}
  }
}
