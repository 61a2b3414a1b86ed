/*
 * Supplies the Locale binding from TestingModule.provideLocale with no other inputs, and each get
 * asks the module again.
 */
package com.valrarel.quell.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class TestingModule_ProvideLocaleFactory implements Factory<Locale> {
  private final TestingModule module;

  public TestingModule_ProvideLocaleFactory(TestingModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static TestingModule_ProvideLocaleFactory create(TestingModule module) {
    return new TestingModule_ProvideLocaleFactory(module);
  }

  /**
   * A null Locale from the module throws rather than being returned.
   */
  public static Locale provideLocale(TestingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }
}
