/*
 * Dagger members injector that fills the fragment's two @Inject fields. injectMembers reads one
 * value from each provider and assigns them through the static helpers, view model first and then
 * view controller; the helpers can also be called on their own with existing instances. The fields
 * are written directly, so they must stay non-private and in this package.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepPositionTrackingFragment_MembersInjector implements MembersInjector<SleepPositionTrackingFragment> {
  private final Provider<SettingsSleepPositionTrackingViewModel> viewModelProvider;

  private final Provider<SettingsSleepPositionTrackingViewController> viewControllerProvider;

  public SleepPositionTrackingFragment_MembersInjector(
      Provider<SettingsSleepPositionTrackingViewModel> viewModelProvider,
      Provider<SettingsSleepPositionTrackingViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SleepPositionTrackingFragment> create(
      Provider<SettingsSleepPositionTrackingViewModel> viewModelProvider,
      Provider<SettingsSleepPositionTrackingViewController> viewControllerProvider) {
    return new SleepPositionTrackingFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SleepPositionTrackingFragment instance) {
    // Each call takes fresh values from the providers, so injecting twice may replace both fields
    // with new instances.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(SleepPositionTrackingFragment instance,
      SettingsSleepPositionTrackingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(SleepPositionTrackingFragment instance,
      SettingsSleepPositionTrackingViewController viewController) {
    instance.viewController = viewController;
  }
}
