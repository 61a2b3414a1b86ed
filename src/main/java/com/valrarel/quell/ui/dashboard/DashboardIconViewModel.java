/*
 * Turns app state into the dashboard icon bar. Each public signal maps an appStateHolder stream,
 * or the electrode replacement model, into display text or into icon info built from resource ids.
 * The four tap commands either open a popup through DashboardIconPopupManager or hand off to
 * NavigationCoordinator. The constructor builds the bar visibility, popup closing and pain days
 * streams once and shares them, while the other signals are built anew on each call. Popup
 * selection state lives in the popup manager, which the battery and electrode icon info signals
 * combine with so a selected icon glows. The popup end signal is read from a field at tap time, so
 * a value given to setPopupTakeUntilSignal applies to the taps that follow it.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel;
import com.valrarel.quell.util.Tuple2;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.Observable;

import timber.log.Timber;

/**
 * Acts as the PopupViewModel for the icon popups: closePopupSignal and closeCommand tell an open
 * popup when to dismiss.
 */
public class DashboardIconViewModel implements PopupViewModel {

    private static final String TAG = DashboardIconViewModel.class.getSimpleName();

    private final AppContext appContext;
    private final NavigationCoordinator navigationCoordinator;
    private final DashboardIconPopupManager popupManager;
    private final TimeInBedMessageBuilder timeInBedMessageBuilder;
    private final HistoryDataUtils historyDataUtils;
    /**
     * Not final: it is set after construction through setPopupTakeUntilSignal and passed to the
     * popup manager on each battery or electrode tap.
     */
    private Observable<Void> popupTakeUntilSignal;
    private final Observable<Integer> iconBarVisibilitySignal;
    private final TimeIntervalBeacon timeIntervalBeacon;
    private final Clock clock;
    private final ElectrodeReplacementModel electrodeReplacementModel;

    private final RxCommand<Void> closeCommand;
    private final RxInputCommand<Void, View> batteryIconTappedCommand;
    private final RxInputCommand<Void, View> therapyCoachIconTappedCommand;
    private final RxInputCommand<Void, View> painIconTappedCommand;
    private final RxInputCommand<Void, View> electrodeIconTappedCommand;

    /**
     * Both streams are built once in the constructor, so every subscriber shares the same stream
     * instead of getting a new chain.
     */
    private final Observable<Boolean> closePopupSignal;
    private final Observable<String> painDaysSinceReportingTextSignal;

