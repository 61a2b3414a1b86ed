/*
 * Supplies StimulationPatternSelectionFeatureRule through the Dagger Factory interface. The
 * comparator provider captured by create is queried on each get() call, and newInstance passes the
 * value to the rule constructor.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StimulationPatternSelectionFeatureRule_Factory implements Factory<StimulationPatternSelectionFeatureRule> {
  private final Provider<VersionComparator> versionComparatorProvider;

  public StimulationPatternSelectionFeatureRule_Factory(
      Provider<VersionComparator> versionComparatorProvider) {
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public StimulationPatternSelectionFeatureRule get() {
    // No instance is cached, so each call builds a new rule with its own result sets.
    return newInstance(versionComparatorProvider.get());
  }

  public static StimulationPatternSelectionFeatureRule_Factory create(
      Provider<VersionComparator> versionComparatorProvider) {
    return new StimulationPatternSelectionFeatureRule_Factory(versionComparatorProvider);
  }

  public static StimulationPatternSelectionFeatureRule newInstance(
      VersionComparator versionComparator) {
    return new StimulationPatternSelectionFeatureRule(versionComparator);
  }
}
