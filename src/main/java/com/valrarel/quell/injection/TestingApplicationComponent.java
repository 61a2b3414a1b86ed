/*
 * Singleton Dagger component for tests that builds the application graph from ApplicationModule
 * and TestingModule, so fake services are swapped in. Beyond what ApplicationComponent offers, it
 * exposes the fake objects so test code can reach and drive them.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.monitors.location.FauxLocationManager;
import com.valrarel.quell.permissions.FakeLocalPermissionManager;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager;
import com.valrarel.quell.time.FakeClock;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, TestingModule.class})
public interface TestingApplicationComponent extends ApplicationComponent {

    FakeClock fakeClock();

    FakeLocalPermissionManager fakeLocalPermissionManager();

    // Bound to TestingModule's own field, so this is the same object the graph injects as
    // PushNotificationService.
    FakeUrbanAirship fakeUrbanAirship();

    FauxLocationManager fauxLocationManager();

    FauxReachabilityManager fauxReachabilityManager();

}
