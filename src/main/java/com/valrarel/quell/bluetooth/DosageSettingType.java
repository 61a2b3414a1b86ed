/*
 * Dosage setting codes as enum constants that the settings UI can treat as a SinglePickEnum, with
 * lookup by integer code through a static table.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;
import com.valrarel.quell.ui.settings.SinglePickEnum;

import java.util.HashMap;
import java.util.Map;

public enum DosageSettingType implements SinglePickEnum {
  LOW(0),
  REGULAR(1),
  HIGH(2),
  MANUAL(3),
  INVALID(254);

  private final int code;

  private static Map<Integer, DosageSettingType> map =
          new HashMap<Integer, DosageSettingType>();

  static {
    // Filled after all constants exist, because enum constants are initialised before other
    // statics and cannot add themselves from the constructor.
    for (DosageSettingType t : DosageSettingType.values()) {
      map.put(t.code, t);
    }
  }

  DosageSettingType (int value) {
    this.code = value;
  }

  /**
   * Returns null for 255 and INVALID for any code not in the table. For example, 3 gives MANUAL,
   * while 4 gives INVALID.
   */
  public static DosageSettingType valueOf(int code) {
    if (code == 255) {
      return null;
    }
    return Optional.fromNullable(map.get(code)).or(INVALID);
  }

  public int value() {
    return code;
  }
}
