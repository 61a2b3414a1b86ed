/*
 * Builds ActionHandler instances for Dagger's dependency graph. Each get() call pulls both
 * dependencies from their providers and passes them to the constructor through newInstance.
 * create() wraps a pair of providers in a new factory, while newInstance takes dependencies that
 * are already resolved.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.monitors.TimerSignalFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionHandler_Factory implements Factory<ActionHandler> {
  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private final Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;

  public ActionHandler_Factory(
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider) {
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.userFacingExceptionBuilderProvider = userFacingExceptionBuilderProvider;
  }

  @Override
  public ActionHandler get() {
    // The providers are read on every call, so whether two handlers share a TimerSignalFactory or
    // UserFacingExceptionBuilder depends on how those providers are scoped.
    return newInstance(timerSignalFactoryProvider.get(), userFacingExceptionBuilderProvider.get());
  }

  public static ActionHandler_Factory create(
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider) {
    return new ActionHandler_Factory(timerSignalFactoryProvider, userFacingExceptionBuilderProvider);
  }

  /**
   * Constructs a handler straight from resolved dependencies, without going through any provider.
   */
  public static ActionHandler newInstance(
      TimerSignalFactory timerSignalFactory,
      UserFacingExceptionBuilder userFacingExceptionBuilder) {
    return new ActionHandler(timerSignalFactory, userFacingExceptionBuilder);
  }
}
