/*
 * Supplies DeviceCalibrationOverlayStateMachine instances for injection. The factory holds no
 * state, so create() hands out one shared factory that the holder class builds on first access,
 * while get() constructs a new state machine on every call.
 */
package com.valrarel.quell.ui.overlay.calibration;

import dagger.internal.Factory;

public final class DeviceCalibrationOverlayStateMachine_Factory
    implements Factory<DeviceCalibrationOverlayStateMachine> {
  @Override
  public DeviceCalibrationOverlayStateMachine get() {
    return newInstance();
  }

  public static DeviceCalibrationOverlayStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceCalibrationOverlayStateMachine newInstance() {
    return new DeviceCalibrationOverlayStateMachine();
  }

  private static final class InstanceHolder {
    private static final DeviceCalibrationOverlayStateMachine_Factory INSTANCE =
        new DeviceCalibrationOverlayStateMachine_Factory();
  }
}
