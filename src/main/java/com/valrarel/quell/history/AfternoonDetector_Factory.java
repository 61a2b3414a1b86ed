/*
 * Creates AfternoonDetector instances for Dagger from a Provider of ReferenceTimeCalculator. The
 * create method wraps the provider, get asks it for a calculator, and newInstance calls the
 * constructor directly.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.util.ReferenceTimeCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfternoonDetector_Factory implements Factory<AfternoonDetector> {
  private final Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider;

  public AfternoonDetector_Factory(Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider) {
    this.referenceTimeCalculatorProvider = referenceTimeCalculatorProvider;
  }

  /**
   * Asks the provider for a calculator on every call, so each detector gets whatever the provider
   * returns at that moment.
   */
  @Override public AfternoonDetector get() {
    return newInstance(referenceTimeCalculatorProvider.get());
  }

  public static AfternoonDetector_Factory create(Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider) {
    return new AfternoonDetector_Factory(referenceTimeCalculatorProvider);
  }

  /**
   * Builds a detector from a ready-made calculator without going through a provider.
   */
  public static AfternoonDetector newInstance(ReferenceTimeCalculator referenceTimeCalculator) {
    return new AfternoonDetector(referenceTimeCalculator);
  }
}
