/*
 * Helpers for history record code: one maps a Bluetooth characteristic to its history descriptor,
 * and one lazily transforms an integer list while leaving null and 0xFF entries untouched.
 */
package com.valrarel.quell.history;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.valrarel.quell.bluetooth.CharacteristicInfo;

import java.util.List;
import java.util.NoSuchElementException;

import rx.functions.Func1;

import timber.log.Timber;

// Various utility methods used by other History Record classes
public class HistoryAuditEntryUtils {
    /**
     * Returns the first descriptor, in registry iteration order, whose identifiers include the
     * characteristic's identifier. When none matches, Iterables.find throws
     * NoSuchElementException, which is logged, and the UNKNOWN descriptor is returned instead.
     */
    public static HistoryRecordDescriptor historyRecordDescriptorForCharacteristic(final CharacteristicInfo characteristicInfo) {
        HistoryRecordDescriptor matchingDescriptor = null;

        try {
            matchingDescriptor = Iterables.find(
                    HistoryRecordDescriptorRegistry.descriptors(),
                    (descriptor) -> descriptor.characteristicIdentifiers().contains(characteristicInfo.identifier()));
        } catch (NoSuchElementException e) {
           Timber.e("Found HistoryRecordType with no Descriptor in registry: " + e.getMessage());
        }

        return matchingDescriptor != null ? matchingDescriptor : HistoryRecordDescriptorRegistry.byType(HistoryRecordType.UNKNOWN);
    }

    public static List<Integer> transform(List<Integer> input, final Func1<Integer, Integer> func) {

        // Lists.transform returns a live view: func runs again on every element access, and later
        // changes to input show through. For example, [3, 255, null] with x -> x * 2 reads as [6,
        // 255, null].
        return Lists.transform(input, new Function<Integer, Integer>() {
            @Override public Integer apply(Integer value) {
                if (value != null && value.intValue() != 0xFF) {
                    return func.call(value);
                } else {
                    return value;
                }
            }
        });
    }
}
