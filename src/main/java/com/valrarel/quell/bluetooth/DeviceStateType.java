/*
 * Device state codes as enum constants, with int-to-constant lookup through a static table filled
 * from values().
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum DeviceStateType {
  STANDBY_OFF(0),
  STANDBY_ON(1),
  CALIBRATION(2),
  THERAPY(3),
  CHARGING(4),
  APP_CALIBRATION(5),
  DYNAMIC_SLEEP_MODE(6),
  OTA(7),
  INVALID(254);

  private final int code;

  private static Map<Integer, DeviceStateType> map =
          new HashMap<Integer, DeviceStateType>();

  static {
    // The table is filled in a static block because enum constants are created before the other
    // static fields, so a constructor could not register itself in map.
    for (DeviceStateType t : DeviceStateType.values()) {
      map.put(t.code, t);
    }
  }

  DeviceStateType (int value) {
    this.code = value;
  }

  /**
   * 255 returns null. Unknown codes such as 8 return INVALID, and so does 254, so INVALID can mean
   * either of those cases.
   */
  public static DeviceStateType valueOf(int code) {
    if (code == 255) {
      return null;
    }
    return Optional.fromNullable(map.get(code)).or(INVALID);
  }

  public int value() {
    return code;
  }
}
