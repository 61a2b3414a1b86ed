/*
 * Drives runtime permission requests for location, Bluetooth and notifications. The location
 * command first checks whether GPS or network location is on, then checks ACCESS_FINE_LOCATION
 * and, when it is missing, asks the fragment to request it and waits for the result, which reaches
 * the waiting chain through a shared PublishSubject fed by onRequestPermissionsResult. A denial
 * that may be retried shows an alert and asks once more, and when location services are off, a
 * granted permission leads to an alert that can open the location settings. Bluetooth and
 * notification requests go through PermissionRequestActivityWrapper instead.
 */
package com.valrarel.quell.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class PermissionManager {
    private final AlertShower alertShower;
    private final Context context;

    private final PermissionRequestActivityWrapper permissionRequestActivityWrapper;
    public static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to pick out location
     * results.
     */
    public static final int PERMISSION_REQUEST_CODE_FINE_LOCATION = 1;

    /**
     * Keeps no values, so a result sent while no chain is subscribed is lost;
     * checkLocationPermission therefore subscribes to it before issuing the request.
     */
    private final PublishSubject<PermissionRequestResult> permissionRequestResultReceived =
            PublishSubject.create();

    private final RxInputCommand<Void, Fragment> checkLocationPermissionGrantedAndOnCommand;

    /**
     * Outcome of one location request: GRANTED, or a denial for which
     * shouldShowRequestPermissionRationale was true (TRY_AGAIN) or false (DONT_TRY_AGAIN).
     */
    public enum PermissionRequestResult {
        GRANTED,
        NOT_GRANTED_TRY_AGAIN,
        NOT_GRANTED_DONT_TRY_AGAIN
    }

    @Inject
    public PermissionManager(Context context,
                             AlertShower alertShower,
                             PermissionRequestActivityWrapper permissionRequestActivityWrapper) {
        this.context = context;
        this.alertShower = alertShower;
        this.permissionRequestActivityWrapper = permissionRequestActivityWrapper;

        // Built once, so every caller gets the same command; its work takes the location fragment
        // and completes without items.
        this.checkLocationPermissionGrantedAndOnCommand = new RxInputCommand<>(locationFragmentContext -> {
            // Below API 23 (M) permissions are granted at install, so there is nothing to ask.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Timber.d("Location permission not required for this version of android");
                return Observable.empty();
            } else {
                return locationServicesEnabledSignal(locationFragmentContext.getActivity())
                        .switchMap(enabled -> {
                        // With services on, only the permission is checked; with services off, the
                        // permission is asked first and the settings alert follows only if it is
                        // granted.
                        if (enabled) {
                            return checkLocationPermission(locationFragmentContext);
                        } else {
                            return checkLocationPermission(locationFragmentContext)
                                    .concatMap(granted -> {
                                        if (granted) {
                                            // Cast only to match the Boolean element type of the
                                            // outer chain; the later ignoreElements discards
                                            // anything it emits.
                                            return requestLocationServices(locationFragmentContext.getActivity()).cast(Boolean.class);
                                        } else {
                                            return Observable.empty();
                                        }
                                    })
                                    .ignoreElements();
                        }
                    }).ignoreElements().cast(Void.class);
            }
        });
    }

    /**
     * Only on API 31 (S) and later, where both Bluetooth permissions are handed to the wrapper's
     * command together; older versions skip the request.
     */
    public void requestBluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionRequestActivityWrapper.requestPermissionCommand().execute(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT});
        }
    }

    /**
     * Below this API level nothing is asked.
     */
    public void requestNotificationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionRequestActivityWrapper.requestPermissionCommand().execute(new String[]{Manifest.permission.POST_NOTIFICATIONS});
        }
    }

    /**
     * Emits true at once if the permission is already held; otherwise it requests it and emits the
     * mapped outcome. The held check runs when this method is called, not at subscription.
     */
    private Observable<Boolean> checkLocationPermission(Fragment locationsFragmentContext) {
        boolean permissionGranted = locationsFragmentContext.getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (permissionGranted) {
            return Observable.just(true);
        } else {
            // take(1) ends on the first result; because mergeWith subscribes to the subject before
            // the request source runs, a result arriving after the request is caught.
            final Observable<PermissionRequestResult> permissionRequestResultObservable =
                    permissionRequestResultReceived
                            .asObservable()
                            .take(1)
                            .mergeWith(
                                    Observable.create(subscriber -> {
                                         Timber.d("Requesting Location Permission...");
                                        requestPermission(locationsFragmentContext);
                                        // Completes right after the request, so the merged stream
                                        // then waits only for the subject's single result.
                                        subscriber.onCompleted();
                                    }).ignoreElements().cast(PermissionRequestResult.class));

            return permissionRequestResultObservable
                    .flatMap((PermissionRequestResult result) -> {
                        Timber.d("Got permission request result: %s", result);
                        switch (result) {
                            case GRANTED:
                                return Observable.just(true);
                            // Shows the explanation alert, then resubscribes to
                            // permissionRequestResultObservable, which issues a fresh request and
                            // maps its result to true only for GRANTED; a second TRY_AGAIN
                            // therefore gives false without another alert.
                            case NOT_GRANTED_TRY_AGAIN: {
                                ImmutableSingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
                                        .title(context.getString(R.string.permission_required_title))
                                        .message(context.getString(R.string.location_required_for_pairing_message))
                                        .buttonTitle(context.getString(R.string.ok))
                                        .build();

                                return alertShower.oneButtonAlert(
                                        alert,
                                        locationsFragmentContext.getActivity()
                                ).cast(Boolean.class)
                                        .concatWith(
                                                permissionRequestResultObservable
                                                        .map(result1 -> result1.equals(PermissionRequestResult.GRANTED)));

                            }
                            // default shares this branch, so any other value also gives false.
                            default:
                            case NOT_GRANTED_DONT_TRY_AGAIN: {
                                return Observable.just(false);
                            }
                        }
                    });
        }
    }

    /**
     * Deferred so the check runs on each subscription; either the GPS provider or the network
     * provider being on counts as enabled.
     */
    private Observable<Boolean> locationServicesEnabledSignal(Activity activityContext) {
        return Observable.defer(() -> {
            Timber.d("Checking if Location Service is turned on...");
            LocationManager locationManager =
                    (LocationManager) activityContext.getSystemService(Context.LOCATION_SERVICE);
            boolean locationServicesEnabled =
                    (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
            Timber.d("Location Service setting is %s", locationServicesEnabled);
            return Observable.just(locationServicesEnabled);
        });
    }

    /**
     * The command attached as dismissCommand opens the location settings screen; this method
     * itself only asks AlertShower to show the alert.
     */
    private Observable<Void> requestLocationServices(Activity activityContext) {
        return Observable.defer(() -> {
            Timber.d("Requesting that the user enable location services");

            ImmutableSingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
                    .title(context.getString(R.string.turn_on_location))
                    .message(context.getString(R.string.turn_on_location_message))
                    .buttonTitle(context.getString(R.string.ok))
                    .dismissCommand(new RxCommand<>(
                            Observable.defer(() -> {
                                Timber.d("Starting Location Settings activity...");
                                activityContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                return Observable.empty();
                            })
                    ))
                    .build();

            return alertShower.oneButtonAlert(
                    alert,
                    activityContext
            );
        });
    }

    /**
     * Feeds a result into the subject; if no chain is waiting, the value is dropped.
     */
    public void locationPermissionRequestResultReceived(PermissionRequestResult permissionRequestResult) {
        permissionRequestResultReceived.onNext(permissionRequestResult);
    }

    public RxInputCommand<Void, Fragment> checkLocationPermissionGrantedAndOnCommand() {
        return checkLocationPermissionGrantedAndOnCommand;
    }

    /**
     * Issued through the fragment, so the outcome comes back to that fragment with
     * PERMISSION_REQUEST_CODE_FINE_LOCATION; it reaches this class only when passed on to
     * onRequestPermissionsResult or locationPermissionRequestResultReceived.
     */
    private void requestPermission(Fragment locationFragmentContext) {
        locationFragmentContext.requestPermissions(
                new String[]{LOCATION_PERMISSION},
                PERMISSION_REQUEST_CODE_FINE_LOCATION
        );
    }

    public void onRequestPermissionsResult(Activity activityContext,
                                           int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        Timber.d("onRequestPermissionResult callback fired");
        // Results for other request codes are ignored and leave any waiting chain waiting.
        if (requestCode == PERMISSION_REQUEST_CODE_FINE_LOCATION) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("The user has granted permission to use Location");
                locationPermissionRequestResultReceived(PermissionRequestResult.GRANTED);
            } else {
                Timber.w("The user has denied permission to use Location");
                // The rationale flag is false once the user chose not to be asked again, so that
                // case becomes DONT_TRY_AGAIN and the chain emits false without an alert.
                if (activityContext.shouldShowRequestPermissionRationale(LOCATION_PERMISSION)) {
                    locationPermissionRequestResultReceived(PermissionRequestResult.NOT_GRANTED_TRY_AGAIN);
                } else {
                    locationPermissionRequestResultReceived(PermissionRequestResult.NOT_GRANTED_DONT_TRY_AGAIN);
                }
            }
        }
    }
}
