/*
 * Builds the shower from a helper and a dialog queue pulled from their providers. create only
 * stores the providers; newInstance builds from values already in hand.
 */
package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.ui.util.DialogQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenOverlayShower_Factory implements Factory<FullScreenOverlayShower> {
  private final Provider<FullScreenOverlayShowerHelper> fullScreenOverlayShowerHelperProvider;

  private final Provider<DialogQueue> dialogQueueProvider;

  public FullScreenOverlayShower_Factory(
      Provider<FullScreenOverlayShowerHelper> fullScreenOverlayShowerHelperProvider,
      Provider<DialogQueue> dialogQueueProvider) {
    this.fullScreenOverlayShowerHelperProvider = fullScreenOverlayShowerHelperProvider;
    this.dialogQueueProvider = dialogQueueProvider;
  }

  @Override
  public FullScreenOverlayShower get() {
    // Each call builds a new shower with its own overlay subject, so requests reach only a
    // handleOverlays subscriber of that same instance.
    return newInstance(fullScreenOverlayShowerHelperProvider.get(), dialogQueueProvider.get());
  }

  public static FullScreenOverlayShower_Factory create(
      Provider<FullScreenOverlayShowerHelper> fullScreenOverlayShowerHelperProvider,
      Provider<DialogQueue> dialogQueueProvider) {
    return new FullScreenOverlayShower_Factory(fullScreenOverlayShowerHelperProvider, dialogQueueProvider);
  }

  public static FullScreenOverlayShower newInstance(FullScreenOverlayShowerHelper fullScreenOverlayShowerHelper,
      DialogQueue dialogQueue) {
    return new FullScreenOverlayShower(fullScreenOverlayShowerHelper, dialogQueue);
  }
}
