/*
 * Android implementation of LocalPermissionManager: the status comes from
 * NotificationManagerCompat's areNotificationsEnabled, with true mapped to AUTHORIZED and false to
 * DENIED, and the settings action opens this app's details screen in system settings.
 */
package com.valrarel.quell.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocalPermissionManagerImpl implements LocalPermissionManager {
    private Context androidContext;

    @Inject
    public LocalPermissionManagerImpl(Context context) {
        this.androidContext = context;
    }

    @Override
    public Observable<AuthorizationStatusType> notificationPermissionStatus() {

        // Deferred so the check runs at each subscription and reflects the setting at that moment.
        return Observable.defer(() -> Observable.just(
                NotificationManagerCompat.from(this.androidContext).areNotificationsEnabled()
        )
                .map((Boolean enabled) -> enabled ? AuthorizationStatusType.AUTHORIZED : AuthorizationStatusType.DENIED));

    }

    @Override
    public void openSystemSettingsForNotificationPermission() {


        Uri uri = Uri.fromParts("package", this.androidContext.getPackageName(), null);

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        // Starting an activity from a Context that is not an Activity throws unless NEW_TASK is
        // set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        this.androidContext.startActivity(intent);

    }

}
