/*
 * Dagger factory for DynamicHelpViewModel. It keeps one provider per constructor dependency. get
 * pulls a value from each provider and passes them to newInstance, which calls the constructor, so
 * every get call builds a new view model from whatever the providers return at that moment. create
 * is a static way to make the factory from the same four providers.
 */
package com.valrarel.quell.ui.help;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicHelpViewModel_Factory implements Factory<DynamicHelpViewModel> {
  /**
   * There is one provider per constructor argument of DynamicHelpViewModel, kept so that each get
   * call can ask them again.
   */
  private final Provider<DynamicContentEngine> dynamicContentEngineProvider;

  private final Provider<HelpScreenDefinitionRegistry> helpScreenDefinitionRegistryProvider;

  private final Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  private final Provider<AppContext> appContextProvider;

  public DynamicHelpViewModel_Factory(
      Provider<DynamicContentEngine> dynamicContentEngineProvider,
      Provider<HelpScreenDefinitionRegistry> helpScreenDefinitionRegistryProvider,
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider,
      Provider<AppContext> appContextProvider) {
    this.dynamicContentEngineProvider = dynamicContentEngineProvider;
    this.helpScreenDefinitionRegistryProvider = helpScreenDefinitionRegistryProvider;
    this.staticTemplateContextBuilderProvider = staticTemplateContextBuilderProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * The providers are asked in constructor parameter order: content engine, screen definition
   * registry, static template context builder, app context.
   */
  @Override
  public DynamicHelpViewModel get() {
    return newInstance(
        dynamicContentEngineProvider.get(),
        helpScreenDefinitionRegistryProvider.get(),
        staticTemplateContextBuilderProvider.get(),
        appContextProvider.get());
  }

  public static DynamicHelpViewModel_Factory create(
      Provider<DynamicContentEngine> dynamicContentEngineProvider,
      Provider<HelpScreenDefinitionRegistry> helpScreenDefinitionRegistryProvider,
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider,
      Provider<AppContext> appContextProvider) {
    return new DynamicHelpViewModel_Factory(
        dynamicContentEngineProvider,
        helpScreenDefinitionRegistryProvider,
        staticTemplateContextBuilderProvider,
        appContextProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, for callers that do not go through
   * providers.
   */
  public static DynamicHelpViewModel newInstance(
      DynamicContentEngine dynamicContentEngine,
      HelpScreenDefinitionRegistry helpScreenDefinitionRegistry,
      StaticTemplateContextBuilder staticTemplateContextBuilder,
      AppContext appContext) {
    return new DynamicHelpViewModel(
        dynamicContentEngine,
        helpScreenDefinitionRegistry,
        staticTemplateContextBuilder,
        appContext);
  }
}
