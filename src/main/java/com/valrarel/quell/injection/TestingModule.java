/*
 * Dagger module that binds the same service interfaces as ProductionModule, but always to fake or
 * phony implementations, with no flag to choose between them. It keeps two pieces of mutable
 * state: a FakeUrbanAirship created along with the module, and a locale that tests can change.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.monitors.location.FauxLocationManager;
import com.valrarel.quell.monitors.location.LocationManager;
import com.valrarel.quell.permissions.FakeLocalPermissionManager;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.PhonyAmazonS3;

import dagger.Provides;

import java.util.Locale;

import javax.inject.Singleton;

@dagger.Module
public class TestingModule {

    /**
     * Created once per module instance and returned by provideFakeUrbanAirship, so every request
     * for it yields this object.
     */
    private FakeUrbanAirship fakeUrbanAirship = new FakeUrbanAirship();
    /**
     * Defaults to Locale.US whatever the device setting is, so tests see a fixed locale unless
     * setLocale is called.
     */
    private Locale locale = Locale.US;

    @Provides
    @Singleton
    FakeUrbanAirship provideFakeUrbanAirship() {
        return fakeUrbanAirship;
    }

    /**
     * provideLocale is unscoped, so a new locale affects only objects injected after this call;
     * objects already built keep the old value.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Provides
    Locale provideLocale() {
        return locale;
    }

    @Provides
    @Singleton
    AmazonS3 amazonS3(PhonyAmazonS3 phonyAmazonS3) {
        return phonyAmazonS3;
    }

    @Provides
    @Singleton
    Clock provideClock(FakeClock fakeClock) {
        return fakeClock;
    }

    @Provides
    @Singleton
    LocalPermissionManager provideLocalPermissionManager(
            FakeLocalPermissionManager fakeLocalPermissionManager) {
        return fakeLocalPermissionManager;
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager(
            FauxLocationManager fauxLocationManager) {
        return fauxLocationManager;
    }

    /**
     * The FakeUrbanAirship comes from provideFakeUrbanAirship above, so the push service and the
     * exposed fake are one instance.
     */
    @Provides
    @Singleton
    PushNotificationService providePushNotificationService(FakeUrbanAirship urbanAirship) {
        return urbanAirship;
    }

    @Provides
    @Singleton
    ReachabilityManager provideReachabilityManager(FauxReachabilityManager fauxReachabilityManager) {
        return fauxReachabilityManager;
    }

}
