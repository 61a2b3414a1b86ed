/*
 * Adapts ApplicationModule.provideAlarmManager into a Dagger Factory of AlarmManager. Each get()
 * resolves the Context provider anew and calls the module through the static helper, which throws
 * instead of letting a null result be injected. The factory keeps no instance, so any caching
 * depends on whoever holds it.
 */
package com.valrarel.quell.injection;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlarmManagerFactory
    implements Factory<AlarmManager> {
  private final ApplicationModule module;

  private final Provider<Context> androidContextProvider;

  public ApplicationModule_ProvideAlarmManagerFactory(
      ApplicationModule module, Provider<Context> androidContextProvider) {
    this.module = module;
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module, androidContextProvider.get());
  }

  public static ApplicationModule_ProvideAlarmManagerFactory create(
      ApplicationModule module, Provider<Context> androidContextProvider) {
    return new ApplicationModule_ProvideAlarmManagerFactory(module, androidContextProvider);
  }

  public static AlarmManager provideAlarmManager(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManager(context));
  }
}
