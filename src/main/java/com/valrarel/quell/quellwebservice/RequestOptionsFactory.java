/*
 * Static shortcuts for building RequestOptions, each setting a single aspect and leaving the
 * others at their defaults (no filters, no limit, sign-out on unauthorized).
 */
package com.valrarel.quell.quellwebservice;

import java.util.Arrays;

public class RequestOptionsFactory {
    /**
     * Returns one shared instance for every defaultOptions call, which the immutable type allows.
     */
    private static RequestOptions DEFAULT = ImmutableRequestOptions.builder().build();

    public static RequestOptions defaultOptions() {
        return DEFAULT;
    }

    /**
     * Filters keep their argument order, which fixes their order in the joined filter string.
     */
    public static RequestOptions optionsWithFilters(RequestFilter... filters) {
        return ImmutableRequestOptions.builder().addAllFilters(Arrays.asList(filters)).build();
    }

    public static RequestOptions optionsToSignOutWhenUnauthorized(boolean signOutWhenUnauthorized) {
        return ImmutableRequestOptions.builder().signOutWhenUnauthorized(signOutWhenUnauthorized).build();
    }

    public static RequestOptions optionsWithLimit(int limit) {
        return ImmutableRequestOptions.builder().limit(limit).build();
    }
}
