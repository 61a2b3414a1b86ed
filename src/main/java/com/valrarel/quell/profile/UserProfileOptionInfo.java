/*
 * Pairs a display label with an immutable list of sub-options of any type.
 */
package com.valrarel.quell.profile;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class UserProfileOptionInfo<T> {

    public final String text;
    public final ImmutableList<T> subOptions;

    public UserProfileOptionInfo(String text) {
        // With only a label, the sub-option list is empty, never null.
        this.subOptions = ImmutableList.of();
        this.text = text;
    }

    public UserProfileOptionInfo(String text, List<T> subOptions) {
        // Copies the caller's list, so later changes to it do not show here; Guava throws if the
        // list holds a null element.
        this.subOptions = ImmutableList.copyOf(subOptions);
        this.text = text;
    }
}
