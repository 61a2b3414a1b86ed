package com.valrarel.quell.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an Activity by delegating to ActivityModule.provideActivity; no caching here, so each get() calls the module again.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    // A null from the module method throws here, instead of being handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
