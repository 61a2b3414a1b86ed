/*
 * Defines, for a value type M, the six signals a detail entry needs: title, value, alert text,
 * alert colour, alert visibility and overall visibility. These are the same signals
 * HistoryDetailItem offers, but with each method taking the value.
 */
package com.valrarel.quell.ui.history;

import rx.Observable;

/**
 * M is bound to the HistoryDetailValueType marker interface, so only types declared as detail
 * values can be passed.
 */
public interface HistoryDetailViewModel<M extends HistoryDetailValueType> {
    Observable<String> titleTextSignalForValue(M detailValue);
    Observable<String> valueTextSignalForValue(M detailValue);
    Observable<String> alertTextSignalForValue(M detailValue);
    Observable<Integer> alertTextColorSignalForValue(M detailValue);
    Observable<Integer> alertTextVisibilitySignalForValue(M detailValue);
    Observable<Integer> visibilitySignalForValue(M detailValue);
}
