/*
 * Dagger factory for ConnectionHelper. It stores providers for the Android Context, ScanHelper,
 * TimerSignalFactory and AppContext. On each get(), it asks each provider for a value in that
 * order and passes the values to the helper's constructor.
 */
package com.valrarel.quell.bluetooth;

import android.content.Context;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.TimerSignalFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionHelper_Factory implements Factory<ConnectionHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ScanHelper> scanHelperProvider;

  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private final Provider<AppContext> appContextProvider;

  /**
   * Only stores the providers. None is called until get(), so a missing dependency shows up at
   * that point.
   */
  public ConnectionHelper_Factory(Provider<Context> contextProvider,
      Provider<ScanHelper> scanHelperProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<AppContext> appContextProvider) {
    this.contextProvider = contextProvider;
    this.scanHelperProvider = scanHelperProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectionHelper get() {
    return newInstance(contextProvider.get(), scanHelperProvider.get(), timerSignalFactoryProvider.get(), appContextProvider.get());
  }

  /**
   * Static form of the constructor, with the same parameters in the same order.
   */
  public static ConnectionHelper_Factory create(Provider<Context> contextProvider,
      Provider<ScanHelper> scanHelperProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<AppContext> appContextProvider) {
    return new ConnectionHelper_Factory(contextProvider, scanHelperProvider, timerSignalFactoryProvider, appContextProvider);
  }

  /**
   * Builds a helper from ready objects, with the argument order matching the ConnectionHelper
   * constructor; get() routes through here.
   */
  public static ConnectionHelper newInstance(Context context, ScanHelper scanHelper,
      TimerSignalFactory timerSignalFactory, AppContext appContext) {
    return new ConnectionHelper(context, scanHelper, timerSignalFactory, appContext);
  }
}
