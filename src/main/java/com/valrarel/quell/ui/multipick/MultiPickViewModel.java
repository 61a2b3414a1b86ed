/*
 * Turns one MultiPickStrategy into a single-section list of selectable rows with select and switch
 * commands. The strategy's option list and current selection are each shared through
 * replay(1).autoConnect(). Every row's color signals and the select command therefore read one
 * upstream subscription, and a late subscriber still gets the last value. Selecting a row reads
 * the selection once, toggles the row's value in it and hands the new set to the strategy's
 * selectionUpdated. The rows recolor when the strategy's selection signal emits again.
 */
package com.valrarel.quell.ui.multipick;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.list.DynamicListViewModel;
import com.valrarel.quell.util.SetUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class MultiPickViewModel<T> implements DynamicListViewModel<MultiPickRowItem<T>> {

    private final MultiPickStrategy<T> strategy;
    private RxInputCommand<Void, MultiPickRowItem<T>> selectRowCommand;
    private RxInputCommand<Void, MultiPickRowItem<T>> switchItemCommand;
    private Observable<Set<T>> currentSelectionSignal;
    private final Observable<List<MultiPickRowItem<T>>> rowsSignal;

    @Inject
    public MultiPickViewModel(MultiPickStrategy<T> strategy) {
        this.strategy = strategy;

        final Observable<List<Tuple2<T, String>>>
                optionTitlesSignal = strategy.optionsSignal().replay(1).autoConnect();

        // Cached so that each row's two color signals and the select command share one connection
        // to the strategy's selection source and do not each resubscribe to it.
        this.currentSelectionSignal = strategy.currentSelectionSignal().replay(1).autoConnect();
        // take(1) on both the selection and the exclusivity flag makes each execution work on one
        // snapshot, so the inner observable completes instead of toggling again whenever the
        // selection later changes; the new set is then passed to the strategy through switchMap.
        this.selectRowCommand = new RxInputCommand<>((MultiPickRowItem<T> item) ->
                currentSelectionSignal.take(1).switchMap(
                        selectedSet -> strategy.isSelectionExclusiveSignal().take(1).map(isExclusiveSelection -> {
                            if (isExclusiveSelection) {
                                return SetUtils.toggleExclusiveObject(item.value(), selectedSet);
                            } else {
                                return SetUtils.toggleObject(item.value(), selectedSet);
                            }
                        })
                ).switchMap(strategy::selectionUpdated));

        // The row argument is ignored: each emission of the enabled flag executes the strategy's
        // switch command with that flag, and the values are dropped so this command yields only
        // completion or an error.
        this.switchItemCommand = new RxInputCommand<>((MultiPickRowItem<T> item) ->
                switchControlEnabledSignal().map(enabled -> switchControlCommand().execute(enabled))
                        .ignoreElements().cast(Void.class));

        // distinctUntilChanged skips rebuilding when the strategy re-emits an equal option list,
        // and switchMap drops a half-built list if a newer one arrives. Each tuple gives the row
        // value (first) and its title (second). An empty option list yields an empty row list.
        this.rowsSignal = optionTitlesSignal.distinctUntilChanged().<List<MultiPickRowItem<T>>>switchMap(
                optionTitles -> Observable.from(optionTitles).map(optionTypeStringTuple -> {
                    // Selected rows get the brand background and a white title, unselected rows a
                    // white background and the secondary brand title; both signals map the same
                    // selection, so they change together.
                    final Observable<Integer>
                            backgroundColorSignal = this.currentSelectionSignal.map(
                                    currentSelection -> currentSelection.contains(optionTypeStringTuple.first())
                    ).map(selected -> selected ? R.color.primary_brand_color : R.color.primary_white);
                    final Observable<Integer>
                            titleColorSignal = this.currentSelectionSignal.map(
                                    currentSelection -> currentSelection.contains(optionTypeStringTuple.first())
                    ).map(selected -> selected ? R.color.primary_white : R.color.secondary_brand_color);

                    // The testing label appends " Row" to the title, e.g. title "Red" gives "Red
                    // Row"; every row gets section index 0, which the multi-stage view model
                    // replaces by wrapping.
                    return ImmutableMultiPickRowItem.<T>builder()
                            .testingLabel(String.format("%s Row", optionTypeStringTuple.second()))
                            .title(optionTypeStringTuple.second())
                            .value(optionTypeStringTuple.first())
                            .sectionIndex(0)
                            .switchVisibilitySignal(strategy.switchControlVisibilitySignal())
                            .switchControlCommand(strategy.switchControlCommand())
                            .switchEnabledSignal(strategy.switchControlEnabledSignal())
                            .titleColorSignal(titleColorSignal)
                            .backgroundColorSignal(backgroundColorSignal)
                            .build();
                })
                .collect(ImmutableList::<MultiPickRowItem<T>>builder,
                        ImmutableList.Builder::add)
                .map(ImmutableList.Builder::build));
    }

    public int actionBarTitleId() {
        return strategy.actionBarTitleId();
    }

    @Override
    public Map<Integer, Integer> headerViewLayoutIds() {
        // Only key 0 is filled, matching the single section index given to rows;
        // MultiStageMultiPickViewModel reads this entry with get(0).
        return ImmutableMap.of(0, strategy.headerViewLayoutId());
    }

    @Override
    public Observable<List<MultiPickRowItem<T>>> rowsSignal() {
        return rowsSignal;
    }

    @Override
    public RxInputCommand<Void, MultiPickRowItem<T>> selectItemCommand() {
        return selectRowCommand;
    }

    @Override
    public RxInputCommand<Void, MultiPickRowItem<T>> switchItemCommand() {
        return switchItemCommand;
    }

    public Observable<Boolean> availabilitySignal() {
        return strategy.availabilitySignal();
    }

    /**
     * Delegates to the strategy; switchItemCommand executes whatever this returns.
     */
    public RxInputCommand<Void, Boolean> switchControlCommand() {
        return strategy.switchControlCommand();
    }

    public Observable<Boolean> switchControlEnabledSignal() {
        return strategy.switchControlEnabledSignal();
    }
}
