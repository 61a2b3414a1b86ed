/*
 * Dagger factory that builds AccountConfirmationMonitor from two providers, one for the
 * AccountManager and one for the ForegroundBackgroundMonitor. get() takes a value from each
 * provider in constructor order and passes both to newInstance. create() only wraps the providers,
 * and newInstance() builds the monitor directly when both dependencies are already in hand.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountConfirmationMonitor_Factory implements Factory<AccountConfirmationMonitor> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  public AccountConfirmationMonitor_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
  }

  @Override
  public AccountConfirmationMonitor get() {
    // Both providers are queried on every get(). This factory caches nothing, so it does not
    // itself enforce the monitor's @Singleton scope.
    return newInstance(accountManagerProvider.get(), foregroundBackgroundMonitorProvider.get());
  }

  public static AccountConfirmationMonitor_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    return new AccountConfirmationMonitor_Factory(accountManagerProvider, foregroundBackgroundMonitorProvider);
  }

  public static AccountConfirmationMonitor newInstance(AccountManager accountManager,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
    return new AccountConfirmationMonitor(accountManager, foregroundBackgroundMonitor);
  }
}
