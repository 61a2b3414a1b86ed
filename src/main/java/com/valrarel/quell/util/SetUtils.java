/*
 * Static helpers for sets: a copied difference, Java serialization to and from byte arrays,
 * membership toggles that return new immutable sets, and picking an arbitrary element.
 */
package com.valrarel.quell.util;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

public class SetUtils {

    public static <E> Set<E> difference(Set<E> firstSet, Set<E> secondSet) {
        // Copies into a new HashSet so neither input is modified; for example, {1,2,3} minus {2,4}
        // gives {1,3}.
        Set<E> result = new HashSet<>(firstSet);
        result.removeAll(secondSet);
        return result;
    }

    public static <T> Set<T> unserializeSet(byte[] serializedSet) {
        Set<T> deserializedSet;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(serializedSet);
            ObjectInputStream is = new ObjectInputStream(in);
            // If the bytes can't be read or a class is missing, a stack trace is printed and an
            // empty immutable set is returned. The cast is unchecked, so element types aren't
            // verified here.
            deserializedSet = (Set) is.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            deserializedSet = ImmutableSet.of();
        }
        return deserializedSet;
    }

    public static <T> byte[] serializeSet(Set<T> setToSerialize) {
        byte[] serializedMap;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(out);
            os.writeObject(setToSerialize);
            serializedMap = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure an empty array is returned. Passing that array to unserializeSet gives an
            // empty set, because no stream header can be read.
            serializedMap = new byte[0];
        }
        return serializedMap;
    }

    public static <T> Set<T> toggleExclusiveObject(T object, Set<T> currentSet) {
        // The result holds at most one element. If the object is present the result is empty;
        // otherwise it holds only the object, so toggling c in {a,b} gives {c}.
        if (currentSet.contains(object)) {
            return ImmutableSet.of();
        }

        return ImmutableSet.of(object);
    }

    public static <T> Set<T> toggleObject(T object, Set<T> currentSet) {
        if (currentSet.contains(object)) {
            // Removal gives an immutable copy without the object, and addition builds one with it
            // appended; the input set is never modified.
            return Sets.difference(currentSet, ImmutableSet.of(object)).immutableCopy();
        }

        return ImmutableSet.<T>builder()
                .addAll(currentSet)
                .add(object)
                .build();
    }

    /**
     * Returns the first element from the set's iterator, or null when the set is empty.
     */
    public static <T> T anyObject(Set<T> set) {
        if (!set.isEmpty()) {
            return set.iterator().next();
        }
        return null;
    }
}
