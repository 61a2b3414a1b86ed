/*
 * Dagger factory for the activity history context builder. create stores a provider of the static
 * template context builder. Each get takes one from that provider and passes it to newInstance,
 * which runs the injected constructor, so every get yields a new builder.
 */
package com.valrarel.quell.dynamiccontent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHistoryContextBuilder_Factory implements Factory<ActivityHistoryContextBuilder> {
  private final Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  public ActivityHistoryContextBuilder_Factory(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    this.staticTemplateContextBuilderProvider = staticTemplateContextBuilderProvider;
  }

  @Override
  public ActivityHistoryContextBuilder get() {
    return newInstance(staticTemplateContextBuilderProvider.get());
  }

  public static ActivityHistoryContextBuilder_Factory create(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    return new ActivityHistoryContextBuilder_Factory(staticTemplateContextBuilderProvider);
  }

  public static ActivityHistoryContextBuilder newInstance(
      StaticTemplateContextBuilder staticTemplateContextBuilder) {
    return new ActivityHistoryContextBuilder(staticTemplateContextBuilder);
  }
}
