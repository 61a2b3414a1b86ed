/*
 * Dagger factory that builds the notification settings view model from five dependencies. The
 * constructor and create() only store the providers. get() resolves each one and passes the
 * results to newInstance, which calls the view model constructor in a fixed argument order. Each
 * get() call therefore produces a separate view model.
 */
package com.valrarel.quell.ui.settings.notifications;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.pushnotifications.PushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationsViewModel_Factory
    implements Factory<SettingsNotificationsViewModel> {
  /**
   * All five providers are kept unresolved, so dependencies are fetched only when get() runs, not
   * when the factory is built.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<LocalPermissionManager> localPermissionManagerProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  /**
   * Only stores the providers; no dependency is fetched here.
   */
  public SettingsNotificationsViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<LocalPermissionManager> localPermissionManagerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.localPermissionManagerProvider = localPermissionManagerProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
  }

  @Override
  public SettingsNotificationsViewModel get() {
    // Providers are resolved in parameter order: app context, repository, push notification
    // service, permission manager, foreground monitor. A provider that returns a scoped instance
    // hands back the same object on each call, while unscoped ones give new objects.
    return newInstance(
        appContextProvider.get(),
        appRepositoryProvider.get(),
        pushNotificationServiceProvider.get(),
        localPermissionManagerProvider.get(),
        foregroundBackgroundMonitorProvider.get());
  }

  /**
   * Static entry point that component code uses to build the factory; it forwards the providers
   * unchanged.
   */
  public static SettingsNotificationsViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<LocalPermissionManager> localPermissionManagerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    return new SettingsNotificationsViewModel_Factory(
        appContextProvider,
        appRepositoryProvider,
        pushNotificationServiceProvider,
        localPermissionManagerProvider,
        foregroundBackgroundMonitorProvider);
  }

  /**
   * Lets code that already holds the five dependencies build a view model without providers. The
   * last parameter, named foreground, is the ForegroundBackgroundMonitor and goes into the fifth
   * constructor slot.
   */
  public static SettingsNotificationsViewModel newInstance(
      AppContext appContext,
      AppRepository appRepository,
      PushNotificationService pushNotificationService,
      LocalPermissionManager localPermissionManager,
      ForegroundBackgroundMonitor foreground) {
    return new SettingsNotificationsViewModel(
        appContext,
        appRepository,
        pushNotificationService,
        localPermissionManager,
        foreground);
  }
}
