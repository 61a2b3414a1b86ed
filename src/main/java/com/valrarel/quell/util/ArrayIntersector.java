/*
 * Returns a new list of the elements of the first collection that also appear in the second,
 * keeping the first collection's order and its duplicates.
 */
package com.valrarel.quell.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArrayIntersector {

    @Inject
    public ArrayIntersector() {
    }

    public <T> List<T> intersect(Collection<T> a, Collection<T> b) {
        List<T> tmp = new ArrayList<>(a);
        tmp.retainAll(b);
        return tmp;
    }
}
