/*
 * Reads notification permission status and opens the system settings for it.
 */
package com.valrarel.quell.permissions;

import rx.Observable;

public interface LocalPermissionManager {

    Observable<AuthorizationStatusType> notificationPermissionStatus();
    void openSystemSettingsForNotificationPermission();

}
