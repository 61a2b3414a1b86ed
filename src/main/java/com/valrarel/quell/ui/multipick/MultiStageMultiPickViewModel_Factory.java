/*
 * Supplies MultiStageMultiPickViewModel instances for dependency injection. get() draws one
 * MultiPickViewModel from each of the three providers on every call and passes them in order. The
 * first provider's picker becomes section 0, the second section 1 and the third section 2. create
 * only wraps the providers, and newInstance builds a view model directly from three pickers.
 */
package com.valrarel.quell.ui.multipick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiStageMultiPickViewModel_Factory<A, B, C>
  implements Factory<MultiStageMultiPickViewModel<A, B, C>> {
  private final Provider<MultiPickViewModel<A>> viewModel0Provider;
  private final Provider<MultiPickViewModel<B>> viewModel1Provider;
  private final Provider<MultiPickViewModel<C>> viewModel2Provider;

  public MultiStageMultiPickViewModel_Factory(
      Provider<MultiPickViewModel<A>> viewModel0Provider,
      Provider<MultiPickViewModel<B>> viewModel1Provider,
      Provider<MultiPickViewModel<C>> viewModel2Provider) {
    this.viewModel0Provider = viewModel0Provider;
    this.viewModel1Provider = viewModel1Provider;
    this.viewModel2Provider = viewModel2Provider;
  }

  @Override
  public MultiStageMultiPickViewModel<A, B, C> get() {
    // Provider order sets section order; swapping two providers changes which picker each
    // section's rows, headers and commands belong to.
    return newInstance(viewModel0Provider.get(), viewModel1Provider.get(), viewModel2Provider.get());
  }

  public static <A, B, C> MultiStageMultiPickViewModel_Factory<A, B, C> create(
      Provider<MultiPickViewModel<A>> viewModel0Provider,
      Provider<MultiPickViewModel<B>> viewModel1Provider,
      Provider<MultiPickViewModel<C>> viewModel2Provider) {
    return new MultiStageMultiPickViewModel_Factory<A, B, C>(viewModel0Provider, viewModel1Provider, viewModel2Provider);
  }

  public static <A, B, C> MultiStageMultiPickViewModel<A, B, C> newInstance(
      MultiPickViewModel<A> viewModel0, MultiPickViewModel<B> viewModel1,
      MultiPickViewModel<C> viewModel2) {
    return new MultiStageMultiPickViewModel<A, B, C>(viewModel0, viewModel1, viewModel2);
  }
}
