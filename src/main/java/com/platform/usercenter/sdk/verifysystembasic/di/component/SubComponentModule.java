/*
 * Registers VerifySystemBasicComponent as a child of any component that includes this module, so
 * Dagger can bind its factory.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component;

import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * description: SubComponentModule
 */
@Module(subcomponents = {VerifySystemBasicComponent.class})
public final class SubComponentModule {
  @NotNull
  public static final SubComponentModule INSTANCE = new SubComponentModule();

  private SubComponentModule() {
  }
}
