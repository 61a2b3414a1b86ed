/*
 * Supplies the PushNotificationService binding by taking a FakeUrbanAirship from its provider on
 * each get and handing it to TestingModule.providePushNotificationService.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.PushNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestingModule_ProvidePushNotificationServiceFactory implements Factory<PushNotificationService> {
  private final TestingModule module;

  private final Provider<FakeUrbanAirship> fakeUrbanAirshipProvider;

  public TestingModule_ProvidePushNotificationServiceFactory(TestingModule module,
      Provider<FakeUrbanAirship> fakeUrbanAirshipProvider) {
    this.module = module;
    this.fakeUrbanAirshipProvider = fakeUrbanAirshipProvider;
  }

  @Override
  public PushNotificationService get() {
    // Resolving the fake inside get rather than in the constructor defers its creation until the
    // service is first requested.
    return providePushNotificationService(module, fakeUrbanAirshipProvider.get());
  }

  public static TestingModule_ProvidePushNotificationServiceFactory create(TestingModule module,
      Provider<FakeUrbanAirship> fakeUrbanAirshipProvider) {
    return new TestingModule_ProvidePushNotificationServiceFactory(module, fakeUrbanAirshipProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the fake; a null result from
   * the module throws instead of being returned.
   */
  public static PushNotificationService providePushNotificationService(TestingModule instance,
      FakeUrbanAirship fakeAirship) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationService(fakeAirship));
  }
}
