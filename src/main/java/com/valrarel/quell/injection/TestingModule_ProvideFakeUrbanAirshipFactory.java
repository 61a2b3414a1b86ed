/*
 * Supplies FakeUrbanAirship instances to the dependency graph by calling
 * TestingModule.provideFakeUrbanAirship on the held module each time get runs.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.pushnotifications.FakeUrbanAirship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestingModule_ProvideFakeUrbanAirshipFactory implements Factory<FakeUrbanAirship> {
  private final TestingModule module;

  public TestingModule_ProvideFakeUrbanAirshipFactory(TestingModule module) {
    this.module = module;
  }

  @Override
  public FakeUrbanAirship get() {
    return provideFakeUrbanAirship(module);
  }

  public static TestingModule_ProvideFakeUrbanAirshipFactory create(TestingModule module) {
    return new TestingModule_ProvideFakeUrbanAirshipFactory(module);
  }

  /**
   * Static, so a caller can use it without a factory object; if the module method returns null, it
   * throws instead of letting null into the graph.
   */
  public static FakeUrbanAirship provideFakeUrbanAirship(TestingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFakeUrbanAirship());
  }
}
