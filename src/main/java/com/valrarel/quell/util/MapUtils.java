/*
 * Map helpers: folding over values, producing updated immutable copies, and turning a map into a
 * Base64 string of its Java serialization and back again.
 */
package com.valrarel.quell.util;

import android.util.Base64;

import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Func2;

public class MapUtils {


    /**
     * Hands the same currentResult and each value to the consumer, ignoring its return, so the
     * result reflects only changes the consumer makes to currentResult itself.
     */
    public static <T1,T2,T3> T3 reduceMap( T3 currentResult, Map<T2,T1> map, Func2<T3, T1, T3> consumer ) {

        for( T2 key : map.keySet() ) {
           consumer.call( currentResult, map.get( key ) );

        }
        return currentResult;
    }

    public static <K,V> Map<K,V> updateMap(
        Map<K,V> map,
        K fieldName,
        V newValue
    ) {

        // Copying leaves the input map untouched and overwrites any existing key; Guava's copyOf
        // rejects null keys and values.
        HashMap<K,V> hashMap = new HashMap<>(map);
        hashMap.put(
            fieldName,
            newValue
        );
        return ImmutableMap.copyOf(hashMap);

    }

    public static <K,V> Map<K,V> updateMap(
        Map<K,V> map,
        Map<K,V> updatedData
    ) {

        HashMap<K, V> hashMap = new HashMap<>(map);
        // Entries in updatedData win over those already in map.
        hashMap.putAll(updatedData);
        return ImmutableMap.copyOf(hashMap);
    }

    /**
     * The map and everything it holds must be Serializable; output has no Base64 padding, and
     * unserializeMap decodes with the same flag.
     */
    public static <K,V> String serializeMap(Map<K,V> map) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(map);
        oos.flush();
        oos.close();
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_PADDING);
    }

    @SuppressWarnings("unchecked")
    public static <K,V> Map<K,V> unserializeMap(String encodedMap) throws IOException, ClassNotFoundException {
        byte[] serializedMap = Base64.decode(encodedMap, Base64.NO_PADDING);
        ByteArrayInputStream bis = new ByteArrayInputStream(serializedMap);
        ObjectInputStream ois = new ObjectInputStream(bis);
        return (Map<K,V>)ois.readObject();
    }

}
