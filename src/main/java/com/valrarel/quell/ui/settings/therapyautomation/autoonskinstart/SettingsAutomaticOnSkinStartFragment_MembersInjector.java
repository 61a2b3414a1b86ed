/*
 * Fills the fragment's two @Inject fields from providers. injectMembers asks each provider for a
 * value and assigns the view model first, then the view controller, through static helpers. The
 * helpers write the package-private fields directly, which only works because this class lives in
 * the fragment's package.
 */
package com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAutomaticOnSkinStartFragment_MembersInjector implements MembersInjector<SettingsAutomaticOnSkinStartFragment> {
  private final Provider<SettingsAutomaticOnSkinStartViewModel> viewModelProvider;

  private final Provider<SettingsAutomaticOnSkinStartViewController> viewControllerProvider;

  public SettingsAutomaticOnSkinStartFragment_MembersInjector(Provider<SettingsAutomaticOnSkinStartViewModel> viewModelProvider, Provider<SettingsAutomaticOnSkinStartViewController> viewControllerProvider) {  
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsAutomaticOnSkinStartFragment> create(Provider<SettingsAutomaticOnSkinStartViewModel> viewModelProvider, Provider<SettingsAutomaticOnSkinStartViewController> viewControllerProvider) {  
      return new SettingsAutomaticOnSkinStartFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

    @Override
    public void injectMembers(SettingsAutomaticOnSkinStartFragment instance) {  
    // Each injectMembers call invokes get() again, so whether two fragments share an instance
    // depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * The value is assigned as given, with no null check.
   */
  public static void injectViewModel(SettingsAutomaticOnSkinStartFragment instance, SettingsAutomaticOnSkinStartViewModel viewModel) {  
    instance.viewModel = viewModel;
  }

  public static void injectViewController(SettingsAutomaticOnSkinStartFragment instance, SettingsAutomaticOnSkinStartViewController viewController) {  
    instance.viewController = viewController;
  }
}
