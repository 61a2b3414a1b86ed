/*
 * Dagger factory for the dependency-free UserFacingExceptionBuilder.
 */
package com.valrarel.quell.exceptions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFacingExceptionBuilder_Factory implements Factory<UserFacingExceptionBuilder> {
  @Override
  public UserFacingExceptionBuilder get() {
    // Builds a new builder on every call.
    return newInstance();
  }

  public static UserFacingExceptionBuilder_Factory create() {
    // The factory has no state, so every caller shares one instance.
    return InstanceHolder.INSTANCE;
  }

  public static UserFacingExceptionBuilder newInstance() {
    return new UserFacingExceptionBuilder();
  }

  // The holder class loads on first use, which creates INSTANCE lazily and once.
  private static final class InstanceHolder {
    private static final UserFacingExceptionBuilder_Factory INSTANCE = new UserFacingExceptionBuilder_Factory();
  }
}
