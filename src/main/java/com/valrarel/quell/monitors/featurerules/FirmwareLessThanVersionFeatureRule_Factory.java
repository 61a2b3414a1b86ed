/*
 * Supplies FirmwareLessThanVersionFeatureRule instances to a Dagger graph through the Dagger
 * Factory interface. Four providers are captured at construction. Each get() call draws one value
 * from each provider and hands the four values to newInstance, which calls the rule's constructor.
 * The static create method wires the providers in. newInstance lets a caller that already holds
 * the values skip the providers.
 */
package com.valrarel.quell.monitors.featurerules;

import com.valrarel.quell.device.DeviceFormFactor;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FirmwareLessThanVersionFeatureRule_Factory implements Factory<FirmwareLessThanVersionFeatureRule> {
  private final Provider<AvailableFeatureType> featureTypeProvider;

  private final Provider<DeviceFormFactor> formFactorProvider;

  /**
   * Supplies the version list that goes straight to the rule; this factory neither checks nor
   * copies it.
   */
  private final Provider<List<Integer>> versionProvider;

  private final Provider<VersionComparator> versionComparatorProvider;

  public FirmwareLessThanVersionFeatureRule_Factory(
      Provider<AvailableFeatureType> featureTypeProvider,
      Provider<DeviceFormFactor> formFactorProvider,
      Provider<List<Integer>> versionProvider,
      Provider<VersionComparator> versionComparatorProvider) {
    this.featureTypeProvider = featureTypeProvider;
    this.formFactorProvider = formFactorProvider;
    this.versionProvider = versionProvider;
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public FirmwareLessThanVersionFeatureRule get() {
    // Nothing is cached here: each call queries all four providers in argument order and builds a
    // new rule.
    return newInstance(featureTypeProvider.get(), formFactorProvider.get(), versionProvider.get(), versionComparatorProvider.get());
  }

  public static FirmwareLessThanVersionFeatureRule_Factory create(
      Provider<AvailableFeatureType> featureTypeProvider,
      Provider<DeviceFormFactor> formFactorProvider,
      Provider<List<Integer>> versionProvider,
      Provider<VersionComparator> versionComparatorProvider) {
    return new FirmwareLessThanVersionFeatureRule_Factory(featureTypeProvider, formFactorProvider, versionProvider, versionComparatorProvider);
  }

  public static FirmwareLessThanVersionFeatureRule newInstance(AvailableFeatureType featureType, DeviceFormFactor formFactor, List<Integer> version, VersionComparator versionComparator) {
    return new FirmwareLessThanVersionFeatureRule(featureType, formFactor, version, versionComparator);
  }
}
