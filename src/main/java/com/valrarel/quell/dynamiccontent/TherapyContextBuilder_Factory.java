/*
 * Dagger factory that builds a TherapyContextBuilder from a SessionDurationSleuth and a
 * StaticTemplateContextBuilder.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.device.SessionDurationSleuth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TherapyContextBuilder_Factory implements Factory<TherapyContextBuilder> {
  // Supplies the session duration source, read again on every get().
  private final Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  // Supplies the localization base map builder, read again on every get().
  private final Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  public TherapyContextBuilder_Factory(
      Provider<SessionDurationSleuth> sessionDurationSleuthProvider,
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    this.sessionDurationSleuthProvider = sessionDurationSleuthProvider;
    this.staticTemplateContextBuilderProvider = staticTemplateContextBuilderProvider;
  }

  @Override
  public TherapyContextBuilder get() {
    // Builds a new TherapyContextBuilder on every call, reading both providers in the order of the
    // constructor's parameters.
    return newInstance(sessionDurationSleuthProvider.get(), staticTemplateContextBuilderProvider.get());
  }

  // Stores the two providers without calling them, so nothing is resolved until get().
  public static TherapyContextBuilder_Factory create(
      Provider<SessionDurationSleuth> sessionDurationSleuthProvider,
      Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider) {
    return new TherapyContextBuilder_Factory(sessionDurationSleuthProvider, staticTemplateContextBuilderProvider);
  }

  // Static path that skips the providers, for callers that already hold both dependencies.
  public static TherapyContextBuilder newInstance(
      SessionDurationSleuth sessionDurationSleuth,
      StaticTemplateContextBuilder staticTemplateContextBuilder) {
    return new TherapyContextBuilder(sessionDurationSleuth, staticTemplateContextBuilder);
  }
}
