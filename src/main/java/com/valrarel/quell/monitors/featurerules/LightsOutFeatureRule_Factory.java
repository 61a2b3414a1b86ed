/*
 * Supplies LightsOutFeatureRule through the Dagger Factory interface. On each get() it takes the
 * comparator from its provider and hands it to the constructor through newInstance; create wraps a
 * provider for wiring.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightsOutFeatureRule_Factory implements Factory<LightsOutFeatureRule> {
  private final Provider<VersionComparator> versionComparatorProvider;

  public LightsOutFeatureRule_Factory(Provider<VersionComparator> versionComparatorProvider) {
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public LightsOutFeatureRule get() {
    // Builds a new rule on every call; no instance is kept here.
    return newInstance(versionComparatorProvider.get());
  }

  public static LightsOutFeatureRule_Factory create(
      Provider<VersionComparator> versionComparatorProvider) {
    return new LightsOutFeatureRule_Factory(versionComparatorProvider);
  }

  public static LightsOutFeatureRule newInstance(VersionComparator versionComparator) {
    return new LightsOutFeatureRule(versionComparator);
  }
}
