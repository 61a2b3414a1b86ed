/*
 * Wraps ActivityModule.providePermissionRequestActivityWrapper as a Dagger Factory whose only
 * input is the module. get() and the static proxy both call the module method afresh on every use.
 * Both reject a null wrapper by throwing, so callers never receive null from this class.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.permissions.PermissionRequestActivityWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePermissionRequestActivityWrapperFactory
    implements Factory<PermissionRequestActivityWrapper> {
  private final ActivityModule module;

  public ActivityModule_ProvidePermissionRequestActivityWrapperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionRequestActivityWrapper get() {
    // A null PermissionRequestActivityWrapper from the module makes checkNotNullFromProvides throw
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePermissionRequestActivityWrapper());
  }

  public static ActivityModule_ProvidePermissionRequestActivityWrapperFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePermissionRequestActivityWrapperFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providePermissionRequestActivityWrapper()}.
   */
  public static PermissionRequestActivityWrapper providePermissionRequestActivityWrapper(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRequestActivityWrapper());
  }
}
