package com.valrarel.quell.ui.dashboard;

import javax.inject.Inject;

/**
 * Converts an elapsed count of ticks into a pie sweep angle in degrees.
 */
public class PieChartAngleCalculator {
  private static final String TAG = PieChartAngleCalculator.class.getSimpleName();

  @Inject
  public PieChartAngleCalculator() {
  }


  /**
   * Use {@link #angleSweep(float, int)} instead.
   */
  @Deprecated
  public int angleSweep(float elapsed) {
    return angleSweep(elapsed, /*ticks*/60);
  }

  // Returns # of degrees to sweep clockwise, based on how much is elapsed.
  public int angleSweep(float elapsed, int ticks) {
    // Show a minimum of half a tick, cap the largest full circle at half a tick short of all ticks.
    elapsed = Math.max(elapsed, 0.5f);
    // With 60 ticks, elapsed is kept within 0.5 and 59.5, so the sweep stays between 3 and 357
    // degrees and never draws an empty or closed circle.
    elapsed = Math.min(elapsed, ticks - 0.5f);
    // The cast truncates, so 10 of 60 ticks gives exactly 60 degrees and fractional degrees are
    // dropped.
    return (int)(elapsed / (float)ticks * 360.0f);
  }

}
