/*
 * Dagger factory for ScanResultBuilder. Each get() call fetches a ScanRecordParser from its
 * provider and constructs a new builder; the factory keeps no instance.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanResultBuilder_Factory implements Factory<ScanResultBuilder> {
  private final Provider<ScanRecordParser> scanRecordParserProvider;

  public ScanResultBuilder_Factory(Provider<ScanRecordParser> scanRecordParserProvider) {
    this.scanRecordParserProvider = scanRecordParserProvider;
  }

  @Override
  public ScanResultBuilder get() {
    return newInstance(scanRecordParserProvider.get());
  }

  public static ScanResultBuilder_Factory create(Provider<ScanRecordParser> scanRecordParserProvider) {
    return new ScanResultBuilder_Factory(scanRecordParserProvider);
  }

  /**
   * Constructs directly from an existing parser, without going through the provider.
   */
  public static ScanResultBuilder newInstance(ScanRecordParser scanRecordParser) {
    return new ScanResultBuilder(scanRecordParser);
  }
}
