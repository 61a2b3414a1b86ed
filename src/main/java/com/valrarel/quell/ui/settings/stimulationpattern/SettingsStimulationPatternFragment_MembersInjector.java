/*
 * Fills the fragment's two injected fields, implementing Dagger's MembersInjector. injectMembers
 * asks each provider for a value on every call, view model first and then controller, and writes
 * each through a static setter that assigns the field directly. That direct assignment needs the
 * fragment's fields to be reachable from this package, so they are not private.
 */
package com.valrarel.quell.ui.settings.stimulationpattern;

import com.valrarel.quell.ui.settings.SinglePickViewController;
import com.valrarel.quell.ui.settings.SinglePickViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SettingsStimulationPatternFragment_MembersInjector implements MembersInjector<SettingsStimulationPatternFragment> {
  /**
   * Provider for the view model that carries the StimulationPatternViewModel name qualifier.
   */
  private final Provider<SinglePickViewModel> viewModelProvider;

  private final Provider<SinglePickViewController> viewControllerProvider;

  public SettingsStimulationPatternFragment_MembersInjector(
      Provider<SinglePickViewModel> viewModelProvider,
      Provider<SinglePickViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsStimulationPatternFragment> create(
      Provider<SinglePickViewModel> viewModelProvider,
      Provider<SinglePickViewController> viewControllerProvider) {
    return new SettingsStimulationPatternFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsStimulationPatternFragment instance) {
    // Each call goes back to the providers, so whether two injected fragments share a value
    // depends on how the bindings are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * The qualifier here records which named binding the view model value belongs to.
   */
  @Named("StimulationPatternViewModel")
  public static void injectViewModel(SettingsStimulationPatternFragment instance, SinglePickViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(SettingsStimulationPatternFragment instance, SinglePickViewController viewController) {
    instance.viewController = viewController;
  }
}
