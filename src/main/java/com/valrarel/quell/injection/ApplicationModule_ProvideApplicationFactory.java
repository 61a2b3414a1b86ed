/*
 * Hands the Application held by an ApplicationModule to the injection graph and checks it for null
 * on the way.
 */
package com.valrarel.quell.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an Application by delegating to ApplicationModule.provideApplication; no caching here, so each get() calls the module again.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null from the module into an immediate error here rather
    // than a later failure at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
