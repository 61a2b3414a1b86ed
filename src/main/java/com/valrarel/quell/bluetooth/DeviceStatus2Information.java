/*
 * Abstract second status record. It has five abstract byte accessors, plus three int and three
 * byte accessors that return 0 unless a subclass overrides them.
 */
package com.valrarel.quell.bluetooth;

public abstract class DeviceStatus2Information {
    public abstract byte maximumTemperature();
    public abstract byte minimumTemperature();
    public abstract byte impedance();
    public abstract byte reserved1();
    public abstract byte reserved2();

    public int pcAddrWdtTimerReset() {
        return 0;
    }

    public int pcAddrAppFaultReset() {
        return 0;
    }

    public int pcAddrHardFaultReset() {
        return 0;
    }

    public byte debugByte1() {
        return 0;
    }

    public byte debugByte2() {
        return 0;
    }

    public byte debugByte3() {
        return 0;
    }
}
