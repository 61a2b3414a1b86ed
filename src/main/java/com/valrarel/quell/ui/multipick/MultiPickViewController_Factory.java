/*
 * Dagger factory that builds a new MultiPickViewController on every get(), reading the AppContext
 * from the provider at that moment. create wraps a provider, while newInstance builds a controller
 * directly from a given context.
 */
package com.valrarel.quell.ui.multipick;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiPickViewController_Factory implements Factory<MultiPickViewController> {
  private final Provider<AppContext> contextProvider;

  public MultiPickViewController_Factory(Provider<AppContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiPickViewController get() {
    return newInstance(contextProvider.get());
  }

  public static MultiPickViewController_Factory create(Provider<AppContext> contextProvider) {
    return new MultiPickViewController_Factory(contextProvider);
  }

  public static MultiPickViewController newInstance(AppContext context) {
    return new MultiPickViewController(context);
  }
}
