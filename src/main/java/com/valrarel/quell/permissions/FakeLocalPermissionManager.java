/*
 * Implements LocalPermissionManager without touching Android: the reported notification status
 * starts as AUTHORIZED and can be changed through the setter, and opening settings only counts
 * calls so that callers can check how many times it happened.
 */
package com.valrarel.quell.permissions;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FakeLocalPermissionManager implements LocalPermissionManager {

    private AuthorizationStatusType notificationPermissionStatus;
    private AtomicInteger countOpenSystemSettingsForNotificationPermission;

    @Inject
    public FakeLocalPermissionManager() {
        this.notificationPermissionStatus = AuthorizationStatusType.AUTHORIZED;
        countOpenSystemSettingsForNotificationPermission = new AtomicInteger(0);
    }

    @Override
    public Observable<AuthorizationStatusType> notificationPermissionStatus() {
        // The status is read when this method is called, not on subscription, so a later setter
        // call does not change an Observable already returned.
        return Observable.just(this.notificationPermissionStatus);
    }

    @Override
    public void openSystemSettingsForNotificationPermission() {
       this.countOpenSystemSettingsForNotificationPermission.incrementAndGet();
    }


    public void setNotificationPermissionStatus(AuthorizationStatusType status) {
        this.notificationPermissionStatus = status;
    }
    public int countOpenSystemSettingsForNotificationPermission() {
        return this.countOpenSystemSettingsForNotificationPermission.get();
    }
}
