/*
 * Exposes the alert, title and value texts of one activity history row as Observables, so a view
 * can redraw whenever any of them changes.
 */
package com.valrarel.quell.history;

import rx.Observable;

public interface ActivityHistoryRowItem
{
    Observable<String> alertTextSignal();
    Observable<String> titleTextSignal();
    Observable<CharSequence> valueTextSignal();
}
