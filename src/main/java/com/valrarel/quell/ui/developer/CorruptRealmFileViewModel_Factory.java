/*
 * Lets Dagger build CorruptRealmFileViewModel from a provided Activity. Each get call resolves the
 * provider and passes the result to newInstance, which invokes the constructor.
 */
package com.valrarel.quell.ui.developer;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorruptRealmFileViewModel_Factory implements Factory<CorruptRealmFileViewModel> {

  private final Provider<Activity> activityProvider;

  public CorruptRealmFileViewModel_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CorruptRealmFileViewModel get() {
    return newInstance(activityProvider.get());
  }

  public static CorruptRealmFileViewModel_Factory create(Provider<Activity> activityProvider) {
    return new CorruptRealmFileViewModel_Factory(activityProvider);
  }

  /**
   * Builds the view model directly from an Activity without a provider.
   */
  public static CorruptRealmFileViewModel newInstance(Activity activity) {
    return new CorruptRealmFileViewModel(activity);
  }
}
