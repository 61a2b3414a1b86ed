/*
 * Single-value enum usable as an Rx item that carries no data.
 */
package com.valrarel.quell.rx;

public enum RxUnit {
    UNIT
}
