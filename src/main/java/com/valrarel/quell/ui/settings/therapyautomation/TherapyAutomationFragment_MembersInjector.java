/*
 * Fills the three injected fields of TherapyAutomationFragment for Dagger. injectMembers calls
 * get() once on each provider and assigns the results in a fixed order: view model, view
 * controller, then main menu view model. Each static inject method sets one field directly and can
 * be used on its own. Direct assignment works because the fragment's fields are package-private
 * and this class shares their package.
 */
package com.valrarel.quell.ui.settings.therapyautomation;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapyAutomationFragment_MembersInjector implements MembersInjector<TherapyAutomationFragment> {
  /**
   * Providers are stored instead of instances, so values are resolved only when injectMembers
   * runs, once per call.
   */
  private final Provider<TherapyAutomationViewModel> therapyAutomationViewModelProvider;

  private final Provider<TherapyAutomationViewController> therapyAutomationViewControllerProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  public TherapyAutomationFragment_MembersInjector(
      Provider<TherapyAutomationViewModel> therapyAutomationViewModelProvider,
      Provider<TherapyAutomationViewController> therapyAutomationViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.therapyAutomationViewModelProvider = therapyAutomationViewModelProvider;
    this.therapyAutomationViewControllerProvider = therapyAutomationViewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  /**
   * Static entry point for building the injector; it stores the providers and resolves nothing
   * yet.
   */
  public static MembersInjector<TherapyAutomationFragment> create(
      Provider<TherapyAutomationViewModel> therapyAutomationViewModelProvider,
      Provider<TherapyAutomationViewController> therapyAutomationViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new TherapyAutomationFragment_MembersInjector(therapyAutomationViewModelProvider, therapyAutomationViewControllerProvider, mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(TherapyAutomationFragment instance) {
    // There are no checks here, so whatever a provider returns is written straight to the fragment
    // field.
    injectTherapyAutomationViewModel(instance, therapyAutomationViewModelProvider.get());
    injectTherapyAutomationViewController(instance, therapyAutomationViewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  public static void injectTherapyAutomationViewModel(
      TherapyAutomationFragment instance,
      TherapyAutomationViewModel therapyAutomationViewModel) {
    instance.therapyAutomationViewModel = therapyAutomationViewModel;
  }

  public static void injectTherapyAutomationViewController(
      TherapyAutomationFragment instance,
      TherapyAutomationViewController therapyAutomationViewController) {
    instance.therapyAutomationViewController = therapyAutomationViewController;
  }

  public static void injectMainMenuViewModel(
      TherapyAutomationFragment instance, MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
