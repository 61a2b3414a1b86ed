/*
 * Fills in the user profile's usage start date once the app state reports how many days have
 * passed since first use, then stores that profile locally. The days signal drives the flow, and
 * each present days value opens a subscription to the profile signal of the same state holder.
 * When a date is derived, it is written back into that holder before the repository is asked to
 * persist it. The returned stream emits no items, and errors cause resubscription instead of
 * reaching the subscriber.
 */
package com.valrarel.quell.monitors.profile;

import com.google.common.base.Optional;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;

public class PersistUserProfileMonitor {

    private final AppRepository appRepository;
    private final Clock clock;

    @Inject
    public PersistUserProfileMonitor(
            AppRepository appRepository,
            Clock clock
    ) {
        this.appRepository = appRepository;
        this.clock = clock;
    }

    /**
     * flatMap does not cancel earlier profile subscriptions, so each new days value adds another
     * one. The ignoreElements and cast steps turn the result into a Void stream that only ever
     * completes, and retry() resubscribes to the days signal after any error.
     */
    public Observable<Void> monitorForPersistingUserProfileInAccountStateHolder(AppStateHolder accountStateHolder) {
        return accountStateHolder.daysSinceFirstUseSignal()
                .filter(Optional::isPresent)
                .flatMap(days -> accountStateHolder.userProfileSignal()
                        .flatMap(userProfile -> {
                            // A start date is only derived when none is stored yet and days holds
                            // a value other than -1.
                            if(!userProfile.quellUsageStartDate().isPresent()
                                    && days.isPresent() && days.get() != -1) {
                                // The date counts back from the clock's current day, so with days
                                // = 3 it is the day three days before clock.today().
                                final LocalDate quellUsageStartLocalDate = clock.today().minusDays(days.get());
                                final UserProfile updatedUserProfile = ImmutableUserProfile.copyOf(userProfile)
                                        .withQuellUsageStartDate(quellUsageStartLocalDate);
                                // If this state update makes userProfileSignal emit again, the
                                // start date is now present, so this branch does not run a second
                                // time for that profile.
                                accountStateHolder.updateAccountState(accountState -> accountState.userProfile(updatedUserProfile));

                                return appRepository.persistLocalUserProfile(updatedUserProfile);
                            }
                            // Profiles that already have a start date, or a days value of -1,
                            // produce nothing.
                            return Observable.empty();
                        }))
                .retry()
                .ignoreElements()
                .cast(Void.class);
    }
}
