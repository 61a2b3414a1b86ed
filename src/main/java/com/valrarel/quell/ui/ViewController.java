package com.valrarel.quell.ui;

import android.view.View;

import rx.Observable;

/**
 * Binds a view model to a root view for as long as the lifetime signal allows.
 *
 * @param <VM> the view model type this view controller handles.
 */
public interface ViewController<VM> {

    /**
     * Subscriptions made while binding should end when lifetimeSignal emits or completes.
     */
    void bind(View rootView, VM vm, Observable<?> lifetimeSignal);

}
