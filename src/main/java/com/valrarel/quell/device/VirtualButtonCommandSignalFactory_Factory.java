/*
 * Supplies VirtualButtonCommandSignalFactory objects to Dagger from one ActionHandler provider:
 * create stores the provider, and get resolves it on each call and passes the handler to
 * newInstance. newInstance calls the constructor, so each get returns a new factory object.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualButtonCommandSignalFactory_Factory implements Factory<VirtualButtonCommandSignalFactory> {
  private final Provider<ActionHandler> actionHandlerProvider;

  public VirtualButtonCommandSignalFactory_Factory(Provider<ActionHandler> actionHandlerProvider) {
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public VirtualButtonCommandSignalFactory get() {
    return newInstance(actionHandlerProvider.get());
  }

  public static VirtualButtonCommandSignalFactory_Factory create(
      Provider<ActionHandler> actionHandlerProvider) {
    return new VirtualButtonCommandSignalFactory_Factory(actionHandlerProvider);
  }

  public static VirtualButtonCommandSignalFactory newInstance(ActionHandler actionHandler) {
    return new VirtualButtonCommandSignalFactory(actionHandler);
  }
}
