/*
 * Turns a virtual button command type into an integer control value and writes it to the connected
 * device. A static table, built once when the class loads, maps each of the fifteen
 * VirtualButtonCommandType constants to one of the fixed values declared here. writeCommand looks
 * up the value and wraps it in an AppControlInformation. It then waits for the first peripheral
 * from the device context and passes the write to DeviceCharacteristicWriter with the app control
 * characteristic identifier.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.DeviceContext;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class VirtualButtonCommandWriter {

    /**
     * These values are written as-is as the virtual button command; they are copied into the table
     * below, so changing one here changes what the matching command writes.
     */
    public static final int AppControlValueToesUpDeviceOnRight = -1610546944;
    public static final int AppControlValueToesUpDeviceOnLeft = -1610546943;
    public static final int AppControlValueVirtualButtonLightsOut = -1610481150;
    public static final int AppControlValueVirtualButtonWakeUp = -1610415357;
    public static final int AppControlValueVirtualButtonStartTherapy = 939652719;
    public static final int AppControlValueVirtualButtonHaltTherapy = -1795117475;
    public static final int AppControlValueVirtualButtonIncreaseIntensity = 537077901;
    public static final int AppControlValueVirtualButtonDecreaseIntensity = -1744683442;
    public static final int AppControlValueVirtualButtonTemporaryHighDoseTherapy = -1610349564;
    public static final int AppControlValueVirtualButtonTemporaryLowDoseTherapy = -1610283771;
    public static final int AppControlValueVirtualButtonStartCalibration = 598545999;
    public static final int AppControlValueVirtualButtonSensationFelt = 1413308518;
    public static final int AppControlValueVirtualButtonHaltCalibration = 1116378673;
    public static final int AppControlValueVirtualButtonHeartbeat = -1095958460;
    public static final int AppControlValueVirtualButtonSensitivityPattern = -1610217978;

    /**
     * Filled only in the static block; a new enum constant needs a put there, or its lookup finds
     * no entry.
     */
    private final static Map<VirtualButtonCommandType, Integer> commandTable = new HashMap<>();

    static {
        commandTable.put(VirtualButtonCommandType.LIGHTS_OUT, AppControlValueVirtualButtonLightsOut);
        commandTable.put(VirtualButtonCommandType.WAKE_UP, AppControlValueVirtualButtonWakeUp);
        commandTable.put(VirtualButtonCommandType.START_THERAPY, AppControlValueVirtualButtonStartTherapy);
        // STOP_THERAPY is sent as the value named HaltTherapy.
        commandTable.put(VirtualButtonCommandType.STOP_THERAPY, AppControlValueVirtualButtonHaltTherapy);
        commandTable.put(VirtualButtonCommandType.INCREASE_INTENSITY, AppControlValueVirtualButtonIncreaseIntensity);
        commandTable.put(VirtualButtonCommandType.DECREASE_INTENSITY, AppControlValueVirtualButtonDecreaseIntensity);
        commandTable.put(VirtualButtonCommandType.TOES_UP_DEVICE_ON_RIGHT, AppControlValueToesUpDeviceOnRight);
        commandTable.put(VirtualButtonCommandType.TOES_UP_DEVICE_ON_LEFT, AppControlValueToesUpDeviceOnLeft);
        commandTable.put(VirtualButtonCommandType.TEMPORARY_HIGH_DOSE_THERAPY, AppControlValueVirtualButtonTemporaryHighDoseTherapy);
        commandTable.put(VirtualButtonCommandType.TEMPORARY_LOW_DOSE_THERAPY, AppControlValueVirtualButtonTemporaryLowDoseTherapy);
        commandTable.put(VirtualButtonCommandType.START_CALIBRATION, AppControlValueVirtualButtonStartCalibration);
        commandTable.put(VirtualButtonCommandType.SENSATION_FELT, AppControlValueVirtualButtonSensationFelt);
        commandTable.put(VirtualButtonCommandType.HALT_CALIBRATION, AppControlValueVirtualButtonHaltCalibration);
        commandTable.put(VirtualButtonCommandType.HEARTBEAT, AppControlValueVirtualButtonHeartbeat);
        commandTable.put(VirtualButtonCommandType.SENSITIVITY_PATTERN, AppControlValueVirtualButtonSensitivityPattern);
    }

    private final DeviceCharacteristicWriter deviceCharacteristicWriter;

    @Inject
    public VirtualButtonCommandWriter(DeviceCharacteristicWriter deviceCharacteristicWriter) {
        this.deviceCharacteristicWriter = deviceCharacteristicWriter;
    }

    /**
     * get returns null for a missing key or a null commandType, and unboxing that null into int
     * throws NullPointerException.
     */
    public int valueForCommand(VirtualButtonCommandType commandType) {
        return commandTable.get(commandType);
    }

    public Observable<Void> writeCommand(VirtualButtonCommandType commandType, DeviceContext deviceContext) {

        // The lookup runs when writeCommand is called, not when the result is subscribed, so an
        // unmapped type throws right away instead of reaching onError.
        int virtualButtonCommand = valueForCommand(commandType);

        // The control information carries only the virtual button command; no other fields are set
        // before build.
        AppControlInformation appControlInformation = ImmutableAppControlInformation
                .builder()
                .virtualButtonCommand(virtualButtonCommand)
                .build();

        Observable<Peripheral> peripheralSignal = deviceContext.peripheralSignal();

        // take(1) writes to the first peripheral emitted and then unsubscribes from the signal; if
        // the signal completes without emitting, the result completes without any write.
        return peripheralSignal
                .take(1)
                .flatMap(peripheral -> deviceCharacteristicWriter
                        .writeValue(appControlInformation, BluetoothCommon.appControlAppControlIdentifier, peripheral));
    }
}
