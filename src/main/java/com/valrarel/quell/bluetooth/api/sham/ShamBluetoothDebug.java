/*
 * Holds the environment and debug API and, when start() is called, starts the debug API unless the
 * environment reports that tests are running.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.QuellEnvironment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShamBluetoothDebug {

  private static final String TAG = ShamBluetoothDebug.class.getSimpleName();

  private final QuellEnvironment quellEnvironment;
  private final ShamBluetoothDebugApi shamBluetoothDebugApi;

  @Inject
  public ShamBluetoothDebug(QuellEnvironment quellEnvironment,
                            ShamBluetoothDebugApi shamBluetoothDebugApi) {
    this.quellEnvironment = quellEnvironment;
    this.shamBluetoothDebugApi = shamBluetoothDebugApi;
  }

  public void start() {
    // Under tests nothing is started, so the debug API never runs alongside a test.
    if (!quellEnvironment.isRunningTests()) {
      shamBluetoothDebugApi.start();
    }
  }
}
