/*
 * List helpers: filtering into an immutable copy, wrapping varargs as a read-only list, and
 * picking the number nearest a target.
 */
package com.valrarel.quell.util;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ListUtils {

    public static <E> List<E> filter( List<E> list, Func1<E, Boolean> criterion ) {
        List<E> filteredList = new ArrayList<>();
        for( E entry : list ) {
            if ( criterion.call( entry ) ) {
                filteredList.add( entry );
            }
        }
        return ImmutableList.copyOf(filteredList);
    }
    @SafeVarargs
    public static <T> List<T> unmodifiableList(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }


    public static <T extends Number> T elementClosestTo( 
        T target,
        List<T> list) {
        // Seeded with the first element, so an empty list throws; ties keep the earlier element
        // because the comparison is strict. Example: target 5 over [3, 7, 6] keeps 3 (distance 2
        // against 2), then takes 6 (distance 1).
        return Observable.from(list).<T>reduce(list.get(0), (bestSoFar, current) -> {
                double bestDistance = Math.abs(bestSoFar.doubleValue() - target.doubleValue());
                double currentDistance = Math.abs(current.doubleValue() - target.doubleValue());
                return (currentDistance < bestDistance) ? current : bestSoFar;
        }).toBlocking().first();
    }
}
