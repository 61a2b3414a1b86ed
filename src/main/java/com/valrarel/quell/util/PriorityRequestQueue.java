package com.valrarel.quell.util;

import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * A class to implement a two-tier Priority Request Queue. Request bassed in calls to
 * createRequest are executed in FIFO order. Calls to createHighPriorityRequest are executed
 * before the FIFO ordered requests.
 * Note: No interleaving is performed, i.e. If an FIFO request is in the middle of
 * being executed when a high priority request arrives, the high priority request will have
 * to wait for the original request to complete.
 */
public class PriorityRequestQueue {
    /**
     * Guarded by lock; true from the moment one request is handed to executeNextRequest until the
     * queues are found empty, so only one request runs at a time.
     */
    private boolean running = false;
    private boolean shutdown = false;
    /**
     * A fair single permit used as a mutex, so waiting callers get the lock in arrival order.
     */
    private final Semaphore lock = new Semaphore(1, true);
    private final Queue<PriorityRequest> highPriorityQueue = new ArrayDeque<>();
    private final Queue<PriorityRequest> normalPriorityQueue = new ArrayDeque<>();
    /**
     * Starts with false so takeUntil only fires after shutdown pushes true; a BehaviorSubject also
     * replays true to anything subscribing after shutdown.
     */
    private SerializedSubject<Boolean, Boolean> shutdownSignal = new SerializedSubject<>(BehaviorSubject.create(false));
    String name;

    @Inject
    public PriorityRequestQueue() {}

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stops running requests through the shutdown signal, and any request still queued is
     * unsubscribed the next time the queue is polled.
     */
    public void shutdown() {
        shutdown = true;
        shutdownSignal.onNext(true);
    }

    /**
     * Create a normal priority request.
     * @param signal the Observable time sequence you are waiting for.
     * @param message A log message so you can see which specific requests are getting made.
     * @param <T> The type of Observable
     * @return an Observable you can subscribe to
     */
    public <T> Observable<T> createRequest(Observable<T> signal, String message) {
        return createRequest(signal, normalPriorityQueue, message);
    }

    /**
     * Create a high priority request.
     *
     * High priority requests get pushed to the front of the request queue.
     * It will not run ahead of an non-high priority request if that FIFO request is in middle of
     * being executed.
     * @param signal the Observable time sequence to wait for.
     * @param message A log message so you can see which specific requests are getting made.
     * @param <T> the type of Observable
     * @return an Observable to Subscribe to.
     */
    public <T> Observable<T> createHighPriorityRequest(Observable<T> signal, String message) {
        return createRequest(signal, highPriorityQueue, message);
    }

    /**
     * Nothing is queued until the returned Observable is subscribed; each subscription adds its
     * own request.
     */
    private <T> Observable<T> createRequest(Observable<T> signal, Queue<PriorityRequest> queue, String message) {
        return Observable.<T>create(subscriber -> {
            PriorityRequest<T> request = new PriorityRequest<>(signal, subscriber, message);
            // Unsubscribing only marks the request cancelled; it is skipped when polled rather
            // than taken out of the queue.
            subscriber.add(new Subscription() {
                @Override
                public void unsubscribe() {
                    request.cancelled(true);
                }

                @Override
                public boolean isUnsubscribed() {
                    return false;
                }
            });
            boolean shouldExecute;
            lock.acquireUninterruptibly();
            try {
                queue.add(request);
                Timber.v("(%s) Added request (%s). Currently running: %b", name, request.message(), running);
                // Only the caller that flips running from false to true starts the executor, so at
                // most one execution loop exists.
                if (!running) {
                    running = true;
                    shouldExecute = true;
                } else {
                    shouldExecute = false;
                }
            } finally {
                lock.release();
            }
            if (shouldExecute) {
                executeNextRequest();
            }
        }).takeUntil(shutdownSignal.filter(b -> b));
    }

