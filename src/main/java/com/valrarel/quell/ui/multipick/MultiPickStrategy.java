/*
 * Contract that a multi-pick screen's data source fulfils. It supplies the header layout and
 * action bar title resources, and streams of availability, labelled options, the current selection
 * and exclusivity. It also accepts a replacement selection set. The switch control is optional: by
 * default it is hidden, disabled, and its command completes without emitting.
 */
package com.valrarel.quell.ui.multipick;

import android.view.View;

import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Set;

import rx.Observable;

public interface MultiPickStrategy <T> {

    int headerViewLayoutId();

    Observable<Boolean> availabilitySignal();

    Observable<List<Tuple2<T, String>>> optionsSignal();

    Observable<Set<T>> currentSelectionSignal();

    Observable<Void> selectionUpdated(Set<T> newSelection);

    Observable<Boolean> isSelectionExclusiveSignal();

    int actionBarTitleId();

    default Observable<Integer> switchControlVisibilitySignal() {
        return Observable.just(View.GONE);
    }

    /**
     * Returns a command that emits empty when executed.
     */
    default RxInputCommand<Void, Boolean> switchControlCommand() {
        return new RxInputCommand<>(__ -> Observable.empty());
    }

    default Observable<Boolean> switchControlEnabledSignal() {
        return Observable.just(false);
    }
}
