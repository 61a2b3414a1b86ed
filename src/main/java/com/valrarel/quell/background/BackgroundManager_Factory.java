/*
 * Dagger factory that builds a new BackgroundManager from the Application supplied by its provider
 * each time get is called.
 */
package com.valrarel.quell.background;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BackgroundManager}.
 */
public final class BackgroundManager_Factory implements Factory<BackgroundManager> {
  private final Provider<Application> applicationProvider;

  public BackgroundManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackgroundManager get() {
    // The Application is looked up at get time, not when the factory is made.
    return newInstance(applicationProvider.get());
  }

  public static BackgroundManager_Factory create(Provider<Application> applicationProvider) {
    return new BackgroundManager_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application, with no provider.
   */
  public static BackgroundManager newInstance(Application application) {
    return new BackgroundManager(application);
  }
}
