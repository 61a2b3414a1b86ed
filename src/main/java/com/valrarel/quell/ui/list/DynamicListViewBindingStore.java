/*
 * Maps a flat list position onto sections that each hold an optional header followed by their
 * rows, for use by a list adapter. Rows are grouped into a map keyed by section index, and header
 * layout ids are keyed by the same index. The three position lookups share one walk over sections
 * in ascending order and answer which kind of item, which row, or which header layout sits at a
 * position, while countRowsAndHeaders gives the total. The row map can be swapped with
 * setRowsBySection while the header ids stay fixed.
 */
package com.valrarel.quell.ui.list;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;

public class DynamicListViewBindingStore<T> {

    /** Row type constant for a header view. */
    public static final int VIEW_TYPE_HEADER = 0;

    /** Row type constant for a row view. */
    public static final int VIEW_TYPE_ROW = 1;

    /**
     * Bounds the section walk, so the position lookups only visit section indices 0 through 9.
     */
    private static final int SAFETY_CUTOFF = 10;

    private final Map<Integer, Integer> headerViewLayoutIds;
    private Map<Integer, List<T>> rowsBySection;

    public DynamicListViewBindingStore(Map<Integer, Integer> headerViewLayoutIds, Map<Integer, List<T>> rowsBySection) {
        this.headerViewLayoutIds = headerViewLayoutIds;
        this.rowsBySection = rowsBySection;
    }

    public void setRowsBySection(Map<Integer, List<T>> rowsBySection) {
        this.rowsBySection = rowsBySection;
    }

    public boolean hasSection(int section) {
        return rowsBySection.containsKey(section);
    }

    public boolean hasHeaderForSection(int section) {
        return headerViewLayoutIds.containsKey(section);
    }

    /**
     * Example: section 0 has a header and 2 rows, and section 2 has 3 rows and no header. Position
     * 0 is the header, and 1 and 2 are rows. Position 3 drops by 2 rows and 1 header to 0, skips
     * absent section 1, and lands on a row in section 2. Position 6 runs past every section and
     * yields -1.
     */
    public int viewTypeAtPosition(int position) {
        for ( int section=0; section < SAFETY_CUTOFF; section++ ) {
            if ( !hasSection(section) ) {
                continue;
            }

            boolean hasHeader = hasHeaderForSection(section);
            List<T> rows = rowsBySection.get(section);

            if ( hasHeader ) {
                if ( position == 0 ) {
                    return VIEW_TYPE_HEADER;

                } else if ( position <= rows.size() ) {
                    return VIEW_TYPE_ROW;

                }
            } else if ( position < rows.size() ) {
                return VIEW_TYPE_ROW;

            }

            // Reached only when this section did not claim the position, so its rows and header
            // slot are subtracted before the next section is tried.
            position -= rows.size();

            if ( hasHeader ) {
                position--;
            }
        }

        return -1;
    }

    public T rowAtPosition(int position) {
        for ( int section=0; section < SAFETY_CUTOFF; section++ ) {
            if ( !hasSection(section) ) {
                continue;
            }

            boolean hasHeader = hasHeaderForSection(section);
            List<T> rows = rowsBySection.get(section);

            if ( hasHeader ) {
                if ( position == 0 ) {
                    // A header slot has no row item, and with a header present the row index is
                    // shifted down by one.
                    return null;

                } else if ( position <= rows.size() ) {
                    return rows.get(position - 1);

                }
            } else if ( position < rows.size() ) {
                return rows.get(position);

            }

            position -= rows.size();

            if ( hasHeader ) {
                position--;
            }
        }

        return null;
    }

    public Integer headerAtPosition(int position) {
        for ( int section=0; section < SAFETY_CUTOFF; section++ ) {
            if ( !hasSection(section) ) {
                continue;
            }

            boolean hasHeader = hasHeaderForSection(section);
            List<T> rows = rowsBySection.get(section);

            if ( hasHeader ) {
                if ( position == 0 ) {
                    return headerViewLayoutIds.get(section);

                } else if ( position <= rows.size() ) {
                    // -1 marks a row slot; the layout id is returned only for header slots.
                    return -1;

                }
            } else if ( position < rows.size() ) {
                return -1;

            }

            position -= rows.size();

            if ( hasHeader ) {
                position--;
            }
        }

        // Null means the position lies beyond every visited section.
        return null;
    }

    public int countRowsAndHeaders() {
        // A header is counted only when its section has rows, because the position walk skips
        // sections absent from the row map.
        Collection<Integer> headersWithRows = Collections2.filter(
                headerViewLayoutIds.keySet(),
                this::hasSection
        );

        // Sums the sizes of all section lists; an empty map gives 0.
        int numRows = Observable.from(rowsBySection.values())
                                .map(List::size)
                                .collect(() -> new AtomicInteger(0), AtomicInteger::addAndGet)
                                .map(AtomicInteger::get)
                                .toBlocking()
                                .first();

        return headersWithRows.size() + numRows;
    }

    /**
     * Groups rows by sectionIndex, keeping their input order within each section.
     */
    public static <R extends DynamicListRowItem> Map<Integer, List<R>> denormalizeRows(List<R> rows) {
        HashMap<Integer, ImmutableList.Builder<R>> rowBuilderMap = Maps.newHashMap();
        for ( R row : rows ) {
            ImmutableList.Builder<R> rowBuilder;
            if ( rowBuilderMap.containsKey(row.sectionIndex()) ) {
                rowBuilder = rowBuilderMap.get(row.sectionIndex());

            } else {
                rowBuilder = ImmutableList.builder();
                rowBuilderMap.put(row.sectionIndex(), rowBuilder);
            }

            rowBuilder.add(row);
        }

        // Each builder is built into an immutable list, and the result is an immutable map.
        return ImmutableMap.copyOf(
                Maps.transformValues(rowBuilderMap, ImmutableList.Builder::build)
        );
    }

}
