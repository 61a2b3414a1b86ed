/*
 * Checks DeviceStatusTranslator by packing a status and unpacking the bytes again, and by
 * unpacking a hand-built packet. The round trip passes only if pack and unpack agree on where each
 * field sits, so a layout change on either side fails here.
 */
package com.valrarel.quell.bluetooth.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.DeviceStatusInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatusInformation;
import com.valrarel.quell.util.Make;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusTranslatorTest {

    private final DeviceStatusTranslator translator = new DeviceStatusTranslator();

    @Test
    public void fieldsTheDashboardShowsSurviveTheDeviceFormat() {
        // Starts from the Make defaults and overrides every field the assertions read. The values
        // (87, 7, 42, 101) differ from each other, so a field read from a neighbour's position
        // fails.
        DeviceStatusInformation sent = ImmutableDeviceStatusInformation.builder()
                .from(Make.deviceStatusInformation().build())
                .batteryLevel(87)
                .deviceState(DeviceStateType.THERAPY.value())
                .calibrated(true)
                .onSkin(true)
                .therapySessionsRemaining(7)
                .nextTherapy(42)
                .stimulationIntensity(101)
                .build();

        DeviceStatusInformation read = translator.unpack(translator.pack(sent));

        assertEquals(87, read.batteryLevel());
        assertFalse(read.batteryOutOfSync());
        assertEquals(DeviceStateType.THERAPY.value(), read.deviceState());
        assertTrue(read.calibrated());
        assertTrue(read.onSkin());
        assertEquals(7, read.therapySessionsRemaining());
        assertEquals(42, read.nextTherapy());
        assertEquals(101, read.stimulationIntensity());
    }

    @Test
    public void allBatteryBitsSetReadsAsUnknownLevelWithoutTouchingTheSyncFlag() {
        // A 20-byte packet that is zero except for its first byte. The test expects 0x7F there to
        // unpack as battery level 0xFF, with the out-of-sync flag still false.
        byte[] bytes = new byte[20];
        bytes[0] = (byte) 0x7F;

        DeviceStatusInformation read = translator.unpack(bytes);

        assertEquals(0xFF, read.batteryLevel());
        assertFalse(read.batteryOutOfSync());
    }
}
