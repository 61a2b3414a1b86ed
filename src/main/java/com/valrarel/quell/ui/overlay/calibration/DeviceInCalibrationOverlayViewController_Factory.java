/*
 * Supplies DeviceInCalibrationOverlayViewController instances. The factory itself is one shared
 * instance held in a nested class, while get builds a new controller on every call.
 */
package com.valrarel.quell.ui.overlay.calibration;

import dagger.internal.Factory;

public final class DeviceInCalibrationOverlayViewController_Factory implements Factory<DeviceInCalibrationOverlayViewController> {
  @Override
  public DeviceInCalibrationOverlayViewController get() {
    return newInstance();
  }

  public static DeviceInCalibrationOverlayViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInCalibrationOverlayViewController newInstance() {
    return new DeviceInCalibrationOverlayViewController();
  }

  /**
   * The JVM loads this holder only when create first touches it, so INSTANCE is built once on
   * first use.
   */
  private static final class InstanceHolder {
    private static final DeviceInCalibrationOverlayViewController_Factory INSTANCE = new DeviceInCalibrationOverlayViewController_Factory();
  }
}
