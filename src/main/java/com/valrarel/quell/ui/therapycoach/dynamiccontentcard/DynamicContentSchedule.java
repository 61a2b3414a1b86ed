/*
 * Picks the therapy-coach content card for a given day of use and routes the taps on that card's
 * button. getScheduledCardForDay walks a fixed 14-slot rotation of card kinds and zips the four
 * content lists fetched from the content provider. It then picks an item by how many times today's
 * kind has come up so far, builds every candidate card and returns only the one for today's kind.
 * Explore and social cards take their text from a per-destination map built by
 * createExploreContent, and they show only when the linked feature is available.
 * handleDynamicContentNavigation turns a card button's ExploreDestination into app-state updates
 * and a navigation observable, and logs an analytics event when that observable is subscribed.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.content.Context;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.util.QuellAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentSchedule
{
    /**
     * Source of localized strings and of the app state holder, whose signals decide whether the
     * pain-rating and explore cards are visible.
     */
    private AppContext appContext;

    /**
     * Supplies the CBT, social, explore and quote lists that the schedule indexes into.
     */
    private DynamicContentContentProvider dynamicContentContentProvider;

    /**
     * Performs the screen changes chosen in handleDynamicContentNavigation.
     */
    private NavigationCoordinator navigationCoordinator;

    /**
     * Gives today's date for the 24-hour pain-rating check.
     */
    private Clock clock;

    /**
     * Receives the explore-tap event each time a navigation observable is subscribed.
     */
    private QuellAnalytics quellAnalytics;

    @Inject
    public DynamicContentSchedule(AppContext appContext,
                                  DynamicContentContentProvider dynamicContentContentProvider,
                                  NavigationCoordinator navigationCoordinator,
                                  Clock clock,
                                  QuellAnalytics quellAnalytics)
    {
        this.appContext = appContext;
        this.dynamicContentContentProvider = dynamicContentContentProvider;
        this.navigationCoordinator = navigationCoordinator;
        this.clock = clock;
        this.quellAnalytics = quellAnalytics;
    }

    /**
     * Emits the card description for dayOfUse, counted from 1. Nothing is emitted until all four
     * content fetches have emitted, because zip waits for one value from each. Every further full
     * set of fetched values yields a new card observable, and flatMap merges it into the result.
     */
    public Observable<DynamicContentCardDescription> getScheduledCardForDay(int dayOfUse)
    {
        // Fourteen-day rotation, so day 15 starts over at the first slot. Kinds repeat: CBT and
        // EXPLORE four times each, RATE_PAIN and QUOTE twice each, CONTACT_INFO and SOCIAL once
        // each. These per-kind counts feed the occurrence number below.
        List<ScheduleItemType> schedule = ImmutableList.of(
                ScheduleItemType.RATE_PAIN,
                ScheduleItemType.CBT,
                ScheduleItemType.EXPLORE,
                ScheduleItemType.CONTACT_INFO,
                ScheduleItemType.QUOTE,
                ScheduleItemType.EXPLORE,
                ScheduleItemType.CBT,
                ScheduleItemType.RATE_PAIN,
                ScheduleItemType.CBT,
                ScheduleItemType.EXPLORE,
                ScheduleItemType.SOCIAL,
                ScheduleItemType.QUOTE,
                ScheduleItemType.EXPLORE,
                ScheduleItemType.CBT);

        Observable<List<CbtInsight>> cbtInsightObservable = dynamicContentContentProvider.fetchCbtInsights();
        Observable<List<ExploreDestination>> socialModelObservable = dynamicContentContentProvider.fetchSocialItems();
        Observable<List<ExploreDestination>> exploreModelObservable = dynamicContentContentProvider.fetchExploreItems();
        Observable<List<Quote>> quoteObservable = dynamicContentContentProvider.fetchQuotes();
        // Built once per call, so the string lookups run again for every day requested.
        Map<ExploreDestination, ExploreCardContent> exploreContent = createExploreContent();
        Observable<Observable<DynamicContentCardDescription>> descriptionObservable = Observable.zip(
                cbtInsightObservable,
                socialModelObservable,
                exploreModelObservable,
                quoteObservable,
                (cbtInsightList, socialModelList, exploreList, quoteList) ->
                {
                    // Day 1 maps to slot 0, day 14 to slot 13, and day 15 back to slot 0. A
                    // dayOfUse below 1 gives a negative remainder in Java, so get throws; callers
                    // must pass 1 or more.
                    ScheduleItemType currentItemType = schedule.get((dayOfUse - 1) % schedule.size());
                    // Zero-based count of how many times this item type has occurred up to and including today
                    int numOfOccurrenceTheItemTypeShouldOccurAt = (dayOfUse / schedule.size()) *
                            ImmutableList.copyOf(Collections2.filter(schedule, itemType -> itemType == currentItemType)).size() +
                            Collections2.filter(schedule.subList(0, dayOfUse % schedule.size()), itemType -> itemType == currentItemType).size() - 1;
                    // The occurrence number is the full cycles times the kind's slots per cycle,
                    // plus the matching slots before today's position, minus one. Day 8
                    // (RATE_PAIN): 0*2 + 2 - 1 = 1, the second rating slot. Day 15: 1*2 + 1 - 1 =
                    // 2. Day 14 (CBT): 1*4 + 0 - 1 = 3, since the sublist is empty when dayOfUse
                    // is a multiple of 14. The same number indexes every list, wrapping by that
                    // list's size, so each list must be non-empty or the modulo divides by zero.
                    CbtInsight cbtInsight = cbtInsightList.get(numOfOccurrenceTheItemTypeShouldOccurAt % cbtInsightList.size());
                    // Items are picked for all kinds, but only the one matching today's kind
                    // reaches the returned card; the rest just fill the zip below.
                    Quote quote = quoteList.get(numOfOccurrenceTheItemTypeShouldOccurAt % quoteList.size());
                    ExploreDestination exploreDestination = exploreList.get(numOfOccurrenceTheItemTypeShouldOccurAt % exploreList.size());
                    // Social and explore use separate lists but share the occurrence number, so
                    // day 11, the first SOCIAL slot, takes social item 0 (0*1 + 1 - 1).
                    ExploreDestination socialDestination = socialModelList.get(numOfOccurrenceTheItemTypeShouldOccurAt % socialModelList.size());
                    // All six candidate cards are built every time. Zip emits once per full set of
                    // values, and each Observable.just source emits one value and completes, so
                    // this inner zip yields at most one description. The rate-pain and explore
                    // sources follow app-state signals, so the card appears only after those
                    // signals have emitted.
                    return Observable.zip(
                            makeRatePainDescription(),
                            makeCBTDescription(cbtInsight.body()),
                            makeExploreAppDescription(exploreContent, exploreDestination),
                            makeContactDescription(),
                            makeQuoteDescription(quote.body(), quote.author()),
                            makeExploreAppDescription(exploreContent, socialDestination),
                            (ratePain, cbt, explore, contact, quoteDescription, social) ->
                            {
                                // The kind-to-card map is rebuilt for each emission, and only the
                                // entry for today's kind is returned.
                                Map<ScheduleItemType, DynamicContentCardDescription> map = new HashMap<>();
                                map.put(ScheduleItemType.RATE_PAIN, ratePain);
                                map.put(ScheduleItemType.CBT, cbt);
                                map.put(ScheduleItemType.EXPLORE, explore);
                                map.put(ScheduleItemType.CONTACT_INFO, contact);
                                map.put(ScheduleItemType.QUOTE, quoteDescription);
                                map.put(ScheduleItemType.SOCIAL, social);
                                return map.get(currentItemType);
                            });
                }
        );
        // Flattens the observable of observables produced by the outer zip into plain card
        // descriptions.
        return descriptionObservable.flatMap(description -> description);
    }

    /**
     * Maps a card button's destination to a navigation observable. The history-state updates run
     * as soon as this method is called, before the caller subscribes, so the history view type is
     * already set when navigation runs. context is used only by the SOCIAL_FACEBOOK case.
     */
    public Observable<Void> handleDynamicContentNavigation(ExploreDestination exploreDestination, Context context)
    {
        Observable<Void> navigation = Observable.empty();

        switch (exploreDestination)
        {
            // The five tracking cases make the same navigation call. They differ only in the
            // history view they write to app state and, for activity, the metric.
            case TRACKING_THERAPY:
                appContext.appStateHolder().updateState(stateBuilder ->
                        stateBuilder.historyScreenViewType(HistoryScreenViewType.THERAPY));
                navigation = navigationCoordinator.handleNavigateToHistoryFromTherapyCoach();
                break;
            case TRACKING_ACTIVITY_STEPS:
                appContext.appStateHolder().updateState(stateBuilder ->
                {
                    // Steps and gait both open the activity view; the metric is what sets them
                    // apart.
                    stateBuilder.activityHistoryMetric(ActivityHistoryMetric.ACTIVITY);
                    stateBuilder.historyScreenViewType(HistoryScreenViewType.ACTIVITY);
                });
                navigation = navigationCoordinator.handleNavigateToHistoryFromTherapyCoach();
                break;
            case TRACKING_ACTIVITY_GAIT:
                appContext.appStateHolder().updateState(stateBuilder ->
                {
                    stateBuilder.activityHistoryMetric(ActivityHistoryMetric.GAIT);
                    stateBuilder.historyScreenViewType(HistoryScreenViewType.ACTIVITY);
                });
                navigation = navigationCoordinator.handleNavigateToHistoryFromTherapyCoach();
                break;
            case TRACKING_SLEEP:
                appContext.appStateHolder().updateState(stateBuilder ->
                        stateBuilder.historyScreenViewType(HistoryScreenViewType.SLEEP));
                navigation = navigationCoordinator.handleNavigateToHistoryFromTherapyCoach();
                break;
            case TRACKING_PAIN:
                appContext.appStateHolder().updateState(stateBuilder ->
                        stateBuilder.historyScreenViewType(HistoryScreenViewType.PAIN));
                navigation = navigationCoordinator.handleNavigateToHistoryFromTherapyCoach();
                break;
            case SETTINGS_SLEEP_MODE:
                navigation = navigationCoordinator.handleSettingsSleepModeTapped();
                break;
            case SETTINGS_STIMULATION:
                navigation = navigationCoordinator.handleSettingsStimPatternTapped();
                break;
            case SETTINGS_WEATHER:
                navigation = navigationCoordinator.handleSettingsEnvironmentTapped();
                break;
            case SETTINGS_DOSAGE:
                navigation = navigationCoordinator.handleSettingsTherapyDoseTapped();
                break;
            case SETTINGS_BODY_POSITION:
                navigation = navigationCoordinator.handleTherapyAutomationBodyPositionAdjustmentTapped();
                break;
            case SETTINGS_CALIBRATION:
                navigation = navigationCoordinator.handleSettingsCalibrationTapped();
                break;
            case SETTINGS_AUTO_START:
                navigation = navigationCoordinator.handleTherapyAutomationAutoOnSkinStartTapped();
                break;
            case SETTINGS_NOTIFICATIONS:
                navigation = navigationCoordinator.handleNavigateToSettingsNotifications();
                break;
            case SETTINGS_INTENSITY_DISPLAY:
                navigation = navigationCoordinator.handleNavigateToSettingsIntensityDisplay();
                break;
            case SETTINGS_LIGHTS_OUT:
                navigation = navigationCoordinator.handleSettingsLightsOutTapped();
                break;
            case SETTINGS_ACCOUNT:
                // Hands over the account-state signal itself rather than a value read from it.
                navigation = navigationCoordinator.handleSettingsAccountTapped(appContext.appStateHolder().accountStateSignal());
                break;
            case SETTINGS_TIME_OF_DAY:
                navigation = navigationCoordinator.handleTherapyAutomationCircadianCompensationTapped();
                break;
            case SETTINGS_ELECTRODE_REMINDER:
                navigation = navigationCoordinator.handleShowElectrodeDateReplacedInputScreen();
                break;
            case SETTINGS_REGISTRATION:
                navigation = navigationCoordinator.handleSettingsDeviceRegistrationTapped();
                break;
            case SETTINGS_SLEEP_POSITION:
                navigation = navigationCoordinator.handleSettingsSleepPositionTrackingTapped();
                break;
            case SUPPORT_USER_MANUAL:
                navigation = navigationCoordinator.handleShowingUserManual(appContext);
                break;
            case SUPPORT_ELECTRODE_TIPS:
                navigation = navigationCoordinator.handleShowingElectrodeCareTips();
                break;
            case RATE_PAIN:
                navigation = navigationCoordinator.handleRatePainFromAnywhere();
                break;
            case PROFILE:
                navigation = navigationCoordinator.handleNavigateToProfile();
                break;
            case SOCIAL_FACEBOOK:
                navigation = navigationCoordinator.handleNavigateToQuellFacebook(context);
                break;
            case SOCIAL_QUELL_BLOG:
                navigation = navigationCoordinator.handleNavigateToQuellBlog();
                break;
            // A destination without a case keeps the empty observable. Subscribing to it completes
            // at once but still logs the tap event.
            default:
                break;
        }
        // The event fires on each subscription, not when this method is called, so subscribing
        // twice logs twice.
        return navigation.doOnSubscribe(() -> quellAnalytics.logCustom("Explore Button Tapped"));
    }

    /**
     * Builds the title, body and button text for each explore or social destination, plus an
     * optional feature type that gates visibility. The explore and social lists may only hold
     * destinations keyed here, or SOCIAL_FACEBOOK, which makeExploreAppDescription handles
     * separately. RATE_PAIN and PROFILE have no entry. Guava's builder rejects a repeated key when
     * build runs.
     */
    private Map<ExploreDestination, ExploreCardContent> createExploreContent()
    {
        // Shared button label; SETTINGS_ACCOUNT is the only entry that uses a different one.
        String buttonText = appContext.getString(R.string.dynamic_content_explore_button);
        // Entries without availableFeatureType leave it null, which makeExploreAppDescription
        // treats as always available. Titles use either the tips heading or the settings heading.
        return ImmutableMap.<ExploreDestination, ExploreCardContent>builder()
                .put(ExploreDestination.TRACKING_THERAPY,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_tracking_therapy))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.TRACKING_ACTIVITY_STEPS,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_tracking_activity_steps))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.ACTIVITY_TRACKING)
                                .build())
                .put(ExploreDestination.TRACKING_ACTIVITY_GAIT,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_tracking_activity_gait))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.GAIT_TRACKING)
                                .build())
                .put(ExploreDestination.TRACKING_SLEEP,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_tracking_sleep))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.SLEEP_POSITION_TRACKING)
                                .build())
                .put(ExploreDestination.TRACKING_PAIN,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_tracking_pain))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SETTINGS_SLEEP_MODE,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_sleep_mode))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SETTINGS_STIMULATION,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_stimulation))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.ANY_STIMULATION_PATTERN_SELECTION)
                                .build())
                .put(ExploreDestination.SETTINGS_DOSAGE,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_dosage))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.DOSAGE_SETTING)
                                .build())
                .put(ExploreDestination.SETTINGS_BODY_POSITION,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_body_position))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.NORMALIZED_THERAPY)
                                .build())
                .put(ExploreDestination.SETTINGS_CALIBRATION,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_calibration))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.IN_APP_CALIBRATION)
                                .build())
                .put(ExploreDestination.SETTINGS_WEATHER,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_weather))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SETTINGS_AUTO_START,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_auto_start))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.AUTOMATIC_ON_SKIN_START)
                                .build())
                .put(ExploreDestination.SETTINGS_NOTIFICATIONS,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_notifications))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SETTINGS_INTENSITY_DISPLAY,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_intensity_display))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.THERAPY_CONTROL)
                                .build())
                .put(ExploreDestination.SETTINGS_LIGHTS_OUT,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_lights_out))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.LIGHTS_OUT)
                                .build())
                .put(ExploreDestination.SETTINGS_ACCOUNT,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_account))
                                .buttonText(appContext.getString(R.string.dynamic_content_sign_up_button))
                                .build())
                .put(ExploreDestination.SETTINGS_TIME_OF_DAY,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_time_of_day))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.CIRCADIAN_COMPENSATION)
                                .build())
                .put(ExploreDestination.SETTINGS_ELECTRODE_REMINDER,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_electrode_reminder))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SETTINGS_REGISTRATION,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_registration))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SETTINGS_SLEEP_POSITION,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_settings_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_sleep_position))
                                .buttonText(buttonText)
                                .availableFeatureType(AvailableFeatureType.SLEEP_POSITION_TRACKING)
                                .build())
                .put(ExploreDestination.SUPPORT_USER_MANUAL,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_user_manual))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SUPPORT_ELECTRODE_TIPS,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_settings_electrode_tips))
                                .buttonText(buttonText)
                                .build())
                .put(ExploreDestination.SOCIAL_QUELL_BLOG,
                        ImmutableExploreCardContent.builder()
                                .titleText(appContext.getString(R.string.dynamic_content_tips_title))
                                .bodyText(appContext.getString(R.string.dynamic_content_social_blog))
                                .buttonText(buttonText)
                                .build())
                .build();
    }

    /**
     * Kinds of slot in the rotation; each maps to one candidate card built in
     * getScheduledCardForDay.
     */
    private enum ScheduleItemType
    {
        RATE_PAIN,
        CBT,
        EXPLORE,
        CONTACT_INFO,
        QUOTE,
        SOCIAL
    }

    /**
     * Emits a rating prompt whose shouldShow is true when no rating time is recorded or the last
     * rating is at least 24 hours old. Because it follows painInformationUpdatedAtSignal, each new
     * timestamp yields a fresh card.
     */
    private Observable<DynamicContentCardDescription> makeRatePainDescription()
    {
        return
                appContext.appStateHolder().painInformationUpdatedAtSignal()
                        .map(lastPainInformationSet ->
                        {
                            // Defaults to showing, which covers the null case where no rating has
                            // been stored.
                            boolean linkedHasNotBeenUpdatedForAtLeastADay = true;
                            /**
                             * If a time has been set and it was set 24+ hours ago then show this
                             * card
                             */
                            if (lastPainInformationSet != null)
                            {
                                // The cut-off is the current time minus one day, and equality
                                // counts as old enough. A rating at 09:00 yesterday makes the card
                                // show at 09:00 today, but not at 08:59.
                                linkedHasNotBeenUpdatedForAtLeastADay =
                                        lastPainInformationSet.isBefore(clock.today().toDateTimeAtCurrentTime().minusDays(1)) ||
                                                lastPainInformationSet.isEqual(clock.today().toDateTimeAtCurrentTime().minusDays(1));
                            }
                            return ImmutableDynamicContentCardDescription.builder()
                                    .cardType(DynamicContentCardType.GENERIC)
                                    .darkMode(false)
                                    .text1(appContext.getString(R.string.dynamic_content_rate_how_you_feel))
                                    .text2(appContext.getString(R.string.dynamic_content_rate_pain_body))
                                    .iconId(R.drawable.icon_pain_blue)
                                    .buttonInfo(ImmutableButtonInfo.builder()
                                            .labelText(appContext.getString(R.string.dynamic_content_rate_pain_button))
                                            .destination(ExploreDestination.RATE_PAIN)
                                            .build())
                                    .shouldShow(linkedHasNotBeenUpdatedForAtLeastADay)
                                    .tag("Rate Pain Card")
                                    .build();
                        });
    }

    /**
     * Wraps one CBT insight body under the fixed CBT title; emits once and completes.
     */
    private Observable<DynamicContentCardDescription> makeCBTDescription(String text)
    {
        return

                Observable.just(
                        ImmutableDynamicContentCardDescription.builder()
                                .cardType(DynamicContentCardType.GENERIC)
                                .darkMode(false)
                                .text1(appContext.getString(R.string.dynamic_content_cbt_title))
                                .text2(text)
                                .tag("CBT Card")
                                .build());
    }

    /**
     * Builds an explore or social card for exploreDestination from contentMap. SOCIAL_FACEBOOK
     * bypasses the map. Any other destination must have an entry, since a missing key leaves
     * content null and the accessor calls below throw.
     */
    private Observable<DynamicContentCardDescription> makeExploreAppDescription(Map<ExploreDestination, ExploreCardContent> contentMap, ExploreDestination exploreDestination)
    {
        if (exploreDestination == ExploreDestination.SOCIAL_FACEBOOK)
        {
            return makeFacebookDescription();
        }

        ExploreCardContent content = contentMap.get(exploreDestination);
        String titleText = content.titleText();
        String bodyText = content.bodyText();
        String buttonText = content.buttonText();
        // The text is read once, outside the lambda, while availability is checked again on every
        // availableFeaturesSignal emission.
        return appContext.appStateHolder().availableFeaturesSignal()
                .map(availableFeatures ->
                {
                    // A null feature type means there is no requirement, so the card shows
                    // whatever the available set holds; otherwise the type must be in that set.
                    boolean featureAvailable =
                            content.availableFeatureType() == null ||
                                    availableFeatures.contains(content.availableFeatureType());
                    // Every explore card is dark except the blog card. The tag embeds the enum
                    // name, giving for example "Explore TRACKING_SLEEP Card".
                    return ImmutableDynamicContentCardDescription.builder()
                            .cardType(DynamicContentCardType.GENERIC)
                            .darkMode(exploreDestination != ExploreDestination.SOCIAL_QUELL_BLOG)
                            .text1(titleText)
                            .text2(bodyText)
                            .buttonInfo(ImmutableButtonInfo.builder()
                                    .labelText(buttonText)
                                    .destination(exploreDestination)
                                    .build())
                            .shouldShow(featureAvailable)
                            .tag(String.format("Explore %s Card", exploreDestination))
                            .build();
                });
    }

    /**
     * Only the type, dark mode and tag are set; no text or button is supplied for the contact
     * card.
     */
    private Observable<DynamicContentCardDescription> makeContactDescription()
    {

        return
                Observable.just(
                        ImmutableDynamicContentCardDescription.builder()
                                .cardType(DynamicContentCardType.CONTACT)
                                .darkMode(true)
                                .tag("Contact Card")
                                .build());
    }

    /**
     * Puts the quote in the first text slot and its author in the second.
     */
    private Observable<DynamicContentCardDescription> makeQuoteDescription(String quote, String author)
    {
        return

                Observable.just(
                        ImmutableDynamicContentCardDescription.builder()
                                .cardType(DynamicContentCardType.QUOTE)
                                .darkMode(false)
                                .text1(quote)
                                .text2(author)
                                .tag("Quote Card")
                                .build());
    }

    /**
     * Built from fixed strings rather than contentMap. Its button routes to SOCIAL_FACEBOOK, which
     * handleDynamicContentNavigation opens with the caller's context.
     */
    private Observable<DynamicContentCardDescription> makeFacebookDescription()
    {
        return
                Observable.just(
                        ImmutableDynamicContentCardDescription.builder()
                                .cardType(DynamicContentCardType.GENERIC)
                                .darkMode(false)
                                .text1(appContext.getString(R.string.dynamic_content_social_facebook_title_text))
                                .text2(appContext.getString(R.string.dynamic_content_social_facebook_body_text))
                                .iconId(R.drawable.icon_facebook)
                                .buttonInfo(ImmutableButtonInfo.builder()
                                        .labelText(appContext.getString(R.string.dynamic_content_social_facebook_button_text))
                                        .destination(ExploreDestination.SOCIAL_FACEBOOK)
                                        .build())
                                .tag("Facebook Card")
                                .build());
    }
}
