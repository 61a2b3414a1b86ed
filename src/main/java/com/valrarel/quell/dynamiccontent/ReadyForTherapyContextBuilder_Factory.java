/*
 * Dagger factory that builds a ReadyForTherapyContextBuilder by passing it the
 * StaticTemplateContextBuilder taken from the injected provider.
 */
package com.valrarel.quell.dynamiccontent;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadyForTherapyContextBuilder_Factory implements Factory<ReadyForTherapyContextBuilder> {
  // Queried on every get(), so each new instance receives whatever this provider returns at that
  // moment.
  private final Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  public ReadyForTherapyContextBuilder_Factory(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    this.staticTemplateContextBuilderProvider = staticTemplateContextBuilderProvider;
  }

  @Override
  public ReadyForTherapyContextBuilder get() {
    // Builds a new ReadyForTherapyContextBuilder on every call; this factory caches nothing.
    return newInstance(staticTemplateContextBuilderProvider.get());
  }

  public static ReadyForTherapyContextBuilder_Factory create(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    return new ReadyForTherapyContextBuilder_Factory(staticTemplateContextBuilderProvider);
  }

  // Static path that skips the provider, for callers that already hold the dependency.
  public static ReadyForTherapyContextBuilder newInstance(
      StaticTemplateContextBuilder staticTemplateContextBuilder) {
    return new ReadyForTherapyContextBuilder(staticTemplateContextBuilder);
  }
}
