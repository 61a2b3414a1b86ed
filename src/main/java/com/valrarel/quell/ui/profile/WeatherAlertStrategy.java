/*
 * Feeds a multi-pick screen with a single weather-alert toggle: the option list holds one entry,
 * the selection is exclusive, and the reported selection is always empty. The switch mirrors the
 * shared app-state flag for weather notifications. The screen is offered only while the user
 * profile's weather sensitivity is YES and the account is in a signed-in state. Flipping the
 * switch runs a command that writes the new flag into the shared app state first and then persists
 * it through the repository.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.multipick.MultiPickStrategy;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

/**
 * Strategy for environment weather alerts
 */

public class WeatherAlertStrategy implements MultiPickStrategy<WeatherAlert> {

	private final AppContext appContext;
	private final AppRepository appRepository;
	private final AppStateHolder appStateHolder;
	/**
	 * These signals are taken from the app-state holder once, at construction, and every caller of
	 * the methods below gets those same observables.
	 */
	private Observable<UserProfile> userProfileSignal;
	private Observable<AccountStatusType> accountStatusSignal;
	private Observable<Boolean> weatherAlertsEnabledSignal;

	@Inject
	public WeatherAlertStrategy(AppContext appContext,
															AppRepository appRepository) {
		this.appContext = appContext;
		this.appRepository = appRepository;
		this.appStateHolder = appContext.appStateHolder();
		this.userProfileSignal = appStateHolder.userProfileSignal();
		this.accountStatusSignal = appStateHolder.accountStatusSignal();
		this.weatherAlertsEnabledSignal = appStateHolder.weatherNotificationsEnabledSignal();
	}

	/**
	 * Emits nothing until both the profile and account signals have emitted at least once, because
	 * combineLatest waits for a value from each source.
	 */
	@Override
	public Observable<Boolean> availabilitySignal() {
		//noinspection CodeBlock2Expr
		return Observable.combineLatest(userProfileSignal,
				accountStatusSignal,
				(userProfile, accountStatusType) -> {
					// An absent sensitivity counts as not sensitive, so NOT_SURE with a signed-in
					// account yields false. distinctUntilChanged below stops repeated emissions
					// with the same outcome from reaching subscribers.
					boolean weatherSensitive = userProfile.weatherSensitivity().isPresent() &&
							userProfile.weatherSensitivity().get().equals(WeatherSensitivity.YES);
					boolean loggedIn = accountStatusType.isSignedInState();
					return weatherSensitive && loggedIn;
				}).distinctUntilChanged();
	}

	@Override
	public Observable<List<Tuple2<WeatherAlert, String>>> optionsSignal() {
		// One fixed option, the TOGGLE value paired with its localized title, emitted once.
		return Observable.<List<Tuple2<WeatherAlert, String>>>just(ImmutableList.of(
				Tuple2.create(WeatherAlert.TOGGLE, appContext.getString(R.string.settings_environment_weather_alerts_title))));
	}

	@Override
	public Observable<Boolean> isSelectionExclusiveSignal() {
		return Observable.just(true);
	}

	@Override
	public Observable<Set<WeatherAlert>> currentSelectionSignal() {
		return Observable.just(ImmutableSet.of());
	}

	@Override
	public Observable<Void> selectionUpdated(Set<WeatherAlert> update) {
		return null;
	}

	@Override
	public Observable<Boolean> switchControlEnabledSignal() {
		// Switch state comes straight from the shared flag, so it also changes after
		// persistAndUpdateAppState updates the app state.
		return weatherAlertsEnabledSignal;
	}

	@Override
	public Observable<Integer> switchControlVisibilitySignal() {
		return Observable.just(View.VISIBLE);
	}

	@Override
	public RxInputCommand<Void, Boolean> switchControlCommand() {
		return new RxInputCommand<>(this::persistAndUpdateAppState);
	}

	/**
	 * App state is updated synchronously before the persist observable is returned, so the switch
	 * shows the new value at once; nothing here reverts it if the returned observable errors.
	 */
	private Observable<Void> persistAndUpdateAppState(boolean enabled) {
		appStateHolder.updateState(b -> b.weatherNotificationsEnabled(enabled));
		return appRepository.persistWeatherNotificationsEnabled(enabled);
	}

	@Override
	public int actionBarTitleId() {
		return R.string.blank;
	}

	@Override
	public int headerViewLayoutId() {
		return R.layout.profile_weather_alert_header;
	}
}
