package com.valrarel.quell.util;

import com.google.common.base.Optional;

import rx.functions.Action1;

/**
 * Runs an action on a value only when there is one, so callers need no null or presence check.
 */
public class ActionUtils {

    /**
     * Calls action with value unless value is null; a null value does nothing.
     */
    public static <T> void with(T value, Action1<? super T> action) {
        if (value != null) {
            action.call(value);
        }
    }

    /**
     * Calls action with the contained value when the optional is present.
     */
    public static <T> void withOptional(Optional<T> optional, Action1<? super T> action) {
        // An absent optional does nothing. A null optional throws here.
        if (optional.isPresent()) {
            action.call(optional.get());
        }
    }
}
