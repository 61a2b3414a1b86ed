/*
 * Dagger factory that creates HelpScreenDefinitionRegistry instances from five providers, one per
 * context builder type. create or the constructor only stores the providers; get pulls one object
 * from each and hands them to newInstance, which calls the registry constructor with the arguments
 * in the same order. The factory keeps no created registry, so each get call runs the registry
 * constructor again and builds a new map.
 */
package com.valrarel.quell.ui.help;

import com.valrarel.quell.dynamiccontent.ActivityHistoryContextBuilder;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.ReadyForTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpScreenDefinitionRegistry_Factory implements Factory<HelpScreenDefinitionRegistry> {
  /**
   * Providers are held instead of the objects themselves, so nothing is resolved until get, and
   * each provider is asked again on every get call.
   */
  private final Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  private final Provider<ReadyForTherapyContextBuilder> readyForTherapyContextBuilderProvider;

  private final Provider<TherapyContextBuilder> therapyContextBuilderProvider;

  private final Provider<NextTherapyContextBuilder> nextTherapyContextBuilderProvider;

  private final Provider<ActivityHistoryContextBuilder> activityHistoryContextBuilderProvider;

  /**
   * Only stores the providers; none of them is called yet.
   */
  public HelpScreenDefinitionRegistry_Factory(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider,
      Provider<ReadyForTherapyContextBuilder> readyForTherapyContextBuilderProvider,
      Provider<TherapyContextBuilder> therapyContextBuilderProvider,
      Provider<NextTherapyContextBuilder> nextTherapyContextBuilderProvider,
      Provider<ActivityHistoryContextBuilder> activityHistoryContextBuilderProvider) {
    this.staticTemplateContextBuilderProvider = staticTemplateContextBuilderProvider;
    this.readyForTherapyContextBuilderProvider = readyForTherapyContextBuilderProvider;
    this.therapyContextBuilderProvider = therapyContextBuilderProvider;
    this.nextTherapyContextBuilderProvider = nextTherapyContextBuilderProvider;
    this.activityHistoryContextBuilderProvider = activityHistoryContextBuilderProvider;
  }

  /**
   * Calls the five providers in constructor order; whether each returns a shared or a fresh object
   * depends on the provider, not on this method.
   */
  @Override
  public HelpScreenDefinitionRegistry get() {
    return newInstance(
        staticTemplateContextBuilderProvider.get(),
        readyForTherapyContextBuilderProvider.get(),
        therapyContextBuilderProvider.get(),
        nextTherapyContextBuilderProvider.get(),
        activityHistoryContextBuilderProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly and returns a new factory on each
   * call.
   */
  public static HelpScreenDefinitionRegistry_Factory create(
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider,
      Provider<ReadyForTherapyContextBuilder> readyForTherapyContextBuilderProvider,
      Provider<TherapyContextBuilder> therapyContextBuilderProvider,
      Provider<NextTherapyContextBuilder> nextTherapyContextBuilderProvider,
      Provider<ActivityHistoryContextBuilder> activityHistoryContextBuilderProvider) {
    return new HelpScreenDefinitionRegistry_Factory(
        staticTemplateContextBuilderProvider,
        readyForTherapyContextBuilderProvider,
        therapyContextBuilderProvider,
        nextTherapyContextBuilderProvider,
        activityHistoryContextBuilderProvider);
  }

  /** Proxies {@link HelpScreenDefinitionRegistry#HelpScreenDefinitionRegistry(StaticTemplateContextBuilder, ReadyForTherapyContextBuilder, TherapyContextBuilder, NextTherapyContextBuilder, ActivityHistoryContextBuilder)}. */
  public static HelpScreenDefinitionRegistry newInstance(
      StaticTemplateContextBuilder staticTemplateContextBuilder,
      ReadyForTherapyContextBuilder readyForTherapyContextBuilder,
      TherapyContextBuilder therapyContextBuilder,
      NextTherapyContextBuilder nextTherapyContextBuilder,
      ActivityHistoryContextBuilder activityHistoryContextBuilder) {
    // The arguments map one-to-one onto the registry constructor's parameters, and their five
    // distinct types mean a swapped pair would not compile.
    return new HelpScreenDefinitionRegistry(
        staticTemplateContextBuilder,
        readyForTherapyContextBuilder,
        therapyContextBuilder,
        nextTherapyContextBuilder,
        activityHistoryContextBuilder);
  }
}
