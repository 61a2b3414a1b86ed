/*
 * Dagger factory for DialogQueue: each get() takes a PriorityRequestQueue from the provider and
 * builds a new DialogQueue around it, while newInstance() builds one from a queue the caller
 * already holds.
 */
package com.valrarel.quell.ui.util;

import com.valrarel.quell.util.PriorityRequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogQueue_Factory
    implements Factory<DialogQueue> {
  private final Provider<PriorityRequestQueue> queueProvider;

  public DialogQueue_Factory(Provider<PriorityRequestQueue> queueProvider) {
    this.queueProvider = queueProvider;
  }

  @Override
  public DialogQueue get() {
    return newInstance(queueProvider.get());
  }

  public static DialogQueue_Factory create(Provider<PriorityRequestQueue> queueProvider) {
    return new DialogQueue_Factory(queueProvider);
  }

  public static DialogQueue newInstance(PriorityRequestQueue queue) {
    return new DialogQueue(queue);
  }
}
