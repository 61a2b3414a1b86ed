/*
 * Presents the countdown to the next therapy session on the dashboard. The shared app state's
 * next-therapy minutes, with nulls removed, feed three streams: the number text, a pluralized
 * message from the count-down narrator, and a pie chart whose sweep comes from the minutes out of
 * 60. The circle config also reads the available-features stream to decide whether a start-therapy
 * button id is set. That button's command starts therapy through the virtual button commander, and
 * info presses come from the navigation coordinator.
 */
package com.valrarel.quell.ui.dashboard.nexttherapy;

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

import javax.inject.Inject;

import rx.Observable;

public class NextTherapyViewModel extends BaseStatusViewModel {

    private static final String TAG = NextTherapyViewModel.class.getSimpleName();

    private final CountDownNarrator countDownNarrator;
    private final PieChartAngleCalculator pieChartAngleCalculator;
    private final NavigationCoordinator navigationCoordinator;

    private final VirtualButtonCommander virtualButtonCommander;
    private final SessionDurationSleuth sessionDurationSleuth;

    private final Observable<String> numberStringSignal;
    private Observable<String> messageSignal;
    private final Observable<CircleConfig> circleConfigSignal;

    private final UserCommand<Void> lowerLeftUtilityButtonCommand;

    @Inject
    public NextTherapyViewModel(AppContext appContext,
                                CountDownNarrator countDownNarrator,
                                PieChartAngleCalculator pieChartAngleCalculator,
                                NavigationCoordinator navigationCoordinator,
                                VirtualButtonCommander virtualButtonCommander,
                                SessionDurationSleuth sessionDurationSleuth) {
        super(appContext, R.string.dashboard_next_therapy);
        this.countDownNarrator = countDownNarrator;
        this.pieChartAngleCalculator = pieChartAngleCalculator;
        this.navigationCoordinator = navigationCoordinator;
        this.virtualButtonCommander = virtualButtonCommander;
        this.sessionDurationSleuth = sessionDurationSleuth;

        // Nulls are dropped once here, so every stream built from this one can unbox and compare
        // the minutes without its own null checks.
        Observable<Integer> nextTherapyMinutesSignal =
                appContext
                        .appStateHolder()
                        .nextTherapyMinutesSignal()
                        .filter(minutes -> minutes != null);

        // Zeros are filtered before deduplicating, so a zero does not reset the comparison. For
        // the minutes 5, 0, 5, "5" is emitted only once, and the text keeps its last positive
        // value when the count reaches 0.
        this.numberStringSignal =
                nextTherapyMinutesSignal
                        .filter(minutes -> minutes > 0)
                        .map(Object::toString)
                        .distinctUntilChanged();

        // Here deduplication runs before the filter, so the same 5, 0, 5 sequence passes 5 to the
        // narrator twice and the message is emitted again after a zero. A zero itself never
        // produces a message.
        this.messageSignal =
                nextTherapyMinutesSignal
                        .distinctUntilChanged()
                        .filter(minutes -> minutes > 0)
                        .map(minutes ->
                                countDownNarrator.pluralizedMinutesUntilNextTherapy(minutes, appContext));

        // Reduced to a single deduplicated flag, so circle configs are rebuilt only when
        // therapy-control availability flips and not on every other change to the feature set.
        Observable<Boolean> therapyControlAvailableSignal =
            appContext
                .appStateHolder()
                .availableFeaturesSignal()
                .map(availableFeatures -> availableFeatures.contains(AvailableFeatureType.THERAPY_CONTROL))
                .distinctUntilChanged();

        // Zero minutes are not filtered here, so the pie still updates when the countdown reaches
        // zero. combineLatest waits until both the minutes and the feature flag have emitted once.
        // The start-therapy button id is set only when therapy control is available and is null
        // otherwise. distinctUntilChanged relies on CircleConfig equality to drop identical
        // configs.
        this.circleConfigSignal =
                Observable
                        .<Integer, Boolean, CircleConfig>combineLatest(
                                nextTherapyMinutesSignal
                                        .map(minutes ->
                                                pieChartAngleCalculator.angleSweep(minutes, 60)),
                                therapyControlAvailableSignal,
                                (pieSweepAngle, therapyControlAvailable) ->
                                        ImmutableCircleConfig
                                                .builder()
                                                .outerCircleFillColorId(R.color.circle_background_gray)
                                                .gradientCenterColorId(R.color.semi_transparent_white)
                                                .gradientEdgeColorId(R.color.semi_transparent_white)
                                                .progressArcStartColorId(R.color.primary_brand_color)
                                                .progressArcEndColorId(R.color.status_progress_arc_end_color_next_therapy)
                                                .messageTextColorId(R.color.secondary_brand_color)
                                                .titleTextColorId(R.color.primary_brand_color)
                                                .pieSweepAngle(pieSweepAngle)
                                                .showGradient(true)
                                                .lowerLeftUtilityButtonId(therapyControlAvailable ? R.id.dashboard_start_therapy_button : null)
                                                .build())
                        .distinctUntilChanged();

        // Observable.defer delays the startTherapy call until the command subscribes. Building the
        // view model therefore sends nothing, and each execution calls startTherapy anew.
        this.lowerLeftUtilityButtonCommand =
                new UserCommand<Void>()
                        .command(
                                new RxCommand<>(
                                        Observable.defer(() -> virtualButtonCommander.startTherapy(appContext))
                                )
                        );
    }

    @Override
    public Observable<String> messageSignal() {
        return this.messageSignal;
    }

    @Override
    public Observable<String> numberStringSignal() {
        return this.numberStringSignal;
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return this.circleConfigSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return this.navigationCoordinator.handleNextTherapyInfoButtonClicked();
    }

    @Override
    public UserCommand<Void> lowerLeftUtilityButtonCommand() {
        return this.lowerLeftUtilityButtonCommand;
    }
}
