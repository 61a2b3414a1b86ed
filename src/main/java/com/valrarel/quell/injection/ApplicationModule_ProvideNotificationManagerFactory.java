/*
 * Hands out a NotificationManager built from an Android Context. get pulls the Context from its
 * provider, and the static provideNotificationManager gives it to ApplicationModule and
 * null-checks the return.
 */
package com.valrarel.quell.injection;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> androidContextProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule module, Provider<Context> androidContextProvider) {
    this.module = module;
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is read only inside get, so constructing this factory needs no Context yet.
    return provideNotificationManager(module, androidContextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(ApplicationModule module, Provider<Context> androidContextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(module, androidContextProvider);
  }

  public static NotificationManager provideNotificationManager(ApplicationModule instance, Context androidContext) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(androidContext));
  }
}
