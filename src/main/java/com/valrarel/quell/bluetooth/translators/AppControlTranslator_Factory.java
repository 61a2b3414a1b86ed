/*
 * Dagger factory for the translator. It shares one factory instance, created lazily through the
 * holder class, while get and newInstance build a new translator on each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class AppControlTranslator_Factory implements Factory<AppControlTranslator> {
  @Override
  public AppControlTranslator get() {
    return newInstance();
  }

  public static AppControlTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppControlTranslator newInstance() {
    return new AppControlTranslator();
  }

  private static final class InstanceHolder {
    private static final AppControlTranslator_Factory INSTANCE = new AppControlTranslator_Factory();
  }
}
