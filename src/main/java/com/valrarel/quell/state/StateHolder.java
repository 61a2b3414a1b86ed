package com.valrarel.quell.state;

import java.util.concurrent.Executors;

import rx.Observable;
import rx.Observer;
import rx.observers.Observers;
import rx.observers.SerializedObserver;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Holds a state of type T and updates it through builders of type B.
 */
public class StateHolder<T, B> {

    private static final String TAG = StateHolder.class.getSimpleName();

    public interface UpdaterBlock<B> {
        void update(B builder);
    }

    public interface StateBuilder<T, B> {
        /**
         * Must return a builder seeded with the given state's values; the current state is carried
         * into each update only this way.
         */
        B from(B builder, T state);
        B builder();
        T build(B builder);
    }

    /*
    The StateHolder keeps the current state in a private BehaviorSubject.  Updates are serialized: each one seeds a
    Builder from the current state via the StateBuilder, applies the provided UpdaterBlock, builds the new state and
    publishes it.  Subscribers receive distinct states on a single background thread.
    * */

    private final StateBuilder<T, B> stateBuilder;
    private final BehaviorSubject<T> heldStateSubject;
    private final Observable<T> heldStateSignal;
    private final Observer<UpdaterBlock<B>> updateObserver;

    public StateHolder(StateBuilder<T, B> stateBuilder, T initialState) {
        this.stateBuilder = stateBuilder;

        heldStateSubject = BehaviorSubject.create();
        // distinctUntilChanged drops states equal to the previous one, and observeOn moves
        // delivery onto one thread, so subscribers see changes in order.
        heldStateSignal = heldStateSubject.asObservable()
                .distinctUntilChanged()
                .onBackpressureBuffer()
                .observeOn(Schedulers.from(Executors.newSingleThreadExecutor()));

        // Serializes onNext calls coming from several threads, so the updates to the subject are
        // applied one at a time.
        updateObserver = new SerializedObserver<>(
                Observers.create(
                        this::onUpdate,
                        error -> Timber.e(error, "Error updating state.")));

        // With a null initial state the subject has no value, and subscribers receive nothing
        // until the first update.
        if (initialState != null) {
            heldStateSubject.onNext(initialState);
        }
    }

    public StateHolder(StateBuilder<T, B> stateBuilder) {
        this(stateBuilder, stateBuilder.build(stateBuilder.builder()));
    }

    private void onUpdate(UpdaterBlock<B> updaterBlock) {
        try {
            // start from the current state if there is one
            final T currentState = heldStateSubject.getValue();
            // With no current state the update starts from an empty builder.
            final B builder = currentState != null? stateBuilder.from(stateBuilder.builder(), currentState):
                    stateBuilder.builder();
            updaterBlock.update(builder);
            final T newState = stateBuilder.build(builder);
            heldStateSubject.onNext(newState);
        } catch (Exception e) {
            Timber.e(e, "Caught error updating state.");
        }
    }

    public void updateState(UpdaterBlock<B> updaterBlock) {
        updateObserver.onNext(updaterBlock);
    }

    public Observable<T> heldStateSignal() {
        return heldStateSignal;
    }

}