    @Inject
    public DashboardIconViewModel(AppContext appContext,
                                  NavigationCoordinator navigationCoordinator,
                                  DashboardIconPopupManager popupManager,
                                  TimeInBedMessageBuilder timeInBedMessageBuilder,
                                  HistoryDataUtils historyDataUtils,
                                  TimeIntervalBeacon timeIntervalBeacon,
                                  Clock clock,
                                  ElectrodeStatusDetailViewModel electrodeStatusDetailViewModel,
                                  ElectrodeReplacementModel electrodeReplacementModel) {
        this.appContext = appContext;
        this.navigationCoordinator = navigationCoordinator;
        this.popupManager = popupManager;
        this.timeInBedMessageBuilder = timeInBedMessageBuilder;
        this.historyDataUtils = historyDataUtils;
        // READY maps to VISIBLE and every other status maps to INVISIBLE; distinctUntilChanged
        // drops repeats, so only a switch between the two emits.
        this.iconBarVisibilitySignal = appContext
                .appStateHolder()
                .connectionStatusSignal()
                .map(connectionStatus -> connectionStatus.equals(ConnectionStatus.READY) ? View.VISIBLE : View.INVISIBLE)
                .distinctUntilChanged();
        this.timeIntervalBeacon = timeIntervalBeacon;
        this.clock = clock;
        this.electrodeReplacementModel = electrodeReplacementModel;
        // The command has no work of its own; its executing signal feeds closePopupSignal, so
        // executing it only asks the popup to close.
        this.closeCommand = new RxCommand<>(Observable.empty());
        // Opens the battery popup as a side effect and returns an empty observable, so the command
        // finishes at once; popupTakeUntilSignal is read when the tap runs, not at construction.
        this.batteryIconTappedCommand = new RxInputCommand<>(view -> {
            popupManager.batteryIconTapped(view, DashboardIconViewModel.this, popupTakeUntilSignal);
            return Observable.empty();
        });
        // Therapy coach and pain taps only navigate, and the navigation observable becomes the
        // command's work.
        this.therapyCoachIconTappedCommand = new RxInputCommand<>(view -> navigationCoordinator.handleDashboardTappedTherapyCoach());
        this.painIconTappedCommand = new RxInputCommand<>(view -> navigationCoordinator.handleDashboardTappedPainReporting());
        // Registers this instance with the detail view model before the electrode command and the
        // signals below it are assigned.
        electrodeStatusDetailViewModel.setDashboardIconViewModel(this);
        // take(1) reads the current replaced date once per tap, instead of staying subscribed to
        // later changes.
        this.electrodeIconTappedCommand = new RxInputCommand<>(view -> appContext
                .appStateHolder()
                .electrodeReplacedDateSignal()
                .take(1)
                .flatMap(lastShownDate -> {
                    // A known date opens the electrode status popup; with no date recorded, the
                    // user is sent to the screen that asks for it.
                    if (lastShownDate != null) {
                        return popupManager.electrodeIconTapped(view, electrodeStatusDetailViewModel, popupTakeUntilSignal);
                    } else {
                        return navigationCoordinator.handleShowElectrodeDateReplacedInputScreen();
                    }
                }));

        // Emits true when the bar turns INVISIBLE (the connection is not READY) or when
        // closeCommand reports it is executing; the filter drops every false, so subscribers only
        // ever see close requests.
        this.closePopupSignal = Observable.merge(
                iconBarVisibilitySignal.map(i -> i != View.VISIBLE),
                closeCommand.isExecutingSignal()
        ).filter(b -> b);
        // Clears any icon selection left in the shared popup manager, so the battery and electrode
        // glows start off.
        popupManager.deselectIcons();
        // The stream is used twice below; defer fetches the day-change signal only on
        // subscription, and replay(1).refCount() at the end shares one subscription among all
        // subscribers and hands the latest text to any that join later.
        Observable<DateTime> painUpdatedAtSignal = appContext.appStateHolder().painInformationUpdatedAtSignal();
        // Re-emit the last update time whenever the day changes so the day count stays current
        painDaysSinceReportingTextSignal = painUpdatedAtSignal.mergeWith(
                painUpdatedAtSignal.compose(RxUtils.sample(
                    Observable.defer(timeIntervalBeacon::dayChangedSignal).skip(1)
                ))
        ).map(date -> {
            Timber.d("Dashboard icon (pain) updated with last updated at of: %s", date);
            if (date != null) {
                // Counts calendar days between local dates, not 24-hour spans: an update at 23:50
                // yesterday gives 1 at 00:10 today.
                int daysSince = Days.daysBetween(
                        date.toLocalDate(),
                        clock.now().toLocalDate()
                ).getDays();
                // Zero means the pain was reported today and shows a check mark; a negative count,
                // from an update date after the clock's today, is treated the same way.
                if (daysSince <= 0) {
                    return appContext.getString(R.string.check_mark);
                } else {
                    // The count is passed both as the plural selector and as the format argument,
                    // so 3 picks the plural form for 3 and fills it with 3.
                    return appContext.getQuantityString(R.plurals.days, daysSince, daysSince);
                }
            } else {
                // With no update time recorded yet, the text is not-available.
                return notAvailable();
            }
        }).replay(1).refCount();
    }

    @SuppressWarnings("unchecked")
    private Observable<Integer> batteryLevelSignal() {
        return appContext
                .appStateHolder()
                .deviceBatteryLevelSignal()
                .filter(batteryLevel -> batteryLevel != null);
    }

    public Observable<CharSequence> batteryLevelTextSignal() {
        // Each level becomes a clamped whole-number percentage text.
        return batteryLevelSignal().map((Integer batteryLevel) -> {
            return percentage((float) batteryLevel);
        });
    }

