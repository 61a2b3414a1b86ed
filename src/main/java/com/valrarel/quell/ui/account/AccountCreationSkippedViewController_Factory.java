/*
 * Lets Dagger build AccountCreationSkippedViewController, which takes no dependencies. create
 * hands out one factory that a nested holder class makes on first use, and get builds a new
 * controller every time.
 */
package com.valrarel.quell.ui.account;

import dagger.internal.Factory;

public final class AccountCreationSkippedViewController_Factory implements Factory<AccountCreationSkippedViewController> {
  @Override
  public AccountCreationSkippedViewController get() {
    return newInstance();
  }

  public static AccountCreationSkippedViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("WeakerAccess")
  public static AccountCreationSkippedViewController newInstance() {
    return new AccountCreationSkippedViewController();
  }

  private static final class InstanceHolder {
    private static final AccountCreationSkippedViewController_Factory INSTANCE = new AccountCreationSkippedViewController_Factory();
  }
}
