/*
 * Singleton that passes each dialog's observable and its ID to a PriorityRequestQueue, and returns
 * the observable the queue creates for that request.
 */
package com.valrarel.quell.ui.util;

import com.valrarel.quell.util.PriorityRequestQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DialogQueue {
    private final PriorityRequestQueue queue;

    @Inject
    public DialogQueue(PriorityRequestQueue queue) {
        this.queue = queue;
    }

    public Observable<Void> enqueue(Observable<Void> dialogObservable, String dialogID) {
        return queue.createRequest(dialogObservable, dialogID);
    }
}