    // Body of the battery level text lambda, in the static form that the compiled lambda class
    // BatteryLevelTextFunction calls.
    static CharSequence batteryLevelText(DashboardIconViewModel viewModel, int batteryLevel) {
        return viewModel.percentage((float) batteryLevel);
    }

    @SuppressWarnings("unchecked")
    public Observable<TherapyCoachIconInfo> therapyCoachIconInfoSignal() {
        return appContext
                .appStateHolder()
                .therapyCoachHighlightedSignal()
                .map(shouldHighlight -> {
                    // A highlighted coach shows the highlight icon and otherwise the white check
                    // mark; the glow stays transparent in both cases.
                    int resourceId = shouldHighlight
                            ? R.drawable.icon_therapy_coach_highlighted
                            : R.drawable.icon_checkmark_white;
                    int glowColorId = R.color.transparent_white;
                    return (TherapyCoachIconInfo) ImmutableTherapyCoachIconInfo
                            .builder()
                            .resourceId(resourceId)
                            .glowColorId(glowColorId)
                            .build();
                });
    }

    public Observable<PainIconInfo> painIconInfoSignal() {
        // Constant info: a single emission with a fixed icon, icon color and transparent glow.
        return Observable.just((PainIconInfo) ImmutablePainIconInfo.builder()
                .resourceId(R.drawable.icon_pain)
                .iconColorId(R.color.primary_white)
                .glowColorId(R.color.transparent_white)
                .build());
    }

    /**
     * The fill level is floored at 5, so a level of 2 is drawn as 5 while 80 stays 80.
     */
    public Observable<BatteryIconInfo> batteryIconInfoSignal() {
        // Emits only after both the battery level and the selection state have emitted, then again
        // on each change of either; a selected battery icon gets the glow color.
        return Observable.combineLatest(
                batteryLevelSignal(),
                popupManager.batteryIconIsSelectedSignal(),
                (batteryLevel, isSelected) ->
                        (BatteryIconInfo) ImmutableBatteryIconInfo.builder()
                                .resourceId(R.drawable.icon_battery)
                                .iconColorId(R.color.primary_white)
                                .glowColorId(isSelected ? R.color.icon_glow_color : R.color.transparent_white)
                                .fillLevel(Math.max(batteryLevel, 5))
                                .build()
        );
    }

    public Observable<ElectrodeIconInfo> electrodeIconInfoSignal() {
        // The life info only gates and re-triggers emission, because none of its values go into
        // the built info; the icon waits for the first life info and then follows the selection
        // state.
        return Observable.combineLatest(
                popupManager.electrodeIconIsSelectedSignal(),
                electrodeReplacementModel.electrodeLifeInfoSignal(),
                (isSelected, electrodeLifeInfo) ->
                        (ElectrodeIconInfo) ImmutableElectrodeIconInfo.builder()
                                .resourceId(R.drawable.icon_electrode)
                                .iconColorId(R.color.primary_white)
                                .glowColorId(isSelected ? R.color.icon_glow_color : R.color.transparent_white)
                                .build()
        );
    }

    public Observable<String> therapySessionsRemainingTextSignal() {
        // A null count shows not-available; otherwise the count both picks the plural form and
        // fills it.
        return appContext
                .appStateHolder()
                .therapySessionsRemainingSignal()
                .map((Integer sessionsRemaining) -> {
                    if (sessionsRemaining == null) {
                        return notAvailable();
                    } else {
                        return appContext.getQuantityString(
                                R.plurals.sessions_remaining,
                                sessionsRemaining,
                                sessionsRemaining
                        );
                    }
                });
    }

    /**
     * Uses the same null handling and plural formatting as the sessions-remaining text, applied to
     * today's completed count.
     */
    public Observable<String> therapyCountTodayTextSignal() {
        return appContext
                .appStateHolder()
                .therapySessionsCompletedTodaySignal()
                .map((Integer sessionsCompletedToday) -> {
                    if (sessionsCompletedToday == null) {
                        return notAvailable();
                    } else {
                        return appContext.getQuantityString(
                                R.plurals.formatted_sessions,
                                sessionsCompletedToday,
                                sessionsCompletedToday
                        );
                    }
                });
    }

