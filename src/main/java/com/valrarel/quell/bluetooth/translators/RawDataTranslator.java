/*
 * Passes characteristic bytes through unchanged in both directions, cloning each array so callers
 * never share one with the translator; minLength() reports the constructor's value.
 */
package com.valrarel.quell.bluetooth.translators;

public class RawDataTranslator implements CharacteristicTranslator<byte[]> {
    private final int minLength;

    public RawDataTranslator(final int minLength) {
        this.minLength = minLength;
    }

    @Override
    public int minLength() { return minLength; }

    @Override
    public byte[] unpack(byte[] value) {
        return value.clone();
    }

    @Override
    public byte[] pack(byte[] model) {
        return model.clone();
    }
}
