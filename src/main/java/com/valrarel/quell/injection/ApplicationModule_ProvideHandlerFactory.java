/*
 * Supplies an android.os.Handler through Dagger's Factory interface by asking
 * ApplicationModule.provideHandler, and takes no other inputs. get and the static provideHandler
 * share one path, so every caller goes through the same null check.
 */
package com.valrarel.quell.injection;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static ApplicationModule_ProvideHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
