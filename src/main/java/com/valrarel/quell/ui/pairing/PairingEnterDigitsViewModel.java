/*
 * Holds the pairing digits typed on the entry screen and turns them into a padded display string
 * and a one-shot navigation trigger. setNumber feeds a behavior subject. The display signal and
 * the onResume watcher both read it through getNumberSignal, which skips repeated values. Each
 * onResume needs a later onPause, whose publish subject ends the watcher that resume started.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;

import com.google.common.base.Strings;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class PairingEnterDigitsViewModel {
    private final static String TAG = PairingEnterDigitsViewModel.class.getSimpleName();

    private final NavigationCoordinator navigationCoordinator;
    private final AppRepository appRepository;
    private final BluetoothRequiredMonitor bluetoothRequiredMonitor;

    private final BehaviorSubject<String> numberSubject;
    private final Observable<String> numberDisplaySignal;
    private final PublishSubject<Boolean> viewPausedSubject;
    private final Observable<Integer> progressIndicatorVisibilitySignal;

    @Inject
    public PairingEnterDigitsViewModel(NavigationCoordinator navigationCoordinator,
                                       AppRepository appRepository,
                                       BluetoothRequiredMonitor bluetoothRequiredMonitor) {

        this.navigationCoordinator = navigationCoordinator;
        this.appRepository = appRepository;
        this.bluetoothRequiredMonitor = bluetoothRequiredMonitor;

        // Seeded with the empty string so the display shows a fully padded placeholder before any
        // typing, and late subscribers get the latest number at once.
        this.numberSubject = BehaviorSubject.create("");

        // For example, "" becomes "––", "4" becomes "4–" and "42" stays "42"; a value two or more
        // characters long is left as it is.
        this.numberDisplaySignal = getNumberSignal()
            .map(digits -> padText(digits))
            .distinctUntilChanged();

        this.viewPausedSubject = PublishSubject.create();

        this.progressIndicatorVisibilitySignal = appRepository.shouldSkipSetupAssistant()
            .map(skipSetupAssistant -> skipSetupAssistant ? View.GONE : View.VISIBLE);
    }

    /**
     * A code counts only when its length is exactly 2, so "4" and "423" are ignored. take(1)
     * allows at most one navigation per resume, 100 ms after the code appears. The subject replays
     * its latest value, so a two-digit number set before resume fires without further typing.
     */
    public void onResume() {
        getNumberSignal()
            .takeUntil(this.viewPausedSubject)
            .filter(digits -> digits.length() == 2)
            .take(1)
            .delay(100, TimeUnit.MILLISECONDS)

            .flatMap(navigationCoordinator::handlePairingDigitsEntered)
            .subscribe(RxUtils.defaultObserver());
    }

    public void setNumber(String digits) {
        numberSubject.onNext(digits);
    }

    public Observable<Integer> progressIndicatorVisibilitySignal() {
        return progressIndicatorVisibilitySignal;
    }

    public Observable<String> getNumberDisplaySignal() {
        return numberDisplaySignal;
    }

    /**
     * Each call returns a new observable that emits the current number first and then skips
     * consecutive duplicates; for example, "4", "4", "42" comes out as "4", "42".
     */
    public Observable<String> getNumberSignal() {
        return numberSubject.distinctUntilChanged();
    }

    public void onPause() {
        this.viewPausedSubject.onNext(true);
    }

    private String padText(String text) {
        return Strings.padEnd(text, 2, '–');
    }

    public Observable<Void> bluetoothRequiredOverlaySignal() {
        return bluetoothRequiredMonitor.monitorBluetoothEnabled();
    }
}
