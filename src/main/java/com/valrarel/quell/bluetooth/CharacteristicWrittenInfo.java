/*
 * Describes the outcome of a characteristic write: which characteristic, and an integer status.
 */
package com.valrarel.quell.bluetooth;

public abstract class CharacteristicWrittenInfo {
	public abstract CharacteristicIdentifier characteristicIdentifier();

	public abstract int status();
}
