/*
 * Feeds a single-choice weather-sensitivity picker with its options, the current choice read from
 * the user profile, and a way to save a new choice. Profiles arrive from the app state holder and
 * from local edits pushed through a PublishSubject. Both are merged into one replayed stream, so a
 * new subscriber at once gets the latest profile. selectionUpdated copies that latest profile with
 * the new sensitivity and a timestamp, pushes the copy locally so the picker updates before saving
 * ends, then persists it and writes the persisted profile back into the app state.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.multipick.MultiPickStrategy;
import com.valrarel.quell.util.SetUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class WeatherSensitivityStrategy implements MultiPickStrategy<WeatherSensitivity> {

    private final AppStateHolder appStateHolder;
    private final AppRepository appRepository;
    private final Clock clock;
    private final WeatherSensitivityDataFormatter weatherSensitivityDataFormatter;

    /**
     * Carries edited profiles into profileSignal before the repository finishes, so
     * currentSelectionSignal shows the new choice without waiting.
     */
    private final PublishSubject<UserProfile> updatedProfileSubject;

    private final Observable<UserProfile> profileSignal;

    @Inject
    public WeatherSensitivityStrategy(AppContext appContext, AppRepository appRepository, Clock clock,
                                      WeatherSensitivityDataFormatter weatherSensitivityDataFormatter) {
        this.appStateHolder = appContext.appStateHolder();
        this.appRepository = appRepository;
        this.clock = clock;
        this.weatherSensitivityDataFormatter = weatherSensitivityDataFormatter;

        this.updatedProfileSubject = PublishSubject.create();
        // distinctUntilChanged drops a profile equal to the one just emitted. replay(1) keeps the
        // latest, and autoConnect subscribes upstream on the first subscriber and stays connected.
        // Without the replay, take(1) in selectionUpdated would wait for a future profile instead
        // of using the current one.
        this.profileSignal = Observable.merge(this.appStateHolder.userProfileSignal(), this.updatedProfileSubject)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect();
    }

    public int headerViewLayoutId() {
        return R.layout.profile_weather_sensitivity_header;
    }

    public Observable<Boolean> availabilitySignal() {
        return Observable.just(true);
    }

    public Observable<List<Tuple2<WeatherSensitivity, String>>> optionsSignal() {
        return Observable.just(weatherSensitivityDataFormatter.options());
    }

    public Observable<Boolean> isSelectionExclusiveSignal() {
        return Observable.just(true);    // weather sensitivity options are mutually exclusive
    }

    public Observable<Set<WeatherSensitivity>> currentSelectionSignal() {
        // Turns the Optional into a set: present gives a one-element set, absent gives an empty
        // set.
        return profileSignal.map(UserProfile::weatherSensitivity)
            .map(maybeWeatherSensitivity -> {
                if (maybeWeatherSensitivity.isPresent()) {
                    return ImmutableSet.of(maybeWeatherSensitivity.get());
                }
                return ImmutableSet.<WeatherSensitivity>of();
            });
    }

    @Override
    public int actionBarTitleId() {
        return R.string.user_profile_category_weather_sensitivity_title;
    }

    public Observable<Void> selectionUpdated(Set<WeatherSensitivity> selection) {
        // Reads the current profile once, then builds, publishes and saves the edited copy.
        return profileSignal
            .take(1)
            .map(existingProfile -> {
                Optional<WeatherSensitivity> maybeWeatherSensitivity =
                    Optional.<WeatherSensitivity>fromNullable(SetUtils.anyObject(selection));
                return ImmutableUserProfile.builder()
                    .from(existingProfile)
                    .weatherSensitivity(maybeWeatherSensitivity)
                    .weatherSensitivityUpdatedAt(clock.now())
                    .build();
            })
            .doOnNext(updatedProfileSubject::onNext)
            .switchMap(profile -> persistAndUpdateProfile(profile));
    }

    /**
     * The result emits no items; it completes once the repository stream completes or fails with
     * its error. Each profile the repository emits replaces the user profile in the account state.
     */
    private Observable<Void> persistAndUpdateProfile(UserProfile profile) {
        return appRepository.persistLocalUserProfile(profile)
            .doOnNext(persistedProfile ->
                appStateHolder.updateAccountState(builder -> {
                    builder.userProfile(persistedProfile);
                }))
            .ignoreElements()
            .cast(Void.class);
    }
}
