/*
 * The set of dashboard status subviews that StatusSubviewChooser picks from.
 */
package com.valrarel.quell.ui.dashboard;

public enum StatusSubviewType {
  LOOKING,
  STANDBY,
  READY,
  THERAPY,
  NEXT_THERAPY,
  CHARGING,
  LOW_BATTERY,
  DYNAMIC_SLEEP_MODE,
  BLANK
}
