/*
 * Provides FeatureAvailabilityMonitor for injection. Each get() call resolves
 * FeatureAvailabilityRules from its provider and builds a new monitor around it.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureAvailabilityMonitor_Factory implements Factory<FeatureAvailabilityMonitor> {
  /**
   * Held as a provider so the rules object is looked up on each get() call rather than when the
   * factory is created.
   */
  private final Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;

  public FeatureAvailabilityMonitor_Factory(
      Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider) {
    this.featureAvailabilityRulesProvider = featureAvailabilityRulesProvider;
  }

  @Override
  public FeatureAvailabilityMonitor get() {
    // Builds a new monitor on every call. Whether the rules object is shared depends on its
    // binding scope.
    return newInstance(featureAvailabilityRulesProvider.get());
  }

  public static FeatureAvailabilityMonitor_Factory create(
      Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider) {
    return new FeatureAvailabilityMonitor_Factory(featureAvailabilityRulesProvider);
  }

  public static FeatureAvailabilityMonitor newInstance(
      FeatureAvailabilityRules featureAvailabilityRules) {
    return new FeatureAvailabilityMonitor(featureAvailabilityRules);
  }
}
