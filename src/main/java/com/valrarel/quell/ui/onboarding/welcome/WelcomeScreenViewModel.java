/*
 * Backs the welcome screen with two commands and one visibility signal. The start command defers
 * to the navigation coordinator. The skip command pairs with a device through BluetoothWelder,
 * then persists an account state with status SKIPPED plus several skip flags. Only after all those
 * writes complete does it ask the coordinator to navigate, passing that same state. The
 * skip-button signal emits only View.GONE.
 */
package com.valrarel.quell.ui.onboarding.welcome;

import android.view.View;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class WelcomeScreenViewModel {

    private final NavigationCoordinator navigationCoordinator;
    private final AppRepository appRepository;
    private final BluetoothWelder bluetoothWelder;

    // MARK: Data-in

    private final RxCommand<Void> startButtonCommand;
    /**
     * The command is deferred, so handleWelcomeScreenStartClicked is called each time it runs, not
     * when the view model is built.
     */
    public RxCommand<Void> startButtonCommand() { return startButtonCommand; }

    private final RxCommand<Void> skipOnboardingCommand;
    public RxCommand<Void> skipOnboardingCommand() { return skipOnboardingCommand; }

    // MARK: Data-out

    private final Observable<Integer> showSkipOnboardingSignal;
    public Observable<Integer> showSkipOnboardingSignal() { return showSkipOnboardingSignal; }

    @Inject
    public WelcomeScreenViewModel(
            final NavigationCoordinator navigationCoordinator,
            final AppRepository appRepository,
            final BluetoothWelder bluetoothWelder)
    {
        this.navigationCoordinator = navigationCoordinator;
        this.appRepository = appRepository;
        this.bluetoothWelder = bluetoothWelder;

        startButtonCommand = new RxCommand<>(Observable.defer(navigationCoordinator::handleWelcomeScreenStartClicked));

        // defer means pairing starts only when the skip command runs, and each run makes a new
        // pairing attempt.
        skipOnboardingCommand = new RxCommand<>(Observable.defer(this::pairToDeviceAndSkipOnboarding));

        // just emits View.GONE once and completes, so no other state can change the skip button's
        // visibility.
        showSkipOnboardingSignal = Observable.just(View.GONE);
    }

    /**
     * Pairs with a fixed serial string, then chains into persistSkipFlagsAndNavigate for every
     * peripheral the pairing signal emits. If pairing emits an error, flatMap passes it on and no
     * flags are written.
     */
    private Observable<Void> pairToDeviceAndSkipOnboarding() {
        final String deviceSerialNumber = "10";

        return bluetoothWelder
                .pairToDeviceWithTimeout(deviceSerialNumber, BluetoothCommon.PAIRING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .doOnSubscribe(() -> Timber.d("Subscribed to pairing signal"))
                .flatMap(peripheral -> {
                    Timber.d(String.format("Paired with %s (%s)", peripheral.getSerialNumber(), peripheral.getAddress()));
                    return persistSkipFlagsAndNavigate();
                })
                .doOnCompleted(() -> Timber.d("Done pairing!"));
    }

    /**
     * Run developer-mode code to skip all onboarding
     * @return a signal that emits items after completing all actions
     */
    private Observable<Void> persistSkipFlagsAndNavigate() {
        // Only status is set on the builder. The same accountState object is both saved and handed
        // to the coordinator.
        ImmutableAccountState accountState =
                ImmutableAccountState.builder()
                        .status(AccountStatusType.SKIPPED)
                        .build();

        // merge subscribes to all six writes together, so they have no fixed order. concatWith
        // subscribes to the navigation call only after the merge completes, and an error in any
        // write means navigation never runs.
        return Observable.merge(
                appRepository.persistAccountState(accountState),
                appRepository.persistSkipDeviceRegistration(true),
                appRepository.persistSkipGoals(true),
                appRepository.persistSkipUserProfile(true),
                appRepository.persistSkipRatePain(true),
                appRepository.persistSkipSetupAssistant())
                .concatWith(navigationCoordinator.handleDeveloperSkipOnboarding(accountState));
    }
}
