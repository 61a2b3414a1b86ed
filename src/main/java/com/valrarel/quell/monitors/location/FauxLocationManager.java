/*
 * LocationManager fed by hand. setLocation pushes into a BehaviorSubject, so each new subscriber
 * first receives the latest location and then later ones. Before any setLocation, nothing is
 * emitted.
 */
package com.valrarel.quell.monitors.location;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@Singleton
public class FauxLocationManager implements LocationManager {

    private BehaviorSubject<Location> currentLocationSubject;

    @Inject
    public FauxLocationManager() {
        currentLocationSubject = BehaviorSubject.create();
    }

    @Override
    public Observable<Location> currentLocations() {
        return currentLocationSubject.asObservable();
    }

    public void setLocation(Location location) {
        currentLocationSubject.onNext(location);
    }
}
