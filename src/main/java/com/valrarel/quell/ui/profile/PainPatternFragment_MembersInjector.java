/*
 * Dagger members injector that fills PainPatternFragment's two injected fields. injectMembers
 * takes one value from each provider and assigns them through the static setters, controller first
 * and then view model. The static setters also let a caller set one field directly with a value it
 * already holds.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PainPatternFragment_MembersInjector implements MembersInjector<PainPatternFragment> {
  private final Provider<MultiPickViewController> viewControllerProvider;

  /**
   * The generic type must match the fragment's field exactly, MultiPickViewModel of PainPattern,
   * for the assignment in injectViewModel to compile.
   */
  private final Provider<MultiPickViewModel<PainPattern>> viewModelProvider;

  public PainPatternFragment_MembersInjector(
      Provider<MultiPickViewController> viewControllerProvider,
      Provider<MultiPickViewModel<PainPattern>> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainPatternFragment> create(
      Provider<MultiPickViewController> viewControllerProvider,
      Provider<MultiPickViewModel<PainPattern>> viewModelProvider) {
    return new PainPatternFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainPatternFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainPatternFragment instance,
      MultiPickViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(PainPatternFragment instance,
      MultiPickViewModel<PainPattern> viewModel) {
    instance.viewModel = viewModel;
  }
}
