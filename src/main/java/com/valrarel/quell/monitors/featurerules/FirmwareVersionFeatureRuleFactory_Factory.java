/*
 * Supplies FirmwareVersionFeatureRuleFactory instances through the Dagger Factory interface. It
 * reads the comparator from its provider on each get() call and passes it through newInstance to
 * the class's injectable constructor.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareVersionFeatureRuleFactory_Factory implements Factory<FirmwareVersionFeatureRuleFactory> {
  private final Provider<VersionComparator> versionComparatorProvider;

  public FirmwareVersionFeatureRuleFactory_Factory(
      Provider<VersionComparator> versionComparatorProvider) {
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public FirmwareVersionFeatureRuleFactory get() {
    // Nothing is cached: every call asks the provider again and builds a new rule factory.
    return newInstance(versionComparatorProvider.get());
  }

  public static FirmwareVersionFeatureRuleFactory_Factory create(
      Provider<VersionComparator> versionComparatorProvider) {
    return new FirmwareVersionFeatureRuleFactory_Factory(versionComparatorProvider);
  }

  public static FirmwareVersionFeatureRuleFactory newInstance(VersionComparator versionComparator) {
    return new FirmwareVersionFeatureRuleFactory(versionComparator);
  }
}
