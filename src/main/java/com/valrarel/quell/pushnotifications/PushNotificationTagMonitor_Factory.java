/*
 * Dagger Factory that builds a PushNotificationTagMonitor from four providers.
 */
package com.valrarel.quell.pushnotifications;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.profile.UserProfileMonitorTriggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationTagMonitor_Factory implements Factory<PushNotificationTagMonitor> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<PushNotificationTagger> pushNotificationTaggerProvider;

  private final Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider;

  public PushNotificationTagMonitor_Factory(Provider<AppContext> appContextProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<PushNotificationTagger> pushNotificationTaggerProvider,
      Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider) {
    this.appContextProvider = appContextProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.pushNotificationTaggerProvider = pushNotificationTaggerProvider;
    this.userProfileMonitorTriggersProvider = userProfileMonitorTriggersProvider;
  }

  /**
   * Asks all four providers for values on every call and constructs a new monitor; this factory
   * caches nothing.
   */
  @Override
  public PushNotificationTagMonitor get() {
    return newInstance(appContextProvider.get(), pushNotificationServiceProvider.get(), pushNotificationTaggerProvider.get(), userProfileMonitorTriggersProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static PushNotificationTagMonitor_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<PushNotificationTagger> pushNotificationTaggerProvider,
      Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider) {
    return new PushNotificationTagMonitor_Factory(appContextProvider, pushNotificationServiceProvider, pushNotificationTaggerProvider, userProfileMonitorTriggersProvider);
  }

  /**
   * The tagger arrives as Object and is cast here, so passing any other type throws
   * ClassCastException. The other three arguments are passed through to the constructor unchanged.
   */
  public static PushNotificationTagMonitor newInstance(AppContext appContext,
      PushNotificationService pushNotificationService,
      Object pushNotificationTagger,
      UserProfileMonitorTriggers userProfileMonitorTriggers) {
    return new PushNotificationTagMonitor(appContext, pushNotificationService, (PushNotificationTagger) pushNotificationTagger, userProfileMonitorTriggers);
  }
}
