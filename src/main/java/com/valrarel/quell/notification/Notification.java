/*
 * Abstract value holding a NotificationType and an optional payload object.
 */
package com.valrarel.quell.notification;

import javax.annotation.Nullable;

public abstract class Notification {
    public abstract NotificationType type();

    @Nullable
    public abstract Object object();
}
