/*
 * Dagger factory for AccountManagerErrorHandler. The handler has no dependencies, so create()
 * returns one shared factory, and each get() builds a new handler.
 */
package com.valrarel.quell.account;

import dagger.internal.Factory;

public final class AccountManagerErrorHandler_Factory implements Factory<AccountManagerErrorHandler> {
  @Override
  public AccountManagerErrorHandler get() {
    return newInstance();
  }

  public static AccountManagerErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountManagerErrorHandler newInstance() {
    return new AccountManagerErrorHandler();
  }

  /**
   * The INSTANCE is created lazily the first time create() uses this holder class.
   */
  private static final class InstanceHolder {
    private static final AccountManagerErrorHandler_Factory INSTANCE = new AccountManagerErrorHandler_Factory();
  }
}
