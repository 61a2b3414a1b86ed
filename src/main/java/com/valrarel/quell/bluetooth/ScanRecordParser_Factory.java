/*
 * Supplies ScanRecordParser instances with no dependencies; create() always returns the one
 * factory held in InstanceHolder, which the JVM builds on first access, and each get() makes a new
 * parser.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

public final class ScanRecordParser_Factory implements Factory<ScanRecordParser> {
  @Override
  public ScanRecordParser get() {
    return newInstance();
  }

  public static ScanRecordParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanRecordParser newInstance() {
    return new ScanRecordParser();
  }

  private static final class InstanceHolder {
    private static final ScanRecordParser_Factory INSTANCE = new ScanRecordParser_Factory();
  }
}
