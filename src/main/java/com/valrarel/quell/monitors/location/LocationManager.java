/*
 * Source of location fixes, delivered as an RxJava observable stream.
 */
package com.valrarel.quell.monitors.location;

import rx.Observable;

public interface LocationManager {
    Observable<Location> currentLocations();
}
