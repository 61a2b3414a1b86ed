/*
 * Dagger factory for the failure view controller. The controller has no dependencies, so one
 * shared factory instance serves every request, while get builds a new controller on each call.
 */
package com.valrarel.quell.ui.overlay.calibration;

import dagger.internal.Factory;

public final class CalibrationFailureOverlayViewController_Factory implements Factory<CalibrationFailureOverlayViewController> {
  @Override
  public CalibrationFailureOverlayViewController get() {
    return newInstance();
  }

  public static CalibrationFailureOverlayViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalibrationFailureOverlayViewController newInstance() {
    return new CalibrationFailureOverlayViewController();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create first touches this class, and class
   * initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    private static final CalibrationFailureOverlayViewController_Factory INSTANCE = new CalibrationFailureOverlayViewController_Factory();
  }
}
