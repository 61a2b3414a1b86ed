/*
 * Dagger factory for AccountCredentialsValidator. The validator has no dependencies, so a single
 * shared factory instance is enough, and each call to get() builds a new validator.
 */
package com.valrarel.quell.account;

import dagger.internal.Factory;

public final class AccountCredentialsValidator_Factory implements Factory<AccountCredentialsValidator> {
  @Override
  public AccountCredentialsValidator get() {
    return newInstance();
  }

  public static AccountCredentialsValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountCredentialsValidator newInstance() {
    return new AccountCredentialsValidator();
  }

  /**
   * Holder-class idiom: INSTANCE is created when create() first touches this class, which needs no
   * locking.
   */
  private static final class InstanceHolder {
    private static final AccountCredentialsValidator_Factory INSTANCE = new AccountCredentialsValidator_Factory();
  }
}
