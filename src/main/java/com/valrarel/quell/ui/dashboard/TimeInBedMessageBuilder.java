/*
 * Turns last night's sleep figures from app state into dashboard text streams. The constructor
 * wires the RxJava observables once, and the three accessors hand out those same observables.
 * Whether ORIGINAL_HISTORY_METRICS is available decides if the primary number shows time in bed or
 * time asleep. The secondary line falls back from awake minutes to a recording-status message,
 * which refreshes every second while the user is within TSP. buildMessage is a separate
 * synchronous path that formats one message from values the caller passes in.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AfternoonDetector;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.TimeIntervalBeacon;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TimeInBedMessageBuilder {

	private final Observable<CharSequence> primarySleepNumberStringSignal;
	private final Observable<CharSequence> primarySleepNumberDescriptionSignal;
	private final Observable<CharSequence> secondarySleepInfoSignal;

	private final AppContext appContext;
	private final AfternoonDetector afternoonDetector;
	private final HistoryDataUtils historyDataUtils;
	private final TimeIntervalBeacon timeIntervalBeacon;

	@Inject
	public TimeInBedMessageBuilder(
			AppContext appContext,
			AfternoonDetector afternoonDetector,
			HistoryDataUtils historyDataUtils,
			TimeIntervalBeacon timeIntervalBeacon
	) {
		this.appContext = appContext;
		this.afternoonDetector = afternoonDetector;
		this.historyDataUtils = historyDataUtils;
		this.timeIntervalBeacon = timeIntervalBeacon;

		AppStateHolder appStateHolder = appContext.appStateHolder();

		// Null minutes map to null rather than text, so the primary signal below can substitute
		// the not-available string.
		Observable<String> timeInBedStringSignal = appStateHolder.minutesInBedLastNightSignal()
				.map(minutesInBedLastNight -> {
					if (minutesInBedLastNight != null) {
						return historyDataUtils.formatMinutes(
								minutesInBedLastNight.intValue(),
								0,
								16
						);
					}
					else {
						return null;
					}
				});

		Observable<String> timeAsleepStringSignal = appStateHolder.minutesAsleepLastNightSignal()
				.map(minutesAsleepLastNight -> {
					if (minutesAsleepLastNight != null) {
						return historyDataUtils.formatMinutes(
								minutesAsleepLastNight.intValue(),
								0,
								16
						);
					}
					else {
						return null;
					}
				});

		Observable<String> wasoStringSignal = appStateHolder.wasoMinutesLastNightSignal()
				.map(minutesWasoLastNight -> {
					if (minutesWasoLastNight != null) {
						String formattedValue = historyDataUtils.formatMinutes(
								minutesWasoLastNight.intValue(),
								0,
								4
						);
						// Unlike the other two streams, the awake figure passes 4 instead of 16 as
						// formatMinutes' last argument. It also gets a literal " Awake" suffix
						// that is not taken from string resources.
						return formattedValue + " Awake";
					}
					else {
						return null;
					}
				});

		// distinctUntilChanged keeps repeated feature sets that give the same answer from
		// restarting the switchMaps below.
		Observable<Boolean> originalHistoryMetricsMissingSignal = appStateHolder
				.availableFeaturesSignal()
				.map(set -> !set.contains( AvailableFeatureType.ORIGINAL_HISTORY_METRICS ))
				.distinctUntilChanged();

		// switchMap drops the previous minutes stream whenever the flag flips, so only the chosen
		// metric reaches the label. When ORIGINAL_HISTORY_METRICS is missing, time asleep is
		// shown; otherwise time in bed.
		primarySleepNumberStringSignal = originalHistoryMetricsMissingSignal
				.switchMap(originalHistoryMetricsMissing -> {
					if (originalHistoryMetricsMissing) {
						return timeAsleepStringSignal;
					}
					else {
						return timeInBedStringSignal;
					}
				})
				.map(timeString -> {
					if (timeString != null) {
						return timeString;
					}
					else {
						return appContext.getString( R.string.not_available );
					}
				});

		primarySleepNumberDescriptionSignal = originalHistoryMetricsMissingSignal
				.map(originalHistoryMetricsMissing -> {
					if (originalHistoryMetricsMissing) {
						return appContext.getString( R.string.dashboard_popup_time_asleep );
					}
					else {
						return appContext.getString( R.string.dashboard_popup_time_in_bed );
					}
				});

		// Each new awake value cancels any running fallback stream. Only a null awake value falls
		// through to the TSP and time-of-day messages.
		secondarySleepInfoSignal = wasoStringSignal
				.switchMap(wasoString -> {
					if (wasoString != null) {
						return Observable.just( wasoString );
					}
					else {
						return appStateHolder.isUserWithinTspSignal()
								.switchMap(isUserWithinTsp -> {
									if (isUserWithinTsp != null && isUserWithinTsp) {
										// While the user is within TSP, the text is recomputed on
										// every second tick. It therefore switches from currently
										// recording to no sleep recorded as soon as
										// afternoonDetector reports afternoon, without waiting for
										// another state change.
										return timeIntervalBeacon.secondChangedSignal()
												.map(newElapsedSeconds -> {
													if (afternoonDetector.isAfterNoon()) {
														return appContext.getString( R.string.no_sleep_recorded_last_night );
													}
													else {
														return appContext.getString( R.string.currently_recording_sleep );
													}
												});
									}
									else {
										return Observable.just(appContext.getString( R.string.no_sleep_recorded_last_night ));
									}
								});
					}
				});
	}


    /**
     * Non-null minutes give the formatted time-in-bed string; otherwise the message depends on TSP
     * and time of day. isUserWithinTsp is unboxed here, so it must not be null whenever the
     * minutes are null.
     */
    public String buildMessage( Float minutesInBedLastSleep, Boolean isUserWithinTsp ) {
        String message;
        if ( minutesInBedLastSleep != null ) {
            message = sleepTimeString( minutesInBedLastSleep );
        }
        else {
            // Currently recording is shown only within TSP and before noon. After noon, or outside
            // TSP, the message is no sleep recorded, matching the fallback in
            // secondarySleepInfoSignal.
            if ( isUserWithinTsp && isBeforeNoon() ) {
                message = appContext.getString( R.string.currently_recording_sleep );
            }
            else {
                message = appContext.getString( R.string.no_sleep_recorded_last_night );
            }
        }
        return message;
    }

    private boolean isBeforeNoon() {
        return !afternoonDetector.isAfterNoon();
    }

    private String sleepTimeString( float time ) {
		String formattedMinutes = historyDataUtils.formatMinutes(
				time,
				0,
				16
		);

		// The formatted minutes fill the format argument of the time_in_bed string resource.
		return appContext.getString( R.string.time_in_bed, formattedMinutes );
    }

	public Observable<CharSequence> primarySleepNumberStringSignal() {
		return primarySleepNumberStringSignal;
	}

	public Observable<CharSequence> primarySleepNumberDescriptionSignal() {
		return primarySleepNumberDescriptionSignal;
	}

	public Observable<CharSequence> secondarySleepInfoSignal() {
		return secondarySleepInfoSignal;
	}
}
