/*
 * Value type for one pain reminder: its interval, its position within that interval's group, a
 * unique id, and a function that produces its text.
 */
package com.valrarel.quell.localnotifications;

import org.immutables.value.Value;

import rx.functions.Func1;

@Value.Immutable
public interface RatePainReminderDefinition {
    Integer interval();
    Integer indexForInterval();
    Integer id();
    Func1<Integer, String> textForNotifcation();
}
