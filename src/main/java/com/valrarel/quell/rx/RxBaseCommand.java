package com.valrarel.quell.rx;

import com.valrarel.quell.util.ActionUtils;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * The first generic argument is the return type of the execution of the command.  This can be Void, but likely will be
 * whatever you have to do after the command is executed.  If a command is an end operation of a user tapping the screen
 * this can be a plain java object (or Void)
 */
public abstract class RxBaseCommand<T, F> {

    /**
     * Starts at false so the enabled signal and new subscribers see a value before any execution.
     */
    private final BehaviorSubject<Boolean> isExecutingSubject = BehaviorSubject.create(false);
    /**
     * Serialized because executions may complete and report errors from different threads.
     */
    private final Subject<Throwable, Throwable> errorsSubject = new SerializedSubject<>(PublishSubject.create());
    /**
     * Serialized for the same reason; each execute call pushes its replayed signal here.
     */
    private final Subject<Observable<T>, Observable<T>> executionsSubject = new SerializedSubject<>(PublishSubject.create());

    private final Observable<Boolean> enabledSignal;
    private final Func1<F, Observable<T>> signalBlock;
    private final PublishSubject<Void> cleanupSignal = PublishSubject.create();

    protected RxBaseCommand(Func1<F, Observable<T>> signalBlock, final Observable<Boolean> enabledCondition) {
        this.signalBlock = signalBlock;

        // Duplicate enabled values are dropped and the replay keeps the latest one, so a late
        // subscriber still learns the current state.
        final ConnectableObservable<Boolean> enabledReplay = enabledCondition.distinctUntilChanged()
                .onBackpressureBuffer()
                .takeUntil(cleanupSignal)
                .replay(1);

        // Connected at once so the enabled condition is tracked from construction, not from the
        // first subscriber; it stops when cleanup completes the cleanup signal.
        enabledReplay.connect();

        // Enabled only while the condition is true and nothing is running, so a command cannot be
        // started again while an execution is in flight.
        this.enabledSignal = Observable.combineLatest(enabledReplay, isExecutingSubject, (enabled, isExecuting) -> {
                    return enabled && !isExecuting;
                }
        ).distinctUntilChanged()
                .replay(1)
                .refCount();
    }

    protected RxBaseCommand(Observable<T> signalBlock) {
        // The same observable is returned for every execution, whatever context is passed.
        this(ignore -> signalBlock);
    }

    protected RxBaseCommand(Observable<T> signalBlock, Observable<Boolean> enabledCondition) {
        this(ignore -> signalBlock, enabledCondition);
    }

    protected RxBaseCommand(Func1<F, Observable<T>> signalBlock) {
        // Without a condition the command is enabled whenever it is not executing.
        this(signalBlock, Observable.just(true));
    }

    /**
     * Destructor
     *
     * @throws Throwable when things get terrible
     */
    @Override
    protected void finalize() throws Throwable {
        // Completes all subjects if cleanup was not called explicitly.
        cleanup();
        super.finalize();
    }

    /**
     * Completes every subject; after this no further executions, errors or executing states are
     * emitted.
     */
    public void cleanup() {
        cleanupSignal.onCompleted();
        isExecutingSubject.onCompleted();
        executionsSubject.onCompleted();
        errorsSubject.onCompleted();
    }

    protected Observable<T> execute() {
        return execute(null);
    }

    protected Observable<T> execute(F context) {
        //The prevents the command from executing if the command is not enabled
        Boolean enabled = enabledSignal.toBlocking().first();
        if (!enabled) {
            Timber.w("Attempted to execute command while it is disabled. Ignore");
            // A disabled command returns an error to the caller and sends nothing to errorsSignal.
            return Observable.error(new RxCommandNotEnabled());
        }

        Observable<T> signal = signalBlock.call(context);

        // Connected right away so the command runs without the caller having to subscribe to the return value.
        ConnectableObservable<T> errorResendingSignal = Observable.<T>defer(() -> {
            isExecutingSubject.onNext(true);
            AtomicReference<Throwable> potentialError = new AtomicReference<>();
            // The error is captured and swallowed so callers see a normal completion, and it is
            // then sent to errorsSignal.
            return signal.doOnError(potentialError::set)
                    .onErrorResumeNext(RxUtils::omNomNom)
                    .doOnCompleted(() -> {
                        //Forwards a captured error, if any, to the errorsSubject
                        ActionUtils.with(potentialError.get(), errorsSubject::onNext);
                        // Reset after forwarding the error, so observers see the error before the
                        // command becomes enabled again.
                        isExecutingSubject.onNext(false);
                    });
        }).replay();

        errorResendingSignal.connect();

        // Published before it is returned, so observers of executionSignalsSignal see every
        // execution, even one the caller ignores.
        executionsSubject.onNext(errorResendingSignal);

        return errorResendingSignal;
    }

    /**
     * Whether the command is currently executing
     *
     * @return a completely self connected observable that will send if a command is being executed and repeat it to its receiver when connected.
     */
    public Observable<Boolean> isExecutingSignal() {
        return isExecutingSubject.asObservable();
    }

    /**
     * @return Will receive any errors from the signals executed by this command. errors will be replayed AFTER the command
     * is complete executing
     */
    public Observable<Throwable> errorsSignal() {
        return errorsSubject.asObservable();
    }

    /**
     * This CAN be weird because this could be an infinite signal, so make sure you take from this carefully!
     *
     * @return A signal that will provide newly executed signals each time this RxCommand is told to execute.
     */
    public Observable<Observable<T>> executionSignalsSignal() {
        return executionsSubject.asObservable();
    }

    /**
     * Whether the command can currently be executed
     *
     * @return repeats the latest value to new subscribers
     */
    public Observable<Boolean> enabledSignal() {
        return enabledSignal;
    }
}
