/*
 * Creates DashboardIconPopupManager instances for injection. Each get() fetches a
 * PopupControllerFactory from the provider and returns a new manager through newInstance, so this
 * factory itself keeps no instance between calls.
 */
package com.valrarel.quell.ui.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardIconPopupManager_Factory
    implements Factory<DashboardIconPopupManager> {
  private final Provider<PopupControllerFactory> popupControllerFactoryProvider;

  public DashboardIconPopupManager_Factory(
      Provider<PopupControllerFactory> popupControllerFactoryProvider) {
    this.popupControllerFactoryProvider = popupControllerFactoryProvider;
  }

  @Override
  public DashboardIconPopupManager get() {
    return newInstance(popupControllerFactoryProvider.get());
  }

  /**
   * Only wraps the provider; no manager is built until get() is called.
   */
  public static DashboardIconPopupManager_Factory create(
      Provider<PopupControllerFactory> popupControllerFactoryProvider) {
    return new DashboardIconPopupManager_Factory(popupControllerFactoryProvider);
  }

  /** Proxies {@link DashboardIconPopupManager#DashboardIconPopupManager(PopupControllerFactory)}. */
  public static DashboardIconPopupManager newInstance(
      PopupControllerFactory popupControllerFactory) {
    return new DashboardIconPopupManager(popupControllerFactory);
  }
}
