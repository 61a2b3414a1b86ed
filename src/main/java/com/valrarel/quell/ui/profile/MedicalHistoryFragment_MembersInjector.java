/*
 * Fills the two injected fields of a MedicalHistoryFragment from providers. The injector is built
 * with a controller provider and a view-model provider. Each injectMembers call asks each provider
 * for one value and hands it to the matching static setter, which assigns the field directly. The
 * setters are public and static, so they can also be called without an injector instance.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalHistoryFragment_MembersInjector
    implements MembersInjector<MedicalHistoryFragment> {
  private final Provider<MultiPickViewController> viewControllerProvider;

  private final Provider<MultiPickViewModel<MedicalCondition>> viewModelProvider;

  public MedicalHistoryFragment_MembersInjector(
      Provider<MultiPickViewController> viewControllerProvider,
      Provider<MultiPickViewModel<MedicalCondition>> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MedicalHistoryFragment> create(
      Provider<MultiPickViewController> viewControllerProvider,
      Provider<MultiPickViewModel<MedicalCondition>> viewModelProvider) {
    return new MedicalHistoryFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(final MedicalHistoryFragment instance) {
    // The controller is fetched and set before the view model. Each provider is queried once per
    // injected fragment.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class lives in the fragment's
   * package.
   */
  public static void injectViewController(
      MedicalHistoryFragment instance, MultiPickViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      MedicalHistoryFragment instance, MultiPickViewModel<MedicalCondition> viewModel) {
    instance.viewModel = viewModel;
  }
}
