/*
 * Merges three MultiPickViewModel pickers, possibly over different value types, into one
 * three-section list. Rows from each picker are rewrapped with section index 0, 1 or 2. The select
 * and switch commands use that index to pass the wrapped row back to the picker it came from.
 * Sections 1 and 2 appear only while their picker reports itself available, and the action bar
 * title comes from the first picker.
 */
package com.valrarel.quell.ui.multipick;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.list.DynamicListViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MultiStageMultiPickViewModel<A, B, C> implements DynamicListViewModel<MultiStageMultiPickRowItem> {

    private final MultiPickViewModel<A> viewModel0;
    private final MultiPickViewModel<B> viewModel1;
    private final MultiPickViewModel<C> viewModel2;
    private RxInputCommand<Void, MultiStageMultiPickRowItem> selectItemCommand;
    private RxInputCommand<Void, MultiStageMultiPickRowItem> switchItemCommand;

    @Inject
    public MultiStageMultiPickViewModel(MultiPickViewModel<A> viewModel0,
                                        MultiPickViewModel<B> viewModel1,
                                        MultiPickViewModel<C> viewModel2) {
        this.viewModel0 = viewModel0;
        this.viewModel1 = viewModel1;
        this.viewModel2 = viewModel2;
        // Index 0, 1 and 2 map to viewModel0, viewModel1 and viewModel2; any other index does
        // nothing and completes at once. The switch command below routes the same way.
        this.selectItemCommand = new RxInputCommand<>(rowItem -> {
            int sectionIndex = rowItem.sectionIndex();
            switch (sectionIndex) {
                case 0:
                    return forwardItemSelection(this.viewModel0, rowItem.item());
                case 1:
                    return forwardItemSelection(this.viewModel1, rowItem.item());
                case 2:
                    return forwardItemSelection(this.viewModel2, rowItem.item());
                default:
                    return Observable.empty();
            }
        });
        this.switchItemCommand = new RxInputCommand<>(rowItem -> {
            int sectionIndex = rowItem.sectionIndex();
            switch (sectionIndex) {
                case 0:
                    return forwardItemSwitchCommand(this.viewModel0, rowItem.item());
                case 1:
                    return forwardItemSwitchCommand(this.viewModel1, rowItem.item());
                case 2:
                    return forwardItemSwitchCommand(this.viewModel2, rowItem.item());
                default:
                    return Observable.empty();
            }
        });
    }

    /**
     * Fires the picker's command and returns empty, so the outer command completes without waiting
     * for the picker's update. The unchecked cast holds because section n rows are wrapped only
     * from viewModel n's rows in mapRowsToSection.
     */
    private static <T> Observable<Void> forwardItemSelection(final MultiPickViewModel<T> viewModel,
                                                             final MultiPickRowItem<?> rowItem) {
        //noinspection unchecked
        viewModel.selectItemCommand().execute((MultiPickRowItem<T>)rowItem);
        return Observable.empty();
    }

    private static <T> Observable<Void> forwardItemSwitchCommand(final MultiPickViewModel<T> viewModel,
                                                                 final MultiPickRowItem<?> rowItem) {
        //noinspection unchecked
        viewModel.switchItemCommand().execute((MultiPickRowItem<T>)rowItem);
        return Observable.empty();
    }

    @Override
    public Map<Integer, Integer> headerViewLayoutIds() {
        // Each picker puts its only header under key 0, and those become keys 0, 1 and 2 here.
        // ImmutableMap rejects null values, so a picker without a key 0 entry makes this throw.
        return ImmutableMap.<Integer, Integer>builder()
                .put(0, viewModel0.headerViewLayoutIds().get(0))
                .put(1, viewModel1.headerViewLayoutIds().get(0))
                .put(2, viewModel2.headerViewLayoutIds().get(0))
                .build();
    }

    @Override
    public Observable<List<MultiStageMultiPickRowItem>> rowsSignal() {
        // A new combined observable is built on every call. Section 0 is always shown. Sections 1
        // and 2 switch between their rows and an empty list as availability changes, and switchMap
        // drops the old row stream when it flips.
        final Observable<List<MultiStageMultiPickRowItem>> rowsSignal0 =
                mapRowsToSection(viewModel0.rowsSignal(), 0);
        final Observable<List<MultiStageMultiPickRowItem>> rowsSignal1 =
                viewModel1.availabilitySignal().switchMap(available -> {
                    if (available) {
                        return mapRowsToSection(viewModel1.rowsSignal(), 1);
                    } else {
                        return Observable.just(Collections.emptyList());
                    }
                });
        final Observable<List<MultiStageMultiPickRowItem>> rowsSignal2 =
                viewModel2.availabilitySignal().switchMap(available -> {
                    if (available) {
                        return mapRowsToSection(viewModel2.rowsSignal(), 2);
                    } else {
                        return Observable.just(Collections.emptyList());
                    }
                });

        // Nothing is emitted until each section has emitted once; the lists are then concatenated
        // in section order. Example: 3 rows in section 0, section 1 unavailable and 2 rows in
        // section 2 give 5 rows with indices 0, 0, 0, 2, 2.
        return Observable.combineLatest(rowsSignal0, rowsSignal1, rowsSignal2, (list0, list1, list2) ->
                ImmutableList
                        .<MultiStageMultiPickRowItem>builder()
                        .addAll(list0)
                        .addAll(list1)
                        .addAll(list2)
                        .build()
        );
    }

    private static <T> Observable<List<MultiStageMultiPickRowItem>> mapRowsToSection(
            Observable<List<MultiPickRowItem<T>>> rowsSignal, int sectionIndex) {
        // switchMap discards an unfinished rewrap when the picker emits a newer list; each rewrap
        // completes because the list is finite.
        return rowsSignal.<List<MultiStageMultiPickRowItem>>switchMap(item -> {
            return Observable.from(item).map(
                    rowItem -> new MultiStageMultiPickRowItem(rowItem, sectionIndex)
            ).collect(
                    ImmutableList::<MultiStageMultiPickRowItem>builder,
                    ImmutableList.Builder::add
            ).map(ImmutableList.Builder::build);
        });
    }

    @Override
    public RxInputCommand<Void, MultiStageMultiPickRowItem> selectItemCommand() {
        return selectItemCommand;
    }

    @Override
    public RxInputCommand<Void, MultiStageMultiPickRowItem> switchItemCommand() {
        return switchItemCommand;
    }

    public int actionBarTitleId() {
        return viewModel0.actionBarTitleId();
    }
}
