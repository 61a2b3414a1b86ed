/*
 * Lets Dagger build AccountCreatedViewController, which has no dependencies. create returns one
 * shared factory held in a nested class, built on first use, while get makes a new controller on
 * each call.
 */
package com.valrarel.quell.ui.account;

import dagger.internal.Factory;

public final class AccountCreatedViewController_Factory implements Factory<AccountCreatedViewController> {
  @Override
  public AccountCreatedViewController get() {
    return newInstance();
  }

  public static AccountCreatedViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("WeakerAccess")
  public static AccountCreatedViewController newInstance() {
    return new AccountCreatedViewController();
  }

  private static final class InstanceHolder {
    private static final AccountCreatedViewController_Factory INSTANCE = new AccountCreatedViewController_Factory();
  }
}
