/*
 * Supplies ImportantInformationViewController for injection. create always returns one shared
 * factory kept in a nested holder class. get and newInstance construct a new controller on every
 * call.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import dagger.internal.Factory;

public final class ImportantInformationViewController_Factory implements Factory<ImportantInformationViewController> {
  @Override
  public ImportantInformationViewController get() {
    return newInstance();
  }

  public static ImportantInformationViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportantInformationViewController newInstance() {
    return new ImportantInformationViewController();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. JVM class-initialisation
   * rules make that single instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ImportantInformationViewController_Factory INSTANCE = new ImportantInformationViewController_Factory();
  }
}
