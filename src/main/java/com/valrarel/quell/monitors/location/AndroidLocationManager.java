/*
 * Bridges Android's platform location service into an RxJava stream of Location values.
 * Subscribing to currentLocations registers this object as a coarse-accuracy listener on the main
 * looper. Each onLocationChanged fix becomes an ImmutableLocation and is pushed through a shared
 * PublishSubject. Unsubscribing removes the listener. Registration errors reach the subscriber as
 * onError, while removal errors are only logged.
 */
package com.valrarel.quell.monitors.location;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.os.Bundle;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

@Singleton
public class AndroidLocationManager implements LocationManager, LocationListener {

    private final Context androidContext;
    /**
     * Shared by every subscriber of currentLocations. As a PublishSubject it delivers only fixes
     * that arrive after a subscriber joined and replays nothing.
     */
    private final PublishSubject<Location> didUpdateLocationsSubject;

    @Inject
    public AndroidLocationManager(Context androidContext) {
        this.androidContext = androidContext;
        didUpdateLocationsSubject = PublishSubject.create();
    }

    @Override
    public Observable<Location> currentLocations() {
        // This is to force updates to occur on main thread, observers get notified asynchronously
        Observable<Location> mainThreadUpdates =
                didUpdateLocationsSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(ignore -> {})
                        .ignoreElements();

        // Merge subscribes to the subject first, so it is already listening when the deferred
        // request later runs on the main thread. The request source either completes without
        // items, which leaves fixes flowing, or errors and ends the merged stream.
        return Observable.merge(
                didUpdateLocationsSubject,
                mainThreadUpdates,
                startUpdatingLocation().cast(Location.class))
                .doOnUnsubscribe(() -> {
                    Timber.i("Calling stopUpdatingLocation");
                    stopUpdatingLocation();
                })
                // this ensures stopUpdatingLocation() gets called on the main thread
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes the registrations for this listener. A SecurityException or any other failure is
     * logged and swallowed, so unsubscribing does not throw.
     */
    private void stopUpdatingLocation() {
        Timber.d("Stop updating location");

        // TODO: restrict errors better
        try {
            android.location.LocationManager locationManager =
                    (android.location.LocationManager)
                            androidContext.getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(this);
        } catch (SecurityException security) {
            Timber.i("Security Exception, so not stopping location: %s", security.getMessage());
        } catch (Exception e) {
            Timber.e(e, "Unexpected exception trying to stop location updates");
        }

    }

    private Observable<Void> startUpdatingLocation() {
        // Deferred so the request happens at subscription time rather than when currentLocations
        // is called, and subscribeOn moves it to the main thread.
        return Observable.<Void>defer(() -> {

            Timber.d("Start updating location");

            // TODO: restrict errors better
            try {
                android.location.LocationManager locationManager =
                        (android.location.LocationManager)
                                androidContext.getSystemService(Context.LOCATION_SERVICE);

                // Coarse accuracy, a one-second minimum interval and zero minimum distance, so
                // fixes can keep arriving while the device is stationary. Callbacks come on the
                // main looper.
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);

                // min desired time (ms), min distance (m), criteria, listener, looper
                locationManager.requestLocationUpdates(
                        1000L,
                        0.0F,
                        criteria,
                        this,
                        androidContext.getMainLooper());
            } catch (SecurityException security) {
                Timber.i("Security Exception, so not getting location: %s", security.getMessage());
                return Observable.error(security);
            } catch (Exception e) {
                Timber.e(e, "Unexpected exception trying to get location info");
                return Observable.error(e);
            }

            return Observable.empty();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onLocationChanged(android.location.Location newAndroidLocation) {
        // Every field is copied, so time, accuracy and provider are all present in the result.
        // Android reports an accuracy of 0 when none is known.
        ImmutableLocation newLocation = ImmutableLocation.builder()
                .latitude(newAndroidLocation.getLatitude())
                .longitude(newAndroidLocation.getLongitude())
                .elapsedRealtimeNanos(newAndroidLocation.getElapsedRealtimeNanos())
                .accuracy(newAndroidLocation.getAccuracy())
                .provider(newAndroidLocation.getProvider())
                .build();
        Timber.d("Location changed: %s", newAndroidLocation);
        didUpdateLocationsSubject.onNext(newLocation);
    }

    /**
     * Status and provider enable/disable changes are ignored; only fixes are forwarded.
     */
    @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override public void onProviderEnabled(String provider) {}
    @Override public void onProviderDisabled(String provider) {}
}
