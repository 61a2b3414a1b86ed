package com.valrarel.quell.ui.list;

import com.valrarel.quell.R;

import org.immutables.value.Value;

import rx.Observable;

/**
 * A row of an index-based list that shows only a title and runs its click signal when tapped.
 */
@Value.Immutable
public interface TitleOnlyRowItem {

    int titleId();

    String testingLabel();

    Observable<Void> handleClickSignal();

    /**
     * A blank row whose click does nothing, to stand in for positions outside the list.
     */
    static TitleOnlyRowItem emptyRow() {
        // The click signal completes at once without emitting, so tapping the row triggers
        // nothing. The label is empty.
        return ImmutableTitleOnlyRowItem.builder()
                .titleId(R.string.blank)
                .testingLabel("")
                .handleClickSignal(Observable.empty())
                .build();
    }
}
