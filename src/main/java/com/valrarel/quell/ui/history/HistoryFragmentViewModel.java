/*
 * Turns the app state's history view type into the view model to display, and emits it paired with
 * the previously displayed one so the fragment can choose between fading and showing at once. All
 * four sub view models are built up front through the factory, each handed this object, and kept
 * for the fragment to bind. The tap commands log an analytics event and write a new view type into
 * app state. The displayed subview changes only when that type comes back through
 * historyScreenViewTypeSignal. The help command follows whichever sub view model is current when
 * it runs.
 */
package com.valrarel.quell.ui.history;

import android.os.Bundle;
import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.util.QuellAnalytics;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class HistoryFragmentViewModel {

    private static final String TAG = HistoryFragmentViewModel.class.getSimpleName();

    private final PublishSubject<Boolean> onStopSubject = PublishSubject.create();

    private final AppContext appContext;
    private final HistoryViewModel therapyHistoryViewModel;
    private final HistoryViewModel sleepHistoryViewModel;
    private final HistoryViewModel activityHistoryViewModel;
    private final HistoryViewModel painHistoryViewModel;
    private final QuellAnalytics quellAnalytics;

    private BehaviorSubject<Boolean> isPortraitSubject;

    /**
     * Shared by the fragment's view update and by showInfoSignal. replay(1) with refCount keeps
     * one upstream subscription while any subscriber exists and hands a late subscriber the latest
     * pair.
     */
    private final Observable<Pair<Optional<HistoryViewModel>, Optional<HistoryViewModel>>> historySubviewViewModelSignal;

    /**
     * Reads the current model with get(), which relies on the filter that drops every pair whose
     * second is absent.
     */
    private final Observable<Void> showInfoSignal;

    @Inject
    public HistoryFragmentViewModel(HistoryMainViewFactory historyMainViewFactory, AppContext appContext, QuellAnalytics quellAnalytics) {
        this.appContext = appContext;
        // Each sub view model receives this object as its parent and is kept in its own field for
        // the getters below.
        this.therapyHistoryViewModel = historyMainViewFactory.makeViewModel(HistoryScreenViewType.THERAPY, this);
        this.sleepHistoryViewModel = historyMainViewFactory.makeViewModel(HistoryScreenViewType.SLEEP, this);
        this.activityHistoryViewModel = historyMainViewFactory.makeViewModel(HistoryScreenViewType.ACTIVITY, this);
        this.painHistoryViewModel = historyMainViewFactory.makeViewModel( HistoryScreenViewType.PAIN, this );
        this.quellAnalytics = quellAnalytics;

        this.isPortraitSubject = BehaviorSubject.create(true);

        // setup a scanned observable for the subviews
        // The scan effectively caches the previous viewModel
        Pair<Optional<HistoryViewModel>, Optional<HistoryViewModel>> initialPairSeed = Pair.create(Optional.absent(), Optional.absent());
        // A scan seeded with (absent, absent) emits the seed first, then moves the old second into
        // first and puts the new model into second. Worked example: the seed, then THERAPY gives
        // (absent, therapy), then SLEEP gives (therapy, sleep), then PAIN gives (sleep, pain).
        Observable.Transformer<HistoryViewModel, Pair<Optional<HistoryViewModel>, Optional<HistoryViewModel>>> viewModelPairScanTransformer =
                observable -> observable.scan(
                        initialPairSeed,
                        (previousPair, viewModel) -> {
                            Optional<HistoryViewModel> previousViewModel = previousPair.second;
                            Optional<HistoryViewModel> currentViewModel = Optional.of(viewModel);
                            return Pair.create(previousViewModel, currentViewModel);
                        });

        // The chain maps each type to its kept view model, drops nulls, pairs the models with
        // scan, and filters out the seed because its second is absent. Scan state lives per
        // upstream subscription. If refCount drops to zero and a new subscriber arrives, pairing
        // restarts and the next pair has an absent first again.
        this.historySubviewViewModelSignal = appContext.appStateHolder().historyScreenViewTypeSignal()
                .doOnNext( type -> Timber.tag( TAG ).d( "Switching to history subview: %s", type) )
                .map(screenViewType -> {
                    switch( screenViewType ) {
                        case THERAPY:
                            return therapyHistoryViewModel;
                        case SLEEP:
                            return sleepHistoryViewModel;
                        case PAIN:
                            return painHistoryViewModel;
                        case ACTIVITY:
                            return activityHistoryViewModel;
                        default:
                            // A type outside the four cases makes the map throw, which ends the
                            // signal with an error instead of emitting a view model.
                            throw new RuntimeException("Unknown History Screen View Type: " + screenViewType);
                    }
                })
                .filter( vm -> vm != null )
                .compose(viewModelPairScanTransformer)
                .filter( pair -> pair.second.isPresent() )
                .doOnNext( pair -> Timber.d( "Emitted pair with first: %b second: %b", pair.first.isPresent(), pair.second.isPresent() ))
                .replay( 1 )
                .refCount();

        // Each Help tap runs this signal again, and replay(1) hands over the pair for the subview
        // shown now, so take(1) picks the current subview's info signal.
        this.showInfoSignal = historySubviewViewModelSignal.take(1)
                .map(viewModelPair -> viewModelPair.second.get())
                .switchMap(HistoryViewModel::showInfoSignal);
    }

    /**
     * The tap handlers only update app state; the subview switch reaches the fragment through
     * historyScreenViewTypeSignal.
     */
    private void therapyIconTapped() {
        appContext.appStateHolder().updateState(appStateBuilder ->
                appStateBuilder.historyScreenViewType(HistoryScreenViewType.THERAPY)
        );
    }

    private void sleepIconTapped() {
        appContext.appStateHolder().updateState(appStateBuilder ->
                appStateBuilder.historyScreenViewType(HistoryScreenViewType.SLEEP)
        );
    }

    private void activityIconTapped() {
        appContext.appStateHolder().updateState(appStateBuilder ->
                appStateBuilder.historyScreenViewType(HistoryScreenViewType.ACTIVITY)
        );
    }

    private void painIconTapped() {
        appContext.appStateHolder().updateState( appStateBuilder -> appStateBuilder.historyScreenViewType( HistoryScreenViewType.PAIN ));
    }

    /**
     * defer runs the analytics log and the state update each time the command's observable is
     * subscribed, not when the command is built, and then completes without emitting items. The
     * same holds for the other three tap commands.
     */
    public RxCommand<Void> therapyButtonTappedCommand() {
        return new RxCommand<>(Observable.defer(() -> {
            quellAnalytics.logCustom("Therapy Tracking Visited");
            therapyIconTapped();
            return Observable.empty();
        }));
    }

    public RxCommand<Void> sleepButtonTappedCommand() {
        return new RxCommand<>(Observable.defer(() -> {
            quellAnalytics.logCustom("Sleep Tracking Visited");
            sleepIconTapped();
            return Observable.empty();
        }));
    }

    public RxCommand<Void> activityButtonTappedCommand() {
        return new RxCommand<>(Observable.defer(() -> {
            quellAnalytics.logCustom("Activity Tracking Visited");
            activityIconTapped();
            return Observable.empty();
        }));
    }

    public RxCommand<Void> painButtonTappedCommand() {
        return new RxCommand<>(Observable.defer( () -> {
            quellAnalytics.logCustom("Pain Tracking Visited");
            painIconTapped();
            return Observable.empty();
        }));
    }

    /**
     * Each call builds a new command, but every such command wraps the one shared showInfoSignal
     * and so follows the same current subview.
     */
    public RxCommand<Void> showInfoCommand() {
        return new RxCommand<>(showInfoSignal);
    }

    /*
     * Every emission carries the two most recent viewModels (previous, current)
     * so that the view controller can tell a transition from a first display.
     */
    public Observable<Pair<Optional<HistoryViewModel>, Optional<HistoryViewModel>>> historySubviewViewModelSignal() {
        return historySubviewViewModelSignal;
    }

    public void onStop() {
        // Pushes true into onStopSubject each time the fragment reports onStop.
        onStopSubject.onNext(true);
    }

    public void setPortraitOrientation(boolean isPortraitOrientation) {
        isPortraitSubject.onNext(isPortraitOrientation);
    }

    /**
     * The fragment binds each subview through these four getters, so the views it creates belong
     * to the same instances the signal later emits, and viewByType finds the right one.
     */
    public HistoryViewModel therapyViewModel() {
        return therapyHistoryViewModel;
    }

    public HistoryViewModel sleepViewModel() {
        return sleepHistoryViewModel;
    }

    public HistoryViewModel activityViewModel() {
        return activityHistoryViewModel;
    }

    public HistoryViewModel painViewModel() {
        return painHistoryViewModel;
    }

    public void saveInstanceState( Bundle outState ) {
        // Only the therapy and sleep view models write into the bundle; the activity and pain view
        // models keep no state across recreation through this path.
        therapyHistoryViewModel.saveInstanceState( outState );
        sleepHistoryViewModel.saveInstanceState( outState );
    }

    public void restoreState( Bundle savedState ) {
        // savedState is null on a fresh start, so both restore calls must accept null.
        therapyHistoryViewModel.restoreFromInstanceState( savedState );
        sleepHistoryViewModel.restoreFromInstanceState( savedState );
    }
}
