/*
 * Maps integer orientation codes to enum constants through a static table that holds every
 * constant, keyed by its code.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum DeviceOrientationType {
  UNDEFINED(0),
  NORMAL(1),
  FLIPPED(2),
  INVALID(254);

  private final int code;

  private static Map<Integer, DeviceOrientationType> map =
          new HashMap<Integer, DeviceOrientationType>();

  static {
    for (DeviceOrientationType t : DeviceOrientationType.values()) {
      map.put(t.code, t);
    }
  }

  DeviceOrientationType (int value) {
    this.code = value;
  }

  /**
   * Code 255 yields null rather than a constant, and callers must handle that. Any other unmapped
   * code, such as 3, falls back to INVALID, and 254 maps to INVALID directly.
   */
  public static DeviceOrientationType valueOf(int code) {
    if (code == 255) {
      return null;
    }
    return Optional.fromNullable(map.get(code)).or(INVALID);
  }

  public int value() {
    return code;
  }
}
