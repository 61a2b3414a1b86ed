/*
 * Abstract second trace record. It has two abstract byte readings and four end-of-therapy byte
 * values that return 0 unless a subclass overrides them.
 */
package com.valrarel.quell.bluetooth;

public abstract class DeviceTrace2Information {
  public abstract byte secondPhaseOutOfCompliance();
  public abstract byte endOfStimulationTemperature();

  public byte percentChargeDeliveredAtEndOfTherapy() {
    return 0;
  }

  public byte cathodeVoltageAtEndOfTherapy() {
    return 0;
  }

  public byte anodeVoltageAtEndOfTherapy() {
    return 0;
  }

  public byte currentSettingAtEndOfTherapy() {
    return 0;
  }
}
