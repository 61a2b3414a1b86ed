/*
 * Implements Dagger's MembersInjector for PainStudyFragment: each injectMembers call takes one
 * controller and one view model from the stored providers and writes them straight into the
 * fragment's package-visible fields.
 */
package com.valrarel.quell.ui.painstudy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PainStudyFragment_MembersInjector implements MembersInjector<PainStudyFragment> {
  private final Provider<PainStudyViewController> viewControllerProvider;
  private final Provider<PainStudyViewModel> viewModelProvider;

  public PainStudyFragment_MembersInjector(
      Provider<PainStudyViewController> viewControllerProvider,
      Provider<PainStudyViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainStudyFragment> create(
      Provider<PainStudyViewController> viewControllerProvider,
      Provider<PainStudyViewModel> viewModelProvider) {
    return new PainStudyFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainStudyFragment instance) {
    // The providers are asked again on every call, so whether the same instances come back depends
    // on how they are bound.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static setters let one field be assigned without a provider; they work only because this class
   * shares the fragment's package.
   */
  public static void injectViewController(
      PainStudyFragment instance, PainStudyViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      PainStudyFragment instance, PainStudyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
