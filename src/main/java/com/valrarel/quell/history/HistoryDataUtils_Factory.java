/*
 * Dagger factory for HistoryDataUtils: create stores providers for the clock, app context and time
 * codec, and each get() pulls one value from every provider and builds a new instance through
 * newInstance.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.NonLinearTimeCodec;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDataUtils_Factory implements Factory<HistoryDataUtils> {
  private final Provider<Clock> clockProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<NonLinearTimeCodec> nonLinearTimeCodecProvider;

  public HistoryDataUtils_Factory(
      Provider<Clock> clockProvider,
      Provider<AppContext> appContextProvider,
      Provider<NonLinearTimeCodec> nonLinearTimeCodecProvider) {
    this.clockProvider = clockProvider;
    this.appContextProvider = appContextProvider;
    this.nonLinearTimeCodecProvider = nonLinearTimeCodecProvider;
  }

  @Override
  public HistoryDataUtils get() {
    // Arguments follow the constructor's order: clock, app context, codec. A new HistoryDataUtils
    // is built on every call.
    return newInstance(clockProvider.get(), appContextProvider.get(), nonLinearTimeCodecProvider.get());
  }

  public static HistoryDataUtils_Factory create(
      Provider<Clock> clockProvider,
      Provider<AppContext> appContextProvider,
      Provider<NonLinearTimeCodec> nonLinearTimeCodecProvider) {
    return new HistoryDataUtils_Factory(clockProvider, appContextProvider, nonLinearTimeCodecProvider);
  }

  /**
   * Lets code that already holds the three dependencies construct the class without providers.
   */
  public static HistoryDataUtils newInstance(Clock clock, AppContext appContext,
      NonLinearTimeCodec nonLinearTimeCodec) {
    return new HistoryDataUtils(clock, appContext, nonLinearTimeCodec);
  }
}
