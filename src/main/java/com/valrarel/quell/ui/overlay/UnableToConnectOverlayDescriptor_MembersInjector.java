/*
 * Implements Dagger's MembersInjector for UnableToConnectOverlayDescriptor. It keeps the two
 * providers it was created with and, in injectMembers, writes them into the descriptor's
 * package-visible provider fields. The static inject methods do the same single field write, so a
 * caller can set one field without building an injector. Only the providers are stored here; no
 * instance is requested from them.
 */
package com.valrarel.quell.ui.overlay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnableToConnectOverlayDescriptor_MembersInjector implements MembersInjector<UnableToConnectOverlayDescriptor> {
  private final Provider<QuellAlertViewModel> viewModelProvider;

  private final Provider<QuellAlertViewController> viewControllerProvider;

  public UnableToConnectOverlayDescriptor_MembersInjector(
      Provider<QuellAlertViewModel> viewModelProvider,
      Provider<QuellAlertViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<UnableToConnectOverlayDescriptor> create(
      Provider<QuellAlertViewModel> viewModelProvider,
      Provider<QuellAlertViewController> viewControllerProvider) {
    return new UnableToConnectOverlayDescriptor_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  /**
   * Sets both fields in turn, overwriting whatever providers the instance held before.
   */
  @Override
  public void injectMembers(UnableToConnectOverlayDescriptor instance) {
    injectViewModelProvider(instance, viewModelProvider);
    injectViewControllerProvider(instance, viewControllerProvider);
  }

  /**
   * Assigns a package-private field directly, which compiles only because this class shares the
   * descriptor's package.
   */
  public static void injectViewModelProvider(
      UnableToConnectOverlayDescriptor instance, Provider<QuellAlertViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectViewControllerProvider(
      UnableToConnectOverlayDescriptor instance, Provider<QuellAlertViewController> viewControllerProvider) {
    instance.viewControllerProvider = viewControllerProvider;
  }
}
