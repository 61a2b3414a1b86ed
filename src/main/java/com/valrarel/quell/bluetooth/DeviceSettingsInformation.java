/*
 * Abstract holder of device settings. Most accessors are abstract, but sleepSensitivitySupported,
 * temperatureCompensation, normalizedTherapy and automaticOnSkinStart return false here.
 * Subclasses that do not override those four report them as off.
 */
package com.valrarel.quell.bluetooth;

public abstract class DeviceSettingsInformation {
  public abstract boolean isValid();

  public abstract boolean automaticSleepOnset();

  public abstract int dosageSetting();

  public abstract int stimulationPatternSetting();

  public abstract int overnightTherapySetting();

  public abstract boolean deviceButtonDisabled();

  public abstract float sleepSensitivitySetting();

  public abstract int extendedStimulationPatternSetting();

  public boolean sleepSensitivitySupported() {
    return false;
  }

  public abstract boolean circadianCompensation();

  public abstract int interphaseDelaySetting();

  public abstract byte phaseDelayTime();

  public abstract boolean isAutoRestart();

  public boolean temperatureCompensation() {
    return false;
  }

  public boolean normalizedTherapy() {
    return false;
  }

  public boolean automaticOnSkinStart() {
    return false;
  }
}
