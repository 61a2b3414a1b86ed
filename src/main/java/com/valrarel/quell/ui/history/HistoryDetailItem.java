/*
 * Supplies reactive text for one history detail entry. Subclasses must give title and value
 * signals; by default the alert text is empty, alert colour and visibility never emit, and the
 * item is visible.
 */
package com.valrarel.quell.ui.history;

import android.view.View;

import rx.Observable;

abstract public class HistoryDetailItem {

    public abstract Observable<String> titleTextSignal();
    public abstract Observable<String> valueTextSignal();

    public Observable<String> alertTextSignal() {
        return Observable.just("");
    }

    public Observable<Integer> alertTextColorSignal() {
        // An empty signal emits nothing, so a subscriber sees no colour at all rather than a
        // default one.
        return Observable.empty();
    }

    public Observable<Integer> alertTextVisibilitySignal() {
        return Observable.empty();
    }

    public Observable<Integer> visibilitySignal() {
        return Observable.just(View.VISIBLE);
    }

}
