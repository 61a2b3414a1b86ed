/*
 * Describes one settings row: title resource, detail text stream, tap action and whether it shows.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.ui.list.DynamicListRowItem;

import rx.Observable;

public interface SettingsRowItem extends DynamicListRowItem {

    int textId();
    Observable<String> detailTextSignal();
    Observable<Void> handleClickSignal();
    boolean available();

}
