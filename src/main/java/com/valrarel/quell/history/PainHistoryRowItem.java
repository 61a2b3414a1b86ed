/*
 * Row of the pain history list that exposes its title and detail text as signals.
 */
package com.valrarel.quell.history;

import rx.Observable;

public interface PainHistoryRowItem {
    Observable<String> textLabelSignal();
    Observable<CharSequence> detailTextLabelSignal();
}
