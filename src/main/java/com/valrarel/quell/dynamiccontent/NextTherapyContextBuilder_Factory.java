/*
 * Dagger factory for the next-therapy context builder. create keeps a provider of the static
 * template context builder. get takes an instance from it and passes it to newInstance, which
 * calls the injected constructor, so each get returns a new builder.
 */
package com.valrarel.quell.dynamiccontent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextTherapyContextBuilder_Factory implements Factory<NextTherapyContextBuilder> {
  private final Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  public NextTherapyContextBuilder_Factory(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    this.staticTemplateContextBuilderProvider = staticTemplateContextBuilderProvider;
  }

  @Override
  public NextTherapyContextBuilder get() {
    return newInstance(staticTemplateContextBuilderProvider.get());
  }

  public static NextTherapyContextBuilder_Factory create(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    return new NextTherapyContextBuilder_Factory(staticTemplateContextBuilderProvider);
  }

  public static NextTherapyContextBuilder newInstance(
      StaticTemplateContextBuilder staticTemplateContextBuilder) {
    return new NextTherapyContextBuilder(staticTemplateContextBuilder);
  }
}
