/*
 * Supplies NavigationState objects through dagger's Factory interface. get() asks the held
 * provider for an Activity on each call and passes it to newInstance, so every call constructs a
 * new NavigationState.
 */
package com.valrarel.quell.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationState_Factory implements Factory<NavigationState> {
  private final Provider<Activity> activityProvider;

  public NavigationState_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationState get() {
    // The Activity is fetched when get() runs, not when the factory is built.
    return newInstance(activityProvider.get());
  }

  public static NavigationState_Factory create(Provider<Activity> activityProvider) {
    return new NavigationState_Factory(activityProvider);
  }

  public static NavigationState newInstance(Activity activity) {
    return new NavigationState(activity);
  }
}
