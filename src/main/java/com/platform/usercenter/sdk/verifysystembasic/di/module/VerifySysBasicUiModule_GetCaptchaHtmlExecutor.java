/*
 * Places the injector factory for GetCaptchaExecutor in the dagger.android map keyed by class.
 * Looking up GetCaptchaExecutor.class then returns a factory that takes the executor instance,
 * builds the nested subcomponent and injects that object's members.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = VerifySysBasicUiModule_GetCaptchaHtmlExecutor.GetCaptchaExecutorSubcomponent.class)
public abstract class VerifySysBasicUiModule_GetCaptchaHtmlExecutor {
  private VerifySysBasicUiModule_GetCaptchaHtmlExecutor() {}

  /**
   * IntoMap with ClassKey adds exactly one map entry, so a second binding under the same class key
   * stops the graph from compiling.
   */
  @Binds
  @IntoMap
  @ClassKey(GetCaptchaExecutor.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetCaptchaExecutorSubcomponent.Factory builder);

  @Subcomponent
  public interface GetCaptchaExecutorSubcomponent extends AndroidInjector<GetCaptchaExecutor> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetCaptchaExecutor> {}
  }
}
