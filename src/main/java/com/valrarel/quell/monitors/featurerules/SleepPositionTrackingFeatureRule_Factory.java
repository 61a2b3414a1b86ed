/*
 * Supplies SleepPositionTrackingFeatureRule through the Dagger Factory interface. Each time get()
 * runs it pulls the comparator from its provider and builds the rule via newInstance; create only
 * wraps the provider.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepPositionTrackingFeatureRule_Factory implements Factory<SleepPositionTrackingFeatureRule> {
  private final Provider<VersionComparator> versionComparatorProvider;

  public SleepPositionTrackingFeatureRule_Factory(
      Provider<VersionComparator> versionComparatorProvider) {
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public SleepPositionTrackingFeatureRule get() {
    // Nothing is cached; every call yields a new rule built with the current provider value.
    return newInstance(versionComparatorProvider.get());
  }

  public static SleepPositionTrackingFeatureRule_Factory create(
      Provider<VersionComparator> versionComparatorProvider) {
    return new SleepPositionTrackingFeatureRule_Factory(versionComparatorProvider);
  }

  public static SleepPositionTrackingFeatureRule newInstance(VersionComparator versionComparator) {
    return new SleepPositionTrackingFeatureRule(versionComparator);
  }
}
