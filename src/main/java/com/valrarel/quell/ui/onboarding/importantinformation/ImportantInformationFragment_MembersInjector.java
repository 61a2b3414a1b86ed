/*
 * Fills the two @Inject fields of ImportantInformationFragment from a pair of stored providers.
 * The constructor, or the static create wrapper, captures the providers. Each injectMembers call
 * takes one fresh value from each provider and writes it through the static setters, controller
 * first and then view model. The setters assign the fragment's package-visible fields directly,
 * which is why this class sits in the same package.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportantInformationFragment_MembersInjector implements MembersInjector<ImportantInformationFragment> {
  private final Provider<ImportantInformationViewController> warningsViewControllerProvider;

  private final Provider<ImportantInformationViewModel> warningsViewModelProvider;

  public ImportantInformationFragment_MembersInjector(
      Provider<ImportantInformationViewController> warningsViewControllerProvider,
      Provider<ImportantInformationViewModel> warningsViewModelProvider) {
    this.warningsViewControllerProvider = warningsViewControllerProvider;
    this.warningsViewModelProvider = warningsViewModelProvider;
  }

  public static MembersInjector<ImportantInformationFragment> create(
      Provider<ImportantInformationViewController> warningsViewControllerProvider,
      Provider<ImportantInformationViewModel> warningsViewModelProvider) {
    return new ImportantInformationFragment_MembersInjector(
        warningsViewControllerProvider, warningsViewModelProvider);
  }

  @Override
  public void injectMembers(ImportantInformationFragment instance) {
    // The providers are asked again on every call. Whether two fragments end up sharing a
    // controller or view model depends on the providers' scope, not on this class.
    injectWarningsViewController(instance, warningsViewControllerProvider.get());
    injectWarningsViewModel(instance, warningsViewModelProvider.get());
  }

  /**
   * The setter only needs a target and a value, so a single field can be filled without building
   * an injector.
   */
  public static void injectWarningsViewController(
      ImportantInformationFragment instance,
      ImportantInformationViewController warningsViewController) {
    instance.warningsViewController = warningsViewController;
  }

  public static void injectWarningsViewModel(
      ImportantInformationFragment instance,
      ImportantInformationViewModel warningsViewModel) {
    instance.warningsViewModel = warningsViewModel;
  }
}
