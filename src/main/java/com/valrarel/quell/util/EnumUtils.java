/*
 * Maps a position to the enum constant with that ordinal and passes it to a caller's function to
 * get an Observable; a position past the last constant yields an empty Observable instead.
 */
package com.valrarel.quell.util;

import rx.Observable;
import rx.functions.Func1;

public class EnumUtils {


    private static final String TAG = EnumUtils.class.getSimpleName();

    private EnumUtils() {}




    /**
     * Null means ordinal is at or past array.length, e.g. 3 for a three-constant enum.
     */
    public static <T> T valueForOrdinal(int ordinal, T[] array) {
        return ordinal < array.length ? array[ordinal] : null;
    }





    public static <T,E extends Enum<E>> Observable<T> observableForPosition(int position, Class<E> enumClass, Func1<E, Observable<T>> observableForValue) {

        Enum value = EnumUtils.valueForOrdinal( position, enumClass.getEnumConstants() );
        if ( value == null ) {
            return Observable.empty();
        } else {
            return observableForValue.call( (E) value );
        }

    }


}