    public Observable<String> therapyCountYesterdayTextSignal() {
        return appContext
                .appStateHolder()
                .therapySessionsCompletedYesterdaySignal()
                .map((Integer sessionsCompletedYesterday) -> {
                    if (sessionsCompletedYesterday == null) {
                        // A missing count gives a single space rather than the not-available text.
                        return " ";
                    } else {
                        // The count is formatted by historyDataUtils with 12 as its cap argument
                        // and then placed into the sessions-yesterday format string.
                        String sessionsCompletedStr = historyDataUtils.capAndFormatNumber((float) sessionsCompletedYesterday, 12);
                        String formatString = appContext.getString(R.string.sessions_yesterday);
                        return String.format(Locale.getDefault(), formatString, sessionsCompletedStr);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public Observable<String> electrodeDaysRemainingTextSignal() {
        return electrodeReplacementModel
                .electrodeLifeInfoSignal()
                .map((electrodeLifeInfo) -> {
                    if (electrodeLifeInfo != null) {
                        int daysRemaining = electrodeLifeInfo.daysRemaining();
                        // More than 0 days left shows the day count, 0 down to -2 shows the
                        // expired warning, and -3 or below shows the strong warning: 5 gives the
                        // days text, 0 and -2 give the warning, and -3 gives the strong one.
                        if (daysRemaining > 0) {
                            return appContext.getQuantityString(
                                    R.plurals.days,
                                    daysRemaining,
                                    daysRemaining
                            );
                        } else if (daysRemaining > -3) {
                            return appContext.getString(R.string.electrode_expired_warning);
                        } else {
                            return appContext.getString(R.string.electrode_expired_strong_warning);
                        }
                    } else {
                        // A null life info shows the not-available text.
                        return appContext.getString(R.string.not_available);
                    }
                });
    }

    public RxInputCommand<Void, View> batteryButtonTappedCommand() {
        return batteryIconTappedCommand;
    }

    public RxInputCommand<Void, View> therapyCoachIconTappedCommand() {
        return therapyCoachIconTappedCommand;
    }

    public RxInputCommand<Void, View> painButtonTappedCommand() {
        return painIconTappedCommand;
    }

    public RxInputCommand<Void, View> electrodeButtonTappedCommand() {
        return electrodeIconTappedCommand;
    }

    @Override
    public Observable<Boolean> closePopupSignal() {
        return closePopupSignal;
    }

    @Override
    public RxCommand<Void> closeCommand() {
        return closeCommand;
    }

    private String notAvailable() {
        return appContext.getString(R.string.not_available);
    }

    /**
     * Clamps to 0..100 and rounds half up to a whole percent: 57.5 gives "58%", 104.6 gives "100%"
     * and -3 gives "0%"; %% writes a literal percent sign.
     */
    private String percentage(float x) {
        if (x > 100.0) {
            x = 100.0f;
        }
        if (x <= 0.0f) {
            x = 0.0f;
        }
        return String.format(Locale.getDefault(), "%d%%", Math.round(x));
    }

    public Observable<String> timeInBedSignal() {
        return appContext.appStateHolder()
                .appStateSignal()
                .map(appState -> Tuple2.create(appState.minutesInBedLastNight(), appState.isUserWithinTSP()))
                .distinctUntilChanged()
                .map(tuple -> timeInBedMessageBuilder.buildMessage(tuple.first() != null
                        ? Float.valueOf(tuple.first().floatValue()) : null, tuple.second()));
    }

    public Observable<Integer> iconBarVisibilitySignal() {
        return iconBarVisibilitySignal;
    }

    /**
     * Accepts an end signal of any element type and stores it under the Void type through an
     * unchecked cast; it is read on each later battery or electrode tap.
     */
    public <T> void setPopupTakeUntilSignal(Observable<T> popupTakeUntilSignal) {
        this.popupTakeUntilSignal = (Observable<Void>)popupTakeUntilSignal;
    }

    public Observable<String> painDaysSinceReportingTextSignal() {
        return painDaysSinceReportingTextSignal;
    }

}
