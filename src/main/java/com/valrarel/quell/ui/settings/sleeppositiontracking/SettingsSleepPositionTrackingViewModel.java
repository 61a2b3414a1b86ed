/*
 * Turns app state about the sleep-position leg into display signals and commands for the settings
 * screen. A BehaviorSubject holds the chosen leg: it is seeded once from the stored leg, the left
 * and right commands overwrite it, and it drives both toggle states and whether starting is
 * enabled. Starting tracking hands the selected-leg signal to the virtual button commander and
 * then navigates on success; failures that carry user-facing messages become one-button alerts.
 * The other signals map the configured flag and the stored leg to localized strings and a
 * visibility value.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class SettingsSleepPositionTrackingViewModel {
    public Observable<Integer> startedTrackingExplanationVisibilitySignal() {
        return startedTrackingExplanationVisibilitySignal;
    }

    public Observable<String> startedTrackingExplanationTextSignal() {
        return startedTrackingExplanationTextSignal;
    }

    public Observable<String> indicateLegExplanationTextSignal() {
        return indicateLegExplanationTextSignal;
    }

    public Observable<String> startTrackingButtonTextSignal() {
        return startTrackingButtonTextSignal;
    }

    private final NavigationCoordinator navigationCoordinator;
    private final VirtualButtonCommander virtualButtonCommander;

    private final UserCommand<Void> startTrackingCommand;
    private Observable<SingleButtonAlert> startTrackingErrorAlertInfoSignal;
    private final Observable<String> startTrackingButtonTextSignal;
    private final Observable<String> indicateLegExplanationTextSignal;
    private final Observable<Integer> startedTrackingExplanationVisibilitySignal;
    private final Observable<String> startedTrackingExplanationTextSignal;

    /**
     * Holds the current leg choice for this screen. As a BehaviorSubject it replays its latest leg
     * to each new subscriber, so toggles bound later still see the choice. It holds nothing until
     * it is seeded.
     */
    private final BehaviorSubject<SleepPositionTrackingLegType> whichLegSubject;

    private final Observable<SleepPositionTrackingLegType> selectedLegSignal;
    private final Observable<Boolean> leftLegButtonCheckedSignal;
    private final Observable<Boolean> rightLegButtonCheckedSignal;
    private final UserCommand<Void> leftLegCommand;
    private final UserCommand<Void> rightLegCommand;

    private final UserCommand<Void> showInfoCommand;
    
    @Inject
    public SettingsSleepPositionTrackingViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator,
            VirtualButtonCommander virtualButtonCommander
    ) {
        this.navigationCoordinator = navigationCoordinator;
        this.virtualButtonCommander = virtualButtonCommander;

        // Both signals come from the shared app state holder: the configured flag selects texts
        // and visibility, and the leg is named in the explanation.
        final Observable<Boolean> legConfiguredSignal = appContext.appStateHolder().sleepPositionTrackingLegConfiguredSignal();
        final Observable<SleepPositionTrackingLegType> legSignal = appContext.appStateHolder().sleepPositionTrackingLegSignal();

        this.whichLegSubject = BehaviorSubject.create();
        this.selectedLegSignal = this.whichLegSubject.asObservable();

        // A null flag counts as false, so the explanation is GONE unless the flag is true.
        this.startedTrackingExplanationVisibilitySignal = legConfiguredSignal
                .map(x -> x != null && x)
                .map(value -> value ? View.VISIBLE : View.GONE);
        // The leg goes through stringFromWhichLeg into the format string, so an UNDEFINED leg
        // reads as unknown.
        this.startedTrackingExplanationTextSignal = legSignal
                .map(whichLeg -> appContext.getString(R.string.sleep_position_tracking_start_explanation, stringFromWhichLeg(whichLeg)));

        // Only the first stored leg seeds the subject, so later app-state changes do not overwrite
        // a choice made with the toggles. This subscription starts at construction.
        legSignal
            .take(1)
            .doOnNext(leg -> Timber.d("Setting default leg to " + leg))
            .subscribe(whichLegSubject::onNext);

        // Each toggle is checked exactly when the subject holds its leg. Choosing LEFT emits true
        // here and false for the right toggle, and UNDEFINED unchecks both.
        this.leftLegButtonCheckedSignal = selectedLegSignal()
                .map(leg -> leg == SleepPositionTrackingLegType.LEFT);
        this.rightLegButtonCheckedSignal = selectedLegSignal()
                .map(leg -> leg == SleepPositionTrackingLegType.RIGHT);
        // defer runs the onNext on each execution instead of once at construction. The empty
        // observable lets the command finish at once with no items.
        this.leftLegCommand = new UserCommand<Void>()
                .command(new RxCommand<Void>(
                        Observable.defer(() -> {
                            this.whichLegSubject.onNext(SleepPositionTrackingLegType.LEFT);
                            return Observable.empty();
                        })
                ));
        this.rightLegCommand = new UserCommand<Void>()
                .command(new RxCommand<Void>(
                        Observable.defer(() -> {
                            this.whichLegSubject.onNext(SleepPositionTrackingLegType.RIGHT);
                            return Observable.empty();
                        })
                ));

        this.indicateLegExplanationTextSignal = legConfiguredSignal
            .map(alreadyConfigured -> appContext.getString(
                    alreadyConfigured ? R.string.sleep_position_tracking_indicate_leg_explanation_already_configured :
                            R.string.sleep_position_tracking_indicate_leg_explanation)
            );


        // Starting is allowed only for LEFT or RIGHT; UNDEFINED gives false, and nothing is
        // emitted until the subject has a leg.
        Observable<Boolean> startTrackingEnabledSignal =
                selectedLegSignal()
                    .map(value -> value != SleepPositionTrackingLegType.UNDEFINED);
        ImmutableProgressDialogContent spinnerContent = ImmutableProgressDialogContent.builder()
                .titleId(R.string.sleep_position_tracking_spinner_text_title)
                .message(appContext.getString(R.string.sleep_position_tracking_spinner_text_message))
                .build();
        // The commander receives the live selectedLegSignal, not a snapshot, and defer creates the
        // tracking observable on each execution. concatWith subscribes to the navigation step only
        // after tracking completes, so an error skips navigation.
        this.startTrackingCommand = new UserCommand<Void>()
                .command(new RxCommand<>(
                        Observable.defer(() -> this.virtualButtonCommander.startSleepPositionTracking(appContext, selectedLegSignal())
                            .concatWith(this.navigationCoordinator.handleSleepPositionTrackingStarted())),
                        startTrackingEnabledSignal
                ))
                .spinnerContentSignal(Observable.just(spinnerContent));
        // Maps each error from the start command. A UserFacingException supplies the title and
        // message resource ids, and an OK button is added. Other errors are logged and mapped to
        // null, which the filter drops, so they show no alert.
        this.startTrackingErrorAlertInfoSignal = startTrackingCommand.command().errorsSignal()
                .<SingleButtonAlert>map(throwable -> {
                    if (throwable instanceof UserFacingException) {
                        UserFacingException userFacingException = (UserFacingException) throwable;
                        String message = appContext.getString(userFacingException.messageId());
                        String title = appContext.getString(userFacingException.titleId());
                        String buttonTitle = appContext.getString(R.string.ok);

                        return ImmutableSingleButtonAlert.builder()
                                .title(title).message(message).buttonTitle(buttonTitle)
                                .build();
                    } else {
                        Timber.d("Unexpected error while starting sleep position tracking: " + throwable.getMessage());
                        return null;
                    }
                })
                .filter(value -> value != null);

        // A configured leg switches the button from the start wording to the restart wording.
        this.startTrackingButtonTextSignal = legConfiguredSignal
                .map(alreadyConfigured -> appContext.getString(
                        alreadyConfigured ? R.string.sleep_position_tracking_restart_tracking_button_text :
                                R.string.sleep_position_tracking_start_tracking_button_text));

        // defer calls the info handler only when the command executes, and again on each
        // execution.
        this.showInfoCommand =
            new UserCommand<Void>()
                    .command(new RxCommand<Void>(
                            Observable.defer(navigationCoordinator::handleSleepPositionTrackingInfoButtonClicked)
                    ));
    }


    /**
     * Any value other than LEFT or RIGHT, including UNDEFINED, yields unknown.
     */
    private static String stringFromWhichLeg(SleepPositionTrackingLegType whichLeg) {
        switch (whichLeg) {
            case LEFT: return "left";
            case RIGHT: return "right";
            default: return "unknown";
        }
    }

    public UserCommand<Void> startTrackingCommand() {
        return startTrackingCommand;
    }

    public Observable<Boolean> leftLegButtonCheckedSignal() {
        return leftLegButtonCheckedSignal;
    }

    public Observable<Boolean> rightLegButtonCheckedSignal() {
        return rightLegButtonCheckedSignal;
    }

    public UserCommand<Void> leftLegCommand() {
        return leftLegCommand;
    }

    public UserCommand<Void> rightLegCommand() {
        return rightLegCommand;
    }

    public UserCommand<Void> showInfoCommand() {
        return showInfoCommand;
    }

    public Observable<SingleButtonAlert> startTrackingErrorAlertInfoSignal() {
        return startTrackingErrorAlertInfoSignal;
    }

    /**
     * Read-only view of whichLegSubject, so callers cannot push legs into it.
     */
    public Observable<SleepPositionTrackingLegType> selectedLegSignal() {
        return selectedLegSignal;
    }
}
