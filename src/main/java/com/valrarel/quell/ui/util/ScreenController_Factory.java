/*
 * Dagger factory for ScreenController: get() takes an Activity from the provider and wraps it in a
 * new ScreenController, and create() returns a new factory for each provider it is given.
 */
package com.valrarel.quell.ui.util;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenController_Factory
    implements Factory<ScreenController> {
  private final Provider<Activity> activityProvider;

  public ScreenController_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenController get() {
    return newInstance(activityProvider.get());
  }

  public static ScreenController_Factory create(Provider<Activity> activityProvider) {
    return new ScreenController_Factory(activityProvider);
  }

  public static ScreenController newInstance(Activity activity) {
    return new ScreenController(activity);
  }
}
