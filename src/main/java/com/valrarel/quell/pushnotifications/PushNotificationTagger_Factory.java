/*
 * Dagger Factory that builds a new PushNotificationTagger from the helper provider on each get
 * call.
 */
package com.valrarel.quell.pushnotifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationTagger_Factory implements Factory<PushNotificationTagger> {
  private final Provider<PushNotificationTaggerHelper> pushNotificationTaggerHelperProvider;

  public PushNotificationTagger_Factory(
      Provider<PushNotificationTaggerHelper> pushNotificationTaggerHelperProvider) {
    this.pushNotificationTaggerHelperProvider = pushNotificationTaggerHelperProvider;
  }

  @Override
  public PushNotificationTagger get() {
    return newInstance(pushNotificationTaggerHelperProvider.get());
  }

  public static PushNotificationTagger_Factory create(
      Provider<PushNotificationTaggerHelper> pushNotificationTaggerHelperProvider) {
    return new PushNotificationTagger_Factory(pushNotificationTaggerHelperProvider);
  }

  /**
   * The helper is taken as Object and cast here, so any other type throws ClassCastException.
   */
  public static PushNotificationTagger newInstance(
      Object pushNotificationTaggerHelper) {
    return new PushNotificationTagger((PushNotificationTaggerHelper) pushNotificationTaggerHelper);
  }
}
