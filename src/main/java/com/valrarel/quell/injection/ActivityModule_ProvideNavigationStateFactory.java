/*
 * Exposes ActivityModule.provideNavigationState as a Dagger Factory that takes no inputs besides
 * the module. Every get() and every call to the static proxy invokes the module method again and
 * throws if it returns null.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.ui.NavigationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNavigationStateFactory implements Factory<NavigationState> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigationStateFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NavigationState get() {
    // A null NavigationState from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationState());
  }

  public static ActivityModule_ProvideNavigationStateFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNavigationStateFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideNavigationState()}.
   */
  public static NavigationState provideNavigationState(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationState());
  }
}
