/*
 * Supplies MultiPickViewModel instances for dependency injection: get() takes a strategy from the
 * provider on each call and builds a new view model from it, while newInstance builds one from a
 * strategy given directly.
 */
package com.valrarel.quell.ui.multipick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiPickViewModel_Factory<T> implements Factory<MultiPickViewModel<T>> {
  private final Provider<MultiPickStrategy<T>> strategyProvider;

  public MultiPickViewModel_Factory(Provider<MultiPickStrategy<T>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public MultiPickViewModel<T> get() {
    return newInstance(strategyProvider.get());
  }

  public static <T> MultiPickViewModel_Factory<T> create(
      Provider<MultiPickStrategy<T>> strategyProvider) {
    return new MultiPickViewModel_Factory<T>(strategyProvider);
  }

  public static <T> MultiPickViewModel<T> newInstance(MultiPickStrategy<T> strategy) {
    return new MultiPickViewModel<T>(strategy);
  }
}
