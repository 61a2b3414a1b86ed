/*
 * In-process broadcast bus: posts push notifications into one shared subject, and subscribers
 * receive them on the io scheduler, either all of them or only one type's payloads. Posting is
 * lazy, so nothing is sent until the returned Observable is subscribed.
 */
package com.valrarel.quell.notification;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

@Singleton
public class NotificationCenter {
    /**
     * Serialized so posts from several threads reach subscribers one at a time; as a
     * PublishSubject it keeps nothing for subscribers that arrive later.
     */
    private Subject<Notification, Notification> subject = new SerializedSubject<>(PublishSubject.create());

    @Inject
    public NotificationCenter() { }

    public Observable<Void> postNotification(final Notification notification) {
        // Deferred, so each subscription posts the notification once more; the result then
        // completes without items.
        return Observable.defer(() -> {
            subject.onNext(notification);
            return Observable.empty();
        });
    }

    public Observable<Void> postNotification(final NotificationType type) {
        return postNotification(type, null);
    }

    public Observable<Void> postNotification(final NotificationType type,
                                             final Object value) {
        return postNotification(ImmutableNotification.of(type, value));
    }

    public Observable<Notification> notificationsSignal() {
        return subject
                .onBackpressureBuffer()
                .observeOn(Schedulers.io())
                .asObservable();
    }

    public Observable<Object> notificationSignal(final NotificationType type) {
        // Types are compared by identity, and only the payload is passed on, which may be null.
        return notificationsSignal()
                .filter(notification -> notification.type() == type)
                .map(Notification::object);
    }
}
