/*
 * Enumerates device form factors, plus an INVALID value distinct from both models.
 */
package com.valrarel.quell.device;

public enum DeviceFormFactor {
	INVALID, QUELL_CLASSIC, QUELL_NANO
}
