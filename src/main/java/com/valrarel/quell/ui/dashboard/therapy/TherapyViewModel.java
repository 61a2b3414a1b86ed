/*
 * Therapy-state dashboard view model. It combines elapsed minutes with a session duration to
 * produce remaining-time text, a bare remaining-minutes number, and a circle config whose pie
 * sweep tracks progress. Feature availability decides whether the stop button and the intensity
 * controls appear. The device's reported stimulation intensity becomes a display string. Button
 * presses map to virtual button commands for halting therapy and changing intensity. A display
 * setting chooses whether the intensity value with its title is shown, or the title alone.
 */
package com.valrarel.quell.ui.dashboard.therapy;

import android.util.Pair;
import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.SessionDurationSleuth;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.BaseStatusViewModel;
import com.valrarel.quell.ui.dashboard.CircleConfig;
import com.valrarel.quell.ui.dashboard.CountDownNarrator;
import com.valrarel.quell.ui.dashboard.ImmutableCircleConfig;
import com.valrarel.quell.ui.dashboard.PieChartAngleCalculator;
import com.valrarel.quell.util.UserCommand;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class TherapyViewModel extends BaseStatusViewModel {
    private static final String TAG = TherapyViewModel.class.getSimpleName();

    private final NavigationCoordinator navigationCoordinator;
    private final Observable<String> messageSignal;
    private final Observable<String> numberStringSignal;
    private final Observable<Integer> intensityControlVisibilitySignal;
    private final Observable<CircleConfig> circleConfigSignal;
    private final UserCommand<Void> lowerLeftUtilityButtonCommand;
    private final UserCommand<Void> lowerRightUtilityButtonCommand;
    private final UserCommand<Void> decreaseIntensityUtilityButtonCommand;
    private final UserCommand<Void> increaseIntensityUtilityButtonCommand;
    private final Observable<String> stimulationIntensityTextSignal;
    private final Observable<Integer> intensityValueAndTitleVisibilitySignal;
    private final Observable<Integer> intensityTitleVisibilitySignal;

    @Inject
    public TherapyViewModel(AppContext appContext,
                            CountDownNarrator countDownNarrator,
                            PieChartAngleCalculator angleCalculator,
                            NavigationCoordinator navigationCoordinator,
                            VirtualButtonCommander virtualButtonCommander,
                            SessionDurationSleuth sessionDurationSleuth) {
        super(appContext, R.string.dashboard_therapy);
        this.navigationCoordinator = navigationCoordinator;
        // Nulls are dropped so the subtractions below never unbox a null Integer. Until a non-null
        // value arrives, the combined signals emit nothing, because combineLatest waits for every
        // source.
        Observable<Integer> elapsedMinutesSignal = appContext.appStateHolder().therapyElapsedMinutesSignal()
                .filter(minutes -> minutes != null);

        // Deferred so that sessionDurationFrom runs at subscription time. replay(1).refCount
        // shares that one subscription among the three combiners while any of them is subscribed,
        // and hands the latest duration to late subscribers.
        Observable<Integer> sessionDurationSignal = Observable.defer(() -> sessionDurationSleuth.sessionDurationFrom(appContext.appStateHolder())).replay(1).refCount();

        // Example: a duration of 30 with 12 minutes elapsed gives 18 remaining, which is then
        // narrated as text. At 0 or below nothing is emitted, so the last message stays in place.
        this.messageSignal = Observable
                .combineLatest(elapsedMinutesSignal, sessionDurationSignal,
                        (minutesSoFar, sessionDuration) -> sessionDuration - minutesSoFar)
                .filter(minutesRemaining -> minutesRemaining > 0)
                .distinctUntilChanged()
                .map(minutesRemaining -> countDownNarrator
                        .pluralizedMinutesRemaining(minutesRemaining, appContext));
        // The same remaining count as the message, shown as plain digits; its own filter also
        // stops emissions at zero.
        this.numberStringSignal = Observable
                .combineLatest(elapsedMinutesSignal, sessionDurationSignal,
                        (minutesSoFar, sessionDuration) -> sessionDuration - minutesSoFar)
                .filter(minutesRemaining -> minutesRemaining > 0)
                .map(Object::toString)
                .distinctUntilChanged();

        Observable<Boolean> shouldAllowTherapyControl = appContext.appStateHolder().availableFeaturesSignal()
                .map(featureSet -> featureSet.contains(AvailableFeatureType.THERAPY_CONTROL))
                .distinctUntilChanged();
        // GONE rather than INVISIBLE, so the hidden control takes no layout space.
        this.intensityControlVisibilitySignal = shouldAllowTherapyControl.map(allowTherapyControl -> {
            return allowTherapyControl ? View.VISIBLE : View.GONE;
        });

        // The pie sweep uses a fixed 60-minute scale, whatever the session duration.
        final int durationMinutes = 60;
        this.circleConfigSignal = Observable.combineLatest(shouldAllowTherapyControl, elapsedMinutesSignal, sessionDurationSignal, (shouldAllowTherapyControl1, elapsedMinutes, sessionDuration) -> {
            // Progress is measured against the full hour. With a 40-minute session and 10 minutes
            // elapsed, the calculator gets 60 - 40 + 10 = 30 of 60, so a shorter session starts
            // with part of the pie already swept.
            int sweepAngle = angleCalculator.angleSweep(durationMinutes - sessionDuration + elapsedMinutes, durationMinutes);
            // The right slot gets no button. The left slot shows the stop button only while
            // therapy control is allowed.
            return ImmutableCircleConfig.builder()
                    .outerCircleFillColorId(R.color.circle_background_light_blue)
                    .gradientCenterColorId(R.color.semi_transparent_white)
                    .gradientEdgeColorId(R.color.semi_transparent_white)
                    .progressArcStartColorId(R.color.secondary_brand_color)
                    .progressArcEndColorId(R.color.primary_brand_color)
                    .messageTextColorId(R.color.primary_brand_color)
                    .titleTextColorId(R.color.primary_brand_color)
                    .pieSweepAngle(sweepAngle)
                    .showGradient(true)
                    .gradientAlphaLimits(new Pair<>(0.15f, 0.65f))
                    .lowerLeftUtilityButtonId(shouldAllowTherapyControl1 ? R.id.dashboard_stop_therapy_button : null)
                    .lowerRightUtilityButtonId(null)
                    .build();
        });

        // Deferred so that haltTherapy runs on each execution of the command, not at construction.
        this.lowerLeftUtilityButtonCommand = new UserCommand<Void>().command(new RxCommand<>(Observable.defer(() ->
                virtualButtonCommander.haltTherapy(appContext))));


         // Logs the press and completes without emitting; no device command is sent from here.
         this.lowerRightUtilityButtonCommand = new UserCommand<Void>().command(new RxCommand<>(Observable.defer(() -> {
             Timber.d("Open Therapy Intensity Popup");
             return Observable.empty();
         })));


        // The intensity control view controller turns errors from this command and the increase
        // command into alerts through the command's error signal.
        this.decreaseIntensityUtilityButtonCommand = new UserCommand<Void>().command(new RxCommand<>(Observable.defer(() -> {
            Timber.d("Decrease Intensity Button Pressed");
            return virtualButtonCommander.decreaseIntensity(appContext);
        })));

        this.increaseIntensityUtilityButtonCommand = new UserCommand<Void>().command(new RxCommand<>(Observable.defer(() -> {
            Timber.d("Increase Intensity Button Pressed");
            return virtualButtonCommander.increaseIntensity(appContext);
        })));

        // 255 marks an intensity the device has not reported
        this.stimulationIntensityTextSignal = appContext.appStateHolder().deviceStimulationIntensityInfoSignal()
                .map(info -> {
                    // Example: a reported 7 becomes "3.5". The text follows the default locale, so
                    // some locales show "3,5". A null info or the 255 marker falls back to the
                    // not-available string.
                    if (info != null) {
                        int stimulationIntensity = info.stimulationIntensity();
                        if (stimulationIntensity != 255) {
                            return String.format(Locale.getDefault(), "%.1f", (float) stimulationIntensity / 2);
                        }
                    }
                    // The stream starts with the not-available text so the label has content
                    // before the device reports. distinctUntilChanged then drops the repeat if the
                    // first report is also unavailable.
                    return appContext.getString(R.string.not_available);
                })
                .startWith(appContext.getString(R.string.not_available))
                .distinctUntilChanged();


        // The title alone shows when the display setting is off or unknown. This is the exact
        // opposite of the value-and-title group below, so exactly one of the two is visible for
        // any setting.
        this.intensityTitleVisibilitySignal = appContext.appStateHolder()
                .displayTherapyIntensityEnabledSignal()
                .map(enabled -> {
                    if (enabled != null) {
                        return enabled ? View.GONE : View.VISIBLE;
                    }
                    return View.VISIBLE;
                });

        // Null counts as disabled and hides the group that shows the intensity value.
        this.intensityValueAndTitleVisibilitySignal = appContext.appStateHolder()
                .displayTherapyIntensityEnabledSignal()
                .map(enabled -> {
                    if (enabled != null) {
                        return enabled ? View.VISIBLE : View.GONE;
                    }
                    return View.GONE;
                });
    }

    @Override
    public Observable<String> messageSignal() {
        return messageSignal;
    }

    @Override
    public Observable<String> numberStringSignal() {
        return numberStringSignal;
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return circleConfigSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return navigationCoordinator.handleTherapyInfoButtonClicked();
    }

    @Override
    public UserCommand<Void> lowerLeftUtilityButtonCommand() {
        return lowerLeftUtilityButtonCommand;
    }

    @Override
    public UserCommand<Void> lowerRightUtilityButtonCommand() {
        return lowerRightUtilityButtonCommand;
    }

    /**
     * Read by the intensity control view controller, which binds this command to the decrease
     * button and listens to its error signal.
     */
    public UserCommand<Void> decreaseIntensityUtilityButtonCommand() {
        return decreaseIntensityUtilityButtonCommand;
    }

    public UserCommand<Void> increaseIntensityUtilityButtonCommand() {
        return increaseIntensityUtilityButtonCommand;
    }

    public Observable<String> stimulationIntensityTextSignal() {
        return stimulationIntensityTextSignal;
    }

    public Observable<Integer> intensityValueAndTitleVisibilitySignal() {
        return intensityValueAndTitleVisibilitySignal;
    }

    public Observable<Integer> intensityTitleVisibilitySignal() {
        return intensityTitleVisibilitySignal;
    }

    public Observable<Integer> intensityControlVisibilitySignal() {
        return intensityControlVisibilitySignal;
    }
}
