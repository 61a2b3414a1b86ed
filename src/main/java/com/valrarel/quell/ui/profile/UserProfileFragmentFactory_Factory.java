/*
 * Dagger factory that builds a new UserProfileFragmentFactory from the context provider on each
 * get(). newInstance does the same for a caller that already holds a Context.
 */
package com.valrarel.quell.ui.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileFragmentFactory_Factory implements Factory<UserProfileFragmentFactory> {
  private final Provider<Context> androidContextProvider;

  public UserProfileFragmentFactory_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public UserProfileFragmentFactory get() {
    // A context is fetched from the provider on every call, and nothing is cached here.
    return newInstance(androidContextProvider.get());
  }

  public static UserProfileFragmentFactory_Factory create(
      Provider<Context> androidContextProvider) {
    return new UserProfileFragmentFactory_Factory(androidContextProvider);
  }

  public static UserProfileFragmentFactory newInstance(Context androidContext) {
    return new UserProfileFragmentFactory(androidContext);
  }
}
