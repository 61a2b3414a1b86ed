/*
 * Provides the QuellEnvironment object by calling ApplicationModule.provideQuellEnvironment, with
 * no other dependencies; get and the static provideQuellEnvironment run the same call.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.QuellEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideQuellEnvironmentFactory implements Factory<QuellEnvironment> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQuellEnvironmentFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QuellEnvironment get() {
    return provideQuellEnvironment(module);
  }

  public static ApplicationModule_ProvideQuellEnvironmentFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideQuellEnvironmentFactory(module);
  }

  public static QuellEnvironment provideQuellEnvironment(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers always receive an environment.
    return Preconditions.checkNotNullFromProvides(instance.provideQuellEnvironment());
  }
}
