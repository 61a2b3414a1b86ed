/*
 * Adapts TestingModule.provideClock to Dagger's Factory, answering Clock requests with the
 * FakeClock from its provider.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.FakeClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestingModule_ProvideClockFactory implements Factory<Clock> {
  private final TestingModule module;

  private final Provider<FakeClock> fakeClockProvider;

  public TestingModule_ProvideClockFactory(TestingModule module,
      Provider<FakeClock> fakeClockProvider) {
    this.module = module;
    this.fakeClockProvider = fakeClockProvider;
  }

  @Override
  public Clock get() {
    // Unlike the production clock factory, the FakeClock is resolved before the module call,
    // because the testing module has no real clock to choose instead.
    return provideClock(module, fakeClockProvider.get());
  }

  public static TestingModule_ProvideClockFactory create(TestingModule module,
      Provider<FakeClock> fakeClockProvider) {
    return new TestingModule_ProvideClockFactory(module, fakeClockProvider);
  }

  public static Clock provideClock(TestingModule instance, FakeClock fakeClock) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClock(fakeClock));
  }
}
