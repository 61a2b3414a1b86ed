/*
 * Supplies SleepSensitivityFeatureRule through the Dagger Factory interface. The comparator
 * provider captured by create is queried on each get() call, and its value goes to the rule
 * constructor via newInstance.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepSensitivityFeatureRule_Factory implements Factory<SleepSensitivityFeatureRule> {
  private final Provider<VersionComparator> versionComparatorProvider;

  public SleepSensitivityFeatureRule_Factory(
      Provider<VersionComparator> versionComparatorProvider) {
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public SleepSensitivityFeatureRule get() {
    // Each call constructs a new rule, and with it new result sets.
    return newInstance(versionComparatorProvider.get());
  }

  public static SleepSensitivityFeatureRule_Factory create(
      Provider<VersionComparator> versionComparatorProvider) {
    return new SleepSensitivityFeatureRule_Factory(versionComparatorProvider);
  }

  public static SleepSensitivityFeatureRule newInstance(VersionComparator versionComparator) {
    return new SleepSensitivityFeatureRule(versionComparator);
  }
}
