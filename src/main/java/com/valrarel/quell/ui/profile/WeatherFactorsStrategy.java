/*
 * Drives the multi-pick screen for weather factors, where several factors can be chosen at once. A
 * single replayed profile stream merges the shared app-state profile with profiles produced
 * locally by selectionUpdated. As a result, availability and the current selection reflect an edit
 * immediately, before it is persisted. Saving builds a new profile from the latest one, pushes it
 * into that stream, persists it, and writes the persisted copy back into the account state.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.multipick.MultiPickStrategy;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class WeatherFactorsStrategy implements MultiPickStrategy<WeatherFactor> {
	private final AppStateHolder appStateHolder;
	private final AppRepository appRepository;
	private final Clock clock;
	private final WeatherFactorsDataFormatter weatherFactorsDataFormatter;
	/**
	 * Carries locally edited profiles into profileSignal ahead of persistence. As a PublishSubject
	 * it gives nothing to late subscribers, which rely on the replay below instead.
	 */
	private final PublishSubject<UserProfile> updatedProfileSubject;
	private final Observable<UserProfile> profileSignal;
	private final Observable<Boolean> availabilitySignal;

	@Inject
	public WeatherFactorsStrategy(
			final AppContext appContext,
			final AppRepository appRepository,
			final Clock clock,
			final WeatherFactorsDataFormatter weatherFactorsDataFormatter) {
		this.appStateHolder = appContext.appStateHolder();
		this.appRepository = appRepository;
		this.clock = clock;
		this.weatherFactorsDataFormatter = weatherFactorsDataFormatter;
		this.updatedProfileSubject = PublishSubject.create();
		// replay(1).autoConnect() subscribes upstream on the first subscriber and hands the latest
		// profile to later ones, so take(1) in selectionUpdated sees the newest profile.
		// distinctUntilChanged drops consecutive equal profiles.
		this.profileSignal = Observable.merge(appStateHolder.userProfileSignal(), updatedProfileSubject)
				.distinctUntilChanged()
				.replay(1)
				.autoConnect();
		// A missing sensitivity is mapped to INVALID so the comparison never sees an absent value.
		// Only YES gives true; NO, NOT_SURE and INVALID all give false.
		this.availabilitySignal = profileSignal
				.map(UserProfile::weatherSensitivity)
				.map(optionalWeatherSensitivity -> optionalWeatherSensitivity
						.or(WeatherSensitivity.INVALID)
						.equals(WeatherSensitivity.YES))
				.distinctUntilChanged();
	}

	@Override
	public Observable<Boolean> availabilitySignal() {
		return availabilitySignal;
	}

	@Override
	public Observable<List<Tuple2<WeatherFactor, String>>> optionsSignal() {
		return Observable.just(weatherFactorsDataFormatter.options());
	}

	@Override
	public Observable<Boolean> isSelectionExclusiveSignal() {
		return Observable.just(false);
	}

	@Override
	public Observable<Set<WeatherFactor>> currentSelectionSignal() {
		return profileSignal.map(UserProfile::weatherFactors);
	}

	@Override
	public Observable<Void> selectionUpdated(final Set<WeatherFactor> update) {
		// take(1) ties the edit to the profile current at subscription time and ends the chain
		// after one save. Nothing happens until the returned observable is subscribed. The new
		// profile is emitted locally before persistence starts, so the selection shows the change
		// while the write is still running.
		return profileSignal
				.take(1)
				.map(userProfile -> ImmutableUserProfile.builder()
						.from(userProfile)
						.weatherFactors(update)
						// Update the weather sensitivity timestamp as well
						.weatherSensitivityUpdatedAt(clock.now())
						.build())
				.doOnNext(updatedProfileSubject::onNext)
				.switchMap(this::persistAndUpdateProfile);
	}

	/**
	 * Only completion or error reaches the caller. ignoreElements drops the persisted profile
	 * after it has been written into the account state, and the cast only retypes the empty stream
	 * as Observable<Void>.
	 */
	private Observable<Void> persistAndUpdateProfile(UserProfile updatedProfile) {
		return appRepository.persistLocalUserProfile(updatedProfile)
				.doOnNext(persistedProfile ->
						appStateHolder.updateAccountState(profileBuilder ->
								profileBuilder.userProfile(persistedProfile)))
				.ignoreElements()
				.cast(Void.class);
	}

	@Override
	public int actionBarTitleId() {
		return R.string.blank;
	}

	@Override
	public int headerViewLayoutId() {
		return R.layout.profile_weather_factors_header;
	}
}
