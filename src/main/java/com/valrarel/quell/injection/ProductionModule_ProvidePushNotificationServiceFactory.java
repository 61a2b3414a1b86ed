/*
 * Adapts ProductionModule.providePushNotificationService to Dagger's Factory. It holds providers
 * for both RealUrbanAirship and FakeUrbanAirship and hands them to the module unresolved. The
 * module's flag then decides which one is built and returned as the PushNotificationService.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.pushnotifications.RealUrbanAirship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvidePushNotificationServiceFactory implements Factory<PushNotificationService> {
  private final ProductionModule module;

  private final Provider<RealUrbanAirship> realUrbanAirshipProvider;

  private final Provider<FakeUrbanAirship> fakeUrbanAirshipProvider;

  public ProductionModule_ProvidePushNotificationServiceFactory(ProductionModule module,
      Provider<RealUrbanAirship> realUrbanAirshipProvider,
      Provider<FakeUrbanAirship> fakeUrbanAirshipProvider) {
    this.module = module;
    this.realUrbanAirshipProvider = realUrbanAirshipProvider;
    this.fakeUrbanAirshipProvider = fakeUrbanAirshipProvider;
  }

  @Override
  public PushNotificationService get() {
    // Passing the providers instead of calling get() on them matters: resolving both here would
    // also construct the implementation that is not used.
    return providePushNotificationService(module, realUrbanAirshipProvider, fakeUrbanAirshipProvider);
  }

  public static ProductionModule_ProvidePushNotificationServiceFactory create(
      ProductionModule module, Provider<RealUrbanAirship> realUrbanAirshipProvider,
      Provider<FakeUrbanAirship> fakeUrbanAirshipProvider) {
    return new ProductionModule_ProvidePushNotificationServiceFactory(module, realUrbanAirshipProvider, fakeUrbanAirshipProvider);
  }

  public static PushNotificationService providePushNotificationService(ProductionModule instance,
      Provider<RealUrbanAirship> realUrbanAirshipProvider,
      Provider<FakeUrbanAirship> fakeUrbanAirshipProvider) {
    // A null result becomes a NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationService(realUrbanAirshipProvider, fakeUrbanAirshipProvider));
  }
}
