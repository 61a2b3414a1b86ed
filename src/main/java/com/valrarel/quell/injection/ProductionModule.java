/*
 * Dagger module that binds the service interfaces the app uses to concrete implementations. A
 * single constructor flag, shamBluetoothFlag, decides whether push notifications and the clock
 * come from the fake classes or the real ones. The Amazon S3, permission, location and
 * reachability bindings use the real classes whatever the flag is. Every binding except Locale is
 * @Singleton, so each choice is made once per component.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.monitors.location.AndroidLocationManager;
import com.valrarel.quell.monitors.location.LocationManager;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.permissions.LocalPermissionManagerImpl;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.pushnotifications.RealUrbanAirship;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.ReachabilityManagerImpl;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.AmazonS3Impl;

import dagger.Provides;

import java.util.Locale;

import javax.inject.Provider;
import javax.inject.Singleton;

@dagger.Module
public class ProductionModule {

    /**
     * Fixed at construction: true selects FakeUrbanAirship and FakeClock, and false selects
     * RealUrbanAirship and a new Clock.
     */
    private final boolean shamBluetoothFlag;

    public ProductionModule(boolean shamBluetoothFlag) {
        this.shamBluetoothFlag = shamBluetoothFlag;
    }

    /**
     * Both implementations arrive as Provider, so only the chosen one is ever constructed; with
     * the flag false, fakeUrbanAirshipProvider.get() is never called.
     */
    @Provides
    @Singleton
    PushNotificationService providePushNotificationService(
            Provider<RealUrbanAirship> realUrbanAirshipProvider,
            Provider<FakeUrbanAirship> fakeUrbanAirshipProvider) {
        return shamBluetoothFlag
                ? fakeUrbanAirshipProvider.get()
                : realUrbanAirshipProvider.get();
    }

    @Provides
    @Singleton
    Clock provideClock(Provider<FakeClock> fakeClockProvider) {
        // The real Clock is made with new here rather than injected, so it receives nothing from
        // the graph.
        return shamBluetoothFlag
                ? fakeClockProvider.get()
                : new Clock();
    }

    /**
     * Unscoped, so every injection reads Locale.getDefault() at that moment; a change to the
     * default locale shows up only in objects injected afterwards.
     */
    @Provides
    Locale provideLocale() {
        return Locale.getDefault();
    }

    /**
     * This and the bindings below simply map an interface to its concrete class, so code asking
     * for the interface gets the Impl or Android class passed in.
     */
    @Provides
    @Singleton
    AmazonS3 amazonS3(AmazonS3Impl realAmazonS3) {
        return realAmazonS3;
    }

    @Provides
    @Singleton
    LocalPermissionManager provideLocalPermissionManager(
            LocalPermissionManagerImpl realLocalPermissionManager) {
        return realLocalPermissionManager;
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager(
            AndroidLocationManager realLocationManager) {
        return realLocationManager;
    }

    @Provides
    @Singleton
    ReachabilityManager provideReachabilityManager(
            ReachabilityManagerImpl realReachabilityManager) {
        return realReachabilityManager;
    }

}
