/*
 * Writes the weather view model and weather controller providers into an increase-therapy
 * descriptor. The providers are fixed when the injector is built, either directly or through
 * create. injectMembers then applies both in a set order through the static helpers. Each helper
 * overwrites one package-visible field and can be used on its own.
 */
package com.valrarel.quell.ui.overlay.weather;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector implements MembersInjector<WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor> {
  private final Provider<WeatherNotificationViewModel> viewModelProvider;

  private final Provider<WeatherNotificationViewController> viewControllerProvider;

  public WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector(
      Provider<WeatherNotificationViewModel> viewModelProvider,
      Provider<WeatherNotificationViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  /**
   * Factory method equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor> create(
      Provider<WeatherNotificationViewModel> viewModelProvider,
      Provider<WeatherNotificationViewController> viewControllerProvider) {
    return new WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  /**
   * Sets the view model provider, then the controller provider. Every descriptor passed to this
   * one injector receives the same two provider objects.
   */
  @Override
  public void injectMembers(WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor instance) {
    injectViewModelProvider(instance, viewModelProvider);
    injectViewControllerProvider(instance, viewControllerProvider);
  }

  /**
   * Replaces whatever view model provider the instance held. No null check is made on either
   * argument.
   */
  public static void injectViewModelProvider(
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor instance,
      Provider<WeatherNotificationViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * Replaces the controller provider in the same way. A null instance throws NullPointerException.
   */
  public static void injectViewControllerProvider(
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor instance,
      Provider<WeatherNotificationViewController> viewControllerProvider) {
    instance.viewControllerProvider = viewControllerProvider;
  }
}
