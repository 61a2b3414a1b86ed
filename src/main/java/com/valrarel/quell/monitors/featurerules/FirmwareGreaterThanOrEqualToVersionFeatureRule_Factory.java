/*
 * Supplies FirmwareGreaterThanOrEqualToVersionFeatureRule instances by resolving four providers
 * (feature type, form factor, version list, comparator) and passing them to the rule's constructor
 * on each get(). create() builds the factory from providers, and newInstance() builds a rule from
 * resolved values.
 */
package com.valrarel.quell.monitors.featurerules;

import com.valrarel.quell.device.DeviceFormFactor;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FirmwareGreaterThanOrEqualToVersionFeatureRule_Factory implements Factory<FirmwareGreaterThanOrEqualToVersionFeatureRule> {
  private final Provider<AvailableFeatureType> featureTypeProvider;

  private final Provider<DeviceFormFactor> formFactorProvider;

  /**
   * The threshold comes from a Provider<List<Integer>>, so the injector needs a binding for
   * exactly that list type.
   */
  private final Provider<List<Integer>> versionProvider;

  private final Provider<VersionComparator> versionComparatorProvider;

  public FirmwareGreaterThanOrEqualToVersionFeatureRule_Factory(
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
  public FirmwareGreaterThanOrEqualToVersionFeatureRule get() {
    // The four providers are read in constructor order on every call, so each call yields a new
    // rule object holding whatever those providers return at that moment.
    return newInstance(featureTypeProvider.get(), formFactorProvider.get(), versionProvider.get(), versionComparatorProvider.get());
  }

  public static FirmwareGreaterThanOrEqualToVersionFeatureRule_Factory create(
      Provider<AvailableFeatureType> featureTypeProvider,
      Provider<DeviceFormFactor> formFactorProvider,
      Provider<List<Integer>> versionProvider,
      Provider<VersionComparator> versionComparatorProvider) {
    return new FirmwareGreaterThanOrEqualToVersionFeatureRule_Factory(featureTypeProvider, formFactorProvider, versionProvider, versionComparatorProvider);
  }

  public static FirmwareGreaterThanOrEqualToVersionFeatureRule newInstance(
      AvailableFeatureType featureType,
      DeviceFormFactor formFactor,
      List<Integer> version,
      VersionComparator versionComparator) {
    // Argument order here differs from the field order in the rule class, but both follow the
    // constructor's parameters: type, form factor, version, comparator.
    return new FirmwareGreaterThanOrEqualToVersionFeatureRule(featureType, formFactor, version, versionComparator);
  }
}
