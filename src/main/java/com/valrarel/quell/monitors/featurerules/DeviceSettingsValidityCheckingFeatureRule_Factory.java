/*
 * Provides DeviceSettingsValidityCheckingFeatureRule for injection. Each get() call pulls a
 * VersionComparator from its provider and builds a new rule with it.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsValidityCheckingFeatureRule_Factory implements Factory<DeviceSettingsValidityCheckingFeatureRule> {
  /**
   * The provider is kept rather than a comparator, so the lookup happens on every get() and not at
   * construction.
   */
  private final Provider<VersionComparator> versionComparatorProvider;

  public DeviceSettingsValidityCheckingFeatureRule_Factory(
      Provider<VersionComparator> versionComparatorProvider) {
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public DeviceSettingsValidityCheckingFeatureRule get() {
    // Builds a fresh rule on every call. Sharing depends on how the rule and the comparator are
    // scoped where they are bound.
    return newInstance(versionComparatorProvider.get());
  }

  public static DeviceSettingsValidityCheckingFeatureRule_Factory create(
      Provider<VersionComparator> versionComparatorProvider) {
    return new DeviceSettingsValidityCheckingFeatureRule_Factory(versionComparatorProvider);
  }

  public static DeviceSettingsValidityCheckingFeatureRule newInstance(VersionComparator versionComparator) {
    return new DeviceSettingsValidityCheckingFeatureRule(versionComparator);
  }
}
