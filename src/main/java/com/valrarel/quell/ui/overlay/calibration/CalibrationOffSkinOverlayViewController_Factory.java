/*
 * Dagger factory for the off-skin view controller. The controller has no dependencies, so one
 * shared factory instance serves every request, while get builds a new controller on each call.
 */
package com.valrarel.quell.ui.overlay.calibration;

import dagger.internal.Factory;

public final class CalibrationOffSkinOverlayViewController_Factory implements Factory<CalibrationOffSkinOverlayViewController> {
  @Override
  public CalibrationOffSkinOverlayViewController get() {
    return newInstance();
  }

  public static CalibrationOffSkinOverlayViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalibrationOffSkinOverlayViewController newInstance() {
    return new CalibrationOffSkinOverlayViewController();
  }

  /**
   * Lazy holder: INSTANCE is created only when create first loads this class, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final CalibrationOffSkinOverlayViewController_Factory INSTANCE = new CalibrationOffSkinOverlayViewController_Factory();
  }
}
