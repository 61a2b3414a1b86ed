/*
 * Supplies FeatureAvailabilityRules to the injector by taking a registry from its provider and
 * passing it to the FeatureAvailabilityRules constructor, building a new instance on each get()
 * call.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureAvailabilityRules_Factory implements Factory<FeatureAvailabilityRules> {
  private final Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider;

  public FeatureAvailabilityRules_Factory(
      Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider) {
    this.featureAvailabilityRulesRegistryProvider = featureAvailabilityRulesRegistryProvider;
  }

  @Override
  public FeatureAvailabilityRules get() {
    // The registry provider is read on every call, so whether separate rules objects share one
    // registry depends on how that provider is scoped.
    return newInstance(featureAvailabilityRulesRegistryProvider.get());
  }

  public static FeatureAvailabilityRules_Factory create(
      Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider) {
    return new FeatureAvailabilityRules_Factory(featureAvailabilityRulesRegistryProvider);
  }

  public static FeatureAvailabilityRules newInstance(
      FeatureAvailabilityRulesRegistry featureAvailabilityRulesRegistry) {
    return new FeatureAvailabilityRules(featureAvailabilityRulesRegistry);
  }
}
