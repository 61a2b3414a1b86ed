/*
 * Dagger factory for SetupAssistantIntroViewController, which has no dependencies. create returns
 * one shared factory kept in a holder class, while get and newInstance each build a new
 * controller.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.internal.Factory;

public final class SetupAssistantIntroViewController_Factory implements Factory<SetupAssistantIntroViewController> {
  @Override
  public SetupAssistantIntroViewController get() {
    return newInstance();
  }

  public static SetupAssistantIntroViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link SetupAssistantIntroViewController#SetupAssistantIntroViewController()} */
  public static SetupAssistantIntroViewController newInstance() {
    return new SetupAssistantIntroViewController();
  }

  /**
   * The holder class initialises only on the first create(), so JVM class initialisation creates
   * the shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final SetupAssistantIntroViewController_Factory INSTANCE = new SetupAssistantIntroViewController_Factory();
  }
}
