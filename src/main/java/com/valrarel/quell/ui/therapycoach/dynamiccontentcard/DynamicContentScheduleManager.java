/*
 * Turns the account state into the card for the current day of use and derives whether that card
 * should be shown. Each account-state emission is reduced to a day number through ClockUtils.
 * distinct passes only day numbers not seen before in that subscription. switchMap drops the
 * lookup for an earlier day once a new one starts.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.ClockUtils;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentScheduleManager
{
    private AppContext appContext;

    private DynamicContentSchedule dynamicContentSchedule;

    private Clock clock;

    @Inject
    public DynamicContentScheduleManager(AppContext appContext,
                                         DynamicContentSchedule dynamicContentSchedule,
                                         Clock clock)
    {
        this.appContext = appContext;
        this.dynamicContentSchedule = dynamicContentSchedule;
        this.clock = clock;
    }

    public Observable<DynamicContentCardDescription> currentContentDescriptionSignal()
    {
        return appContext.appStateHolder().accountStateSignal()
                .map(accountState ->
                        ClockUtils.getCurrentDayOfUseForProfile(accountState.userProfile(), clock.today()))
                .distinct()
                .switchMap(dayOfUse ->
                        dynamicContentSchedule.getScheduledCardForDay(dayOfUse));
    }

    /**
     * Emits false when a description is null or its shouldShow flag is off; one value per
     * description.
     */
    public Observable<Boolean> shouldShowDynamicContentCard()
    {
        return currentContentDescriptionSignal()
                .map(description -> description != null && description.shouldShow());
    }
}
