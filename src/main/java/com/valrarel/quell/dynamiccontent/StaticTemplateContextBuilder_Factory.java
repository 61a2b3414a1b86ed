/*
 * Dagger factory for StaticTemplateContextBuilder; each get() builds a new instance from the
 * provided Android Context.
 */
package com.valrarel.quell.dynamiccontent;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StaticTemplateContextBuilder_Factory implements Factory<StaticTemplateContextBuilder> {
  // Read once for each get(), which makes every new builder look up all its string resources
  // again.
  private final Provider<Context> androidContextProvider;

  public StaticTemplateContextBuilder_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public StaticTemplateContextBuilder get() {
    return newInstance(androidContextProvider.get());
  }

  public static StaticTemplateContextBuilder_Factory create(
      Provider<Context> androidContextProvider) {
    return new StaticTemplateContextBuilder_Factory(androidContextProvider);
  }

  // Static path that skips the provider, for callers that already hold a Context.
  public static StaticTemplateContextBuilder newInstance(Context androidContext) {
    return new StaticTemplateContextBuilder(androidContext);
  }
}
