/*
 * Abstract row model for a multi-pick list. It extends the dynamic-list row contract with a picked
 * value, a title, and color and visibility signals. The switch's enabled signal and command have
 * defaults that subclasses may override.
 */
package com.valrarel.quell.ui.multipick;

import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import rx.Observable;

public abstract class MultiPickRowItem<T> implements DynamicListRowItem {

    public abstract T value();

    @Override
    public int sectionIndex() {
        return 0;
    }

    public abstract String title();

    public abstract Observable<Integer> titleColorSignal();

    public abstract Observable<Integer> backgroundColorSignal();

    public abstract Observable<Integer> switchVisibilitySignal();

    /**
     * Returns an emitter that emits false until otherwise.
     */
    public Observable<Boolean> switchEnabledSignal() {
        return Observable.just(false);
    }

    /**
     * Returns a command that emits empty when executed.
     */
    public RxInputCommand<Void, Boolean> switchControlCommand() {
        // Each call builds a fresh command. ImmutableMultiPickRowItem calls this once while it is
        // being built and keeps that result.
        return new RxInputCommand<>(__ -> Observable.empty());
    }

}
