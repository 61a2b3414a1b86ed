package com.valrarel.quell.ui.list;

import com.valrarel.quell.rx.RxInputCommand;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * <p>
 * Represents a UI ViewModel class that describes a dynamic, sectioned list-view.
 * <p>
 * The list view is segmented by {@link DynamicListRowItem#sectionIndex()}.
 */
public interface DynamicListViewModel<I extends DynamicListRowItem> {

    /**
     * Returns an {@link Observable} that will update with new rows.
     */
    Observable<List<I>> rowsSignal();

    /**
     * Returns the command that is executed with the row item when a row is clicked. Its
     * {@link RxInputCommand#enabledSignal()} controls whether the list view is enabled.
     */
    RxInputCommand<?, I> selectItemCommand();

    /**
     * Returns a mapping that associates a section with the layout id of its header view (if it has one).
     * <br/>
     * For example, '1': R.layout.page_header. The final rendering of the list would look like this:
     * <br/>
     * <br/>
     * <b>Section 1</b>
     * <ul>
     *     <li>Row 1 in Section 1</li>
     *         <li>...</li>
     *     <li>Row <b>x</b> in Section 1</li>
     * </ul>
     *
     * If no headers should be shown, return an empty map.
     */
    Map<Integer, Integer> headerViewLayoutIds();

    /**
     * An optional second command for the rows; {@code null} unless overridden.
     */
    default RxInputCommand<?, I> switchItemCommand() { return null; }

}
