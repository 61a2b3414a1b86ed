package com.valrarel.quell.ui.list;

import rx.Observable;

/**
 * Represents a UI ViewModel class that describes a fixed, index-based list-view. Rows are
 * addressed by their position in the adapter (list header views are not counted).
 *
 * @see ListViewUtils#makeAdapter
 * @see ListViewUtils#bindAdapter(android.widget.ListView, ListViewModel, Observable, Class, rx.functions.Func2)
 */
public interface ListViewModel {

    /**
     * The number of rows the adapter shows.
     */
    int numberOfRowsInList();

    /**
     * Emits whenever the rows have changed and the list must be redrawn.
     */
    Observable<Boolean> dataChangedSignal();

    /**
     * A short label for the row at the given position, used as the adapter's item and in log
     * output.
     */
    String getTestingLabel(int position);
}
