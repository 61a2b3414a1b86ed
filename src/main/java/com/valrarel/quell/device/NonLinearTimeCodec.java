package com.valrarel.quell.device;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A utility for calculating device time for multi-modal NL timings by scanning through the stream of increments.
 */
@Singleton
public class NonLinearTimeCodec {

  private static final int LOW_PRECISION_MINUTES_PER_INCREMENT = 12;
  private static final int HIGH_PRECISION_MINUTES_PER_INCREMENT = 3;

  @Inject
  public NonLinearTimeCodec() {
  }

  /**
   * Returns the device time in minutes. Increments first cover hour 12 up to activationHour at 12
   * minutes each. Next they cover activationHour up to rewindHour at 3 minutes each. Any
   * increments left over count 12 minutes each again.
   */
  public int decodeIncrements(int increments, int activationHour, int rewindHour) {
    int numTimeCount = 0;

    // Step 1: Always see if you can fit in a low precision entry
    int hourSpan12Min = hoursInWindow(12, activationHour);
    // For example, activationHour=22 gives 10 hours, so 60*10/12 = 50 increments.
    int maxStepsInWindow12Min = 60 * hourSpan12Min / LOW_PRECISION_MINUTES_PER_INCREMENT;

    int remainingIncrements;
    if (increments <= maxStepsInWindow12Min) {
      // Short circuit: It can ALL fit into low precision, so just do that.
      numTimeCount = increments * LOW_PRECISION_MINUTES_PER_INCREMENT;
    }

    else {
      // Multi-step Algorithm: Fill up low precision with what will fit, and continue interpreting increments
      // in the other modes.
      numTimeCount += maxStepsInWindow12Min * LOW_PRECISION_MINUTES_PER_INCREMENT;
      remainingIncrements = increments - maxStepsInWindow12Min;

      int hourSpan3Min = hoursInWindow(activationHour, rewindHour);
      // For example, activationHour=22 and rewindHour=4 give 6 hours, so 60*6/3 = 120 increments.
      // With 200 increments in total: 50*12 + 120*3 + 30*12 = 1320 minutes.
      int maxStepsInWindow3Min = 60 * hourSpan3Min / HIGH_PRECISION_MINUTES_PER_INCREMENT;
      if (remainingIncrements <= maxStepsInWindow3Min) {
        // Everything remaining fits into high precision
        numTimeCount += remainingIncrements * HIGH_PRECISION_MINUTES_PER_INCREMENT;
      }

      else {
        numTimeCount += maxStepsInWindow3Min * HIGH_PRECISION_MINUTES_PER_INCREMENT;
        remainingIncrements += -maxStepsInWindow3Min;
        numTimeCount += remainingIncrements * LOW_PRECISION_MINUTES_PER_INCREMENT;
      }

    }

    return numTimeCount;
  }

  /**
   * Hours from a to b, wrapping past midnight when b < a. Equal hours give 0, not 24. Inputs are
   * expected to be in the range 0..23.
   */
  private int hoursInWindow(int a, int b) {
    int hoursFirstPartOfDay;
    int hourSpan;
    if (b < a) {

      // Example: a=22, b=4: 2 (a to midnight) + 4, which is just 24 - a  + b.
      hoursFirstPartOfDay = 24 - a;
      hourSpan = hoursFirstPartOfDay + b;

    } else {
      hourSpan = b - a;
    }

    return hourSpan;
  }

}
