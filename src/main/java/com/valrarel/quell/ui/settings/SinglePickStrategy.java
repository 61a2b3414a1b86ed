/*
 * Supplies a single-pick list's header text, current value, ordered options, footer layout and row
 * holder class, plus persistSelection, which returns an observable for saving a choice.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.ui.list.RowViewHolder;

import java.util.List;

import rx.Observable;

public interface SinglePickStrategy {

    Observable<String> headerTextSignal();
    Observable<SinglePickEnum> currentSettingSignal();
    Observable<List<SinglePickOption>> orderedSettingsInfoSignal();
    Observable<Void> persistSelection(SinglePickEnum selection);
    Observable<Integer> footerLayoutIdSignal();
    <V extends RowViewHolder.TitleDetailRow> Class<V> rowViewHolderClass();
}
