/*
 * Dagger members injector that fills ChangePasswordFragment's two injected fields. injectMembers
 * draws one fresh value from each provider per call and writes it through the static inject
 * methods. Those methods can also set a field directly.
 */
package com.valrarel.quell.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordViewController> viewControllerProvider;

  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordViewController> viewControllerProvider,
      Provider<ChangePasswordViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordViewController> viewControllerProvider,
      Provider<ChangePasswordViewModel> viewModelProvider) {
    return new ChangePasswordFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Both providers are asked again on every injectMembers call, so injecting the same fragment
    // twice replaces both fields with whatever the providers return then.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(ChangePasswordFragment instance,
      ChangePasswordViewController viewController) {
    // Writes the package-visible field directly, which is why this injector lives in the
    // fragment's package.
    instance.viewController = viewController;
  }

  public static void injectViewModel(ChangePasswordFragment instance,
      ChangePasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
