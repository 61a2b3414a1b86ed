/*
 * Dagger Factory for SettingsPairingViewController. It pulls a ProgressHudShower from its provider
 * every time it builds one.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.ui.ProgressHudShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPairingViewController_Factory implements Factory<SettingsPairingViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SettingsPairingViewController_Factory(
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SettingsPairingViewController get() {
    // Every call builds a new controller, which matters because each controller keeps its own
    // bound ListView field.
    return newInstance(progressHudShowerProvider.get());
  }

  public static SettingsPairingViewController_Factory create(
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new SettingsPairingViewController_Factory(progressHudShowerProvider);
  }

  /**
   * Static path for building the controller straight from a ProgressHudShower, without going
   * through a provider.
   */
  public static SettingsPairingViewController newInstance(ProgressHudShower progressHudShower) {
    return new SettingsPairingViewController(progressHudShower);
  }
}
