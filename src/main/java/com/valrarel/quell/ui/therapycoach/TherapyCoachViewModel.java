/*
 * Backs the therapy coach screen with two user commands that call the navigation coordinator, a
 * stream of card fragment lists, and an observable that marks the screen as viewed. The card
 * stream starts from the schedule manager's boolean for the dynamic content card. It maps each
 * distinct value to an ordered list of card types, then to fragments placed left or right by their
 * index. updateTherapyCoachViewedAt reads today's completed session count once, updates the
 * in-memory app state, and then persists the viewed dates through the repository.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentScheduleManager;
import com.valrarel.quell.util.UserCommand;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TherapyCoachViewModel {

    private AppContext appContext;
    private Clock clock;
    private AppRepository appRepository;

    private Observable<List<TherapyCoachCardFragment>> tileViewsSignal;
    private UserCommand<Void> closeButtonCommand;
    private UserCommand<Void> showInfoButtonCommand;

    @Inject
    public TherapyCoachViewModel(final NavigationCoordinator navigationCoordinator,
                                 final DynamicContentScheduleManager dynamicContentScheduleManager,
                                 final AppContext appContext,
                                 final Clock clock,
                                 final AppRepository appRepository) {
        this.appContext = appContext;
        this.clock = clock;
        this.appRepository = appRepository;

        // Observable.defer postpones calling the navigation handler until the command runs, and
        // calls it again on every run rather than once at construction.
        this.closeButtonCommand = new UserCommand<Void>().command(new RxCommand(Observable.defer(
                navigationCoordinator::handleTherapyCoachClosed)
        ));

        // distinctUntilChanged keeps a repeated identical flag from rebuilding the whole fragment
        // list.
        this.tileViewsSignal = dynamicContentScheduleManager.shouldShowDynamicContentCard()
                .distinctUntilChanged()
                .map(shouldShowDynamicContent -> {
                    final List<TherapyCoachCardType> cardTypes = new ArrayList<>();
                    cardTypes.add(TherapyCoachCardType.THERAPY_COACH_CARD_TYPE_TODAYS_GOAL);
                    cardTypes.add(TherapyCoachCardType.THERAPY_COACH_CARD_TYPE_PROGRESS);
                    cardTypes.add(TherapyCoachCardType.THERAPY_COACH_CARD_TYPE_ACHIEVEMENTS);
                    // The dynamic card sits between achievements and goals, so the list has five
                    // cards when it is shown and four otherwise.
                    if (shouldShowDynamicContent) {
                        cardTypes.add(TherapyCoachCardType.THERAPY_COACH_CARD_TYPE_DYNAMIC_CONTENT);
                    }
                    cardTypes.add(TherapyCoachCardType.THERAPY_COACH_CARD_TYPE_GOALS);
                    return cardTypes;
                })
                .map(cardTypes -> {
                    final List<TherapyCoachCardFragment> fragments = new ArrayList<>();
                    for (TherapyCoachCardType cardType : cardTypes) {
                        // The list size before the add is the new card's index. For example, the
                        // goals card gets index 4 (left) with the dynamic card and index 3 (right)
                        // without it.
                        fragments.add(createFragment(cardType, fragments.size()));
                    }
                    return fragments;
                });

        this.showInfoButtonCommand = new UserCommand<Void>().command(new RxCommand(Observable.defer(
                navigationCoordinator::handleTherapyCoachInfoButtonClicked)
        ));
    }

    public UserCommand<Void> closeButtonCommand() {
        return closeButtonCommand;
    }

    public Observable<List<TherapyCoachCardFragment>> tileViewsSignal() {
        return tileViewsSignal;
    }

    public UserCommand<Void> showInfoButtonCommand() {
        return showInfoButtonCommand;
    }

    /**
     * Nothing reads or writes until this is subscribed, and each subscription repeats the whole
     * update.
     */
    public Observable<Void> updateTherapyCoachViewedAt() {
        return appContext.appStateHolder().therapySessionsCompletedTodaySignal()
                .compose(RxUtils.ignore(null))
                .take(1).flatMap(therapySessionsCompleted -> {
                    appContext.appStateHolder().updateState(builder -> {
                        builder.therapyCoachHighlighted(false);
                        builder.lastViewedTherapyCoachAt(clock.today());
                        // Three sessions is the threshold: a count of 2 records only the coach
                        // view date, while 3 or more also records the animation date.
                        if(therapySessionsCompleted >= 3) {
                            builder.lastViewedAnimationAfterCompletingTherapyGoalAt(clock.today());
                        }
                    });
                    final Observable<Void> persistLastViewedAnimationAt = (therapySessionsCompleted >= 3)
                            ? appRepository.persistLastViewedAnimationAfterCompletingTherapyGoalAt(clock.today())
                            : Observable.empty();
                    // concatWith subscribes to the animation write only after the viewed-at write
                    // completes. When the count is below 3, Observable.empty completes at once, so
                    // the stream ends after the first write.
                    return appRepository.persistLastViewedTherapyCoachAt(clock.today())
                            .concatWith(persistLastViewedAnimationAt);
                });
    }

    /**
     * The declaration order here is not the display order; the card list built in the constructor
     * sets that.
     */
    private enum TherapyCoachCardType {
        THERAPY_COACH_CARD_TYPE_TODAYS_GOAL,
        THERAPY_COACH_CARD_TYPE_PROGRESS,
        THERAPY_COACH_CARD_TYPE_DYNAMIC_CONTENT,
        THERAPY_COACH_CARD_TYPE_ACHIEVEMENTS,
        THERAPY_COACH_CARD_TYPE_GOALS,
    }

    private TherapyCoachCardFragment createFragment(final TherapyCoachCardType cardType,
                                                    int cardIndex) {
        // Odd indexes are right-hand cards: index 0 is left, 1 is right, 2 is left, and so on.
        final boolean isRightCard = cardIndex % 2 != 0;

        switch (cardType) {
            case THERAPY_COACH_CARD_TYPE_TODAYS_GOAL:
                return TodaysTherapyGoalFragment.newInstance(isRightCard);
            case THERAPY_COACH_CARD_TYPE_PROGRESS:
                return ThirtyDayProgressFragment.newInstance(isRightCard);
            case THERAPY_COACH_CARD_TYPE_DYNAMIC_CONTENT:
                return DynamicContentFragment.newInstance(isRightCard);
            case THERAPY_COACH_CARD_TYPE_ACHIEVEMENTS:
                return MyAchievementsFragment.newInstance(isRightCard);
            case THERAPY_COACH_CARD_TYPE_GOALS:
                return MyGoalFragment.newInstance(isRightCard);
        }
        // Returned only for a type without a case above; each of the five current constants has
        // one.
        return TherapyCoachCardFragment.newInstance(isRightCard);
    }
}
