/*
 * Assigns the alert view model and alert controller providers into a message-only descriptor's
 * fields. The injector keeps the providers given to its constructor or to create. On injectMembers
 * it writes the view model provider first, then the controller provider, through the two static
 * helpers. Those helpers can also be called alone to set one field.
 */
package com.valrarel.quell.ui.overlay.weather;

import com.valrarel.quell.ui.overlay.QuellAlertViewController;
import com.valrarel.quell.ui.overlay.QuellAlertViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector implements MembersInjector<WeatherNotificationOverlayMessageOnlyDescriptor> {
  private final Provider<QuellAlertViewModel> viewModelProvider;

  private final Provider<QuellAlertViewController> viewControllerProvider;

  public WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector(
      Provider<QuellAlertViewModel> viewModelProvider,
      Provider<QuellAlertViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  /**
   * Same result as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<WeatherNotificationOverlayMessageOnlyDescriptor> create(
      Provider<QuellAlertViewModel> viewModelProvider,
      Provider<QuellAlertViewController> viewControllerProvider) {
    return new WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  /**
   * The same two providers are written into every instance passed here, so all descriptors
   * injected by one injector share them. A null instance fails with NullPointerException.
   */
  @Override
  public void injectMembers(WeatherNotificationOverlayMessageOnlyDescriptor instance) {
    injectViewModelProvider(instance, viewModelProvider);
    injectViewControllerProvider(instance, viewControllerProvider);
  }

  /**
   * Plain field assignment that overwrites any earlier provider. It relies on the target field not
   * being private, since this class lives in the same package.
   */
  public static void injectViewModelProvider(WeatherNotificationOverlayMessageOnlyDescriptor instance,
      Provider<QuellAlertViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectViewControllerProvider(WeatherNotificationOverlayMessageOnlyDescriptor instance,
      Provider<QuellAlertViewController> viewControllerProvider) {
    instance.viewControllerProvider = viewControllerProvider;
  }
}