    /**
     * Runs queued requests one after another: each pass takes one request, and repeat() starts the
     * next pass when the previous one completes.
     */
    private void executeNextRequest() {
        Observable.<RxUnit>create(subscriber -> {
            PriorityRequest request;
            lock.acquireUninterruptibly();
            // take(1) stops the loop at the first onNext, which is emitted only here and when the
            // queues are empty.
            if (!running) {
                lock.release();
                subscriber.onNext(RxUnit.UNIT);
                subscriber.onCompleted();
            } else {
                try {
                    request = nextRequest();
                    if (request == null) {
                        // Cleared under the lock so that a request added after this sees running
                        // false and starts a new loop.
                        running = false;
                    } else {
                        assert !request.isCancelled();
                    }
                } finally {
                    lock.release();
                }
                if (request != null) {
                    // A request may be cancelled after it was polled but before it runs;
                    // completing without onNext moves on to the next request.
                    if (request.subscriber().isUnsubscribed() || request.isCancelled()) {
                        subscriber.onCompleted();
                    } else {
                        Subscriber executeNextSubscriber = new Subscriber() {
                            @Override
                            public void onStart() {
                                Timber.v("(%s) Executing request (%s)", name, request.message());
                                super.onStart();
                                request.subscriber().onStart();
                            }

                            @Override
                            public void onCompleted() {
                                request.subscriber().onCompleted();
                                // Completing this pass without onNext makes repeat() fetch the
                                // next request; an error is forwarded to the caller the same way.
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                request.subscriber().onError(e);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onNext(Object o) {
                                request.subscriber().onNext(o);
                            }
                        };
                        // If the request is unsubscribed mid-run, the queue still advances to the
                        // next request.
                        executeNextSubscriber.add(Subscriptions.create(() -> {
                            subscriber.onCompleted();
                        }));

                        request.subscriber().add(new Subscription() {
                            @Override
                            public void unsubscribe() {
                                executeNextSubscriber.unsubscribe();
                            }

                            @Override
                            public boolean isUnsubscribed() {
                                return false;
                            }
                        });
                        // The request signal runs on the io scheduler and is cut short by
                        // shutdown; the buffer keeps a fast signal from overflowing the observeOn
                        // step.
                        Observable<Object> signalObservable = request.signal()
                                .takeUntil(shutdownSignal.filter(b -> b))
                                .subscribeOn(Schedulers.io())
                                .onBackpressureBuffer()
                                .observeOn(Schedulers.io());
                        signalObservable.unsafeSubscribe(executeNextSubscriber);
                    }
                } else {
                    subscriber.onNext(RxUnit.UNIT);
                    subscriber.onCompleted();
                }
            }
        }).onBackpressureBuffer()
                .doOnError(e -> {
                    Timber.d("Error in the execute signal! This will stop it and it won't keep looking for work. Running: %b", running);
                })
                .onErrorResumeNext(Observable.empty())
                .repeat()
                .take(1)
                .subscribe(RxUtils.defaultObserver());
    }

    /**
     * High priority requests are always taken first; normal ones only when the high priority queue
     * is empty.
     */
    private PriorityRequest nextRequest() {
        PriorityRequest request = nextRequest(highPriorityQueue);
        return (request != null) ? request : nextRequest(normalPriorityQueue);
    }

    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    private PriorityRequest nextRequest(Queue<PriorityRequest> queue) {
        boolean cancelled;
        do {
            PriorityRequest request = queue.poll();
            cancelled = !(request == null || (!request.isCancelled() && !shutdown));
            if (cancelled) {
                if (shutdown) {
                    request.cancelled = true;
                    request.subscriber.unsubscribe();
                }
                Timber.v("(%s) Request was cancelled, not going to execute it (%s)", name, request.message());
            } else {
                return request;
            }
        } while (true);
    }

    static class PriorityRequest<T> {
        private final Observable<T> signal;
        private final Subscriber<? super T> subscriber;
        private final String message;
        /**
         * Written from unsubscribe callbacks and read by the executor, partly outside the lock.
         */
        private boolean cancelled = false;

        public PriorityRequest(Observable<T> signal, Subscriber<? super T> subscriber, String message) {
            this.signal = signal;
            this.subscriber = subscriber;
            this.message = message;
        }

        public Observable<T> signal() {
            return signal;
        }

        public Subscriber<? super T> subscriber() {
            return subscriber;
        }

        public String message() {
            return message;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public void cancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }
    }
}
