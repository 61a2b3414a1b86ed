package com.valrarel.quell.ui.list;

public interface DynamicListRowItem {

    /**
     * A short label for the row, used in log output and as the adapter's item. This is mostly just for debugging.
     */
    String testingLabel();

    /**
     * Rows with the same index are grouped into one section; only indices 0 to 9 are ever shown by
     * the binding store.
     */
    int sectionIndex();
}
