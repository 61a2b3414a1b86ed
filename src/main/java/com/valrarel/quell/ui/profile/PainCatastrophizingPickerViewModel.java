/*
 * Feeds a list a fixed five rows that never change, labelled for testing with their index in the
 * default locale.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.list.ListViewModel;

import java.util.Locale;

import rx.Observable;

public class PainCatastrophizingPickerViewModel implements ListViewModel {

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // The empty signal completes at once, so no data-change refresh is ever triggered.
        return Observable.empty();
    }

    @Override
    public int numberOfRowsInList() {
        return 5;
    }

    @Override
    public String getTestingLabel(int index) {
        return String.format(Locale.getDefault(), "Row %d", index);
    }
}
