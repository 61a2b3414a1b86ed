package com.valrarel.quell.device;

import javax.inject.Inject;

public class ModelNumberSleuth {
  @Inject public ModelNumberSleuth() {}

  /**
   * A serial number starting with "006" overrides the reported model number. A null serial number
   * keeps the reported value.
   */
  public String modelNumber(String reportedModelNumber, String serialNumber) {
    // Devices whose serial number starts with 006 are reported as model QE-002.
    boolean patternMatch = serialNumber != null && serialNumber.startsWith("006");
    return patternMatch ? "QE-002" : reportedModelNumber;
  }
}
