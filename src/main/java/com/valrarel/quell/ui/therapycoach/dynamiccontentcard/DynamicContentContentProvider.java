/*
 * Supplies the content lists for dynamic content cards: CBT insights, quotes, social links and
 * explore destinations. Insights and quotes come from the app repository, and when the repository
 * returns an empty list they are built from bundled string arrays. Social and explore items are
 * fixed lists wrapped in streams that emit once. Every method returns an RxJava Observable, so any
 * repository call or fallback parsing runs only when someone subscribes.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import static com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ExploreDestination.*;

public class DynamicContentContentProvider {

    private AppContext appContext;
    private AppRepository appRepository;

    @Inject
    public DynamicContentContentProvider(AppContext appContext, AppRepository appRepository) {
        this.appContext = appContext;
        this.appRepository = appRepository;
    }

    /**
     * The map runs for each list the repository emits, so any empty list is replaced by the
     * fallback insights.
     */
    public Observable<List<CbtInsight>> fetchCbtInsights() {
        return appRepository.retrieveCbtInsights().map(insights -> {
            // A stored list that is not empty is passed through as is, so any stored insight means
            // the bundled texts are not used.
            if (!insights.isEmpty()) {
                return insights;
            }


            // Each bundled string becomes one insight with a null upload time, in array order; an
            // empty array gives an empty list.
            List<String> cbtInsightStrings = appContext.getStringsList(R.array.cbt_insights);
            List<CbtInsight> newCbtInsights = new ArrayList<>();
            for (String insightText : cbtInsightStrings) {
                newCbtInsights.add(
                        ImmutableCbtInsight.builder()
                            .body(insightText)
                            .uploadedAt(null)
                            .build()
                );
            }

            return newCbtInsights;
        });
    }

    /**
     * Always the same two destinations, Facebook first and then the blog, in an unmodifiable list.
     */
    public Observable<List<ExploreDestination>> fetchSocialItems() {
        return Observable.just(
            ImmutableList.of(
                SOCIAL_FACEBOOK,
                SOCIAL_QUELL_BLOG
            )
        );
    }

    /**
     * Uses the same fallback rule as fetchCbtInsights: a non-empty stored list passes through, and
     * an empty one is replaced by quotes parsed from bundled strings.
     */
    public Observable<List<Quote>> fetchQuotes() {
        return appRepository.retrieveQuotes().map(insights -> {
            if (!insights.isEmpty()) {
                return insights;
            }

            List<String> quotesStrings = appContext.getStringsList(R.array.quotes);
            List<Quote> newQuotes = new ArrayList<>();
            for (String quotesString : quotesStrings) {
                // Each bundled string must be a JSON object with string members quote and author;
                // a string that is not such an object, or lacks either key, throws inside map and
                // so reaches subscribers as an error.
                JsonObject json = new JsonParser().parse(quotesString).getAsJsonObject();
                newQuotes.add(
                        ImmutableQuote.builder()
                                .body(json.get("quote").getAsString())
                                .author(json.get("author").getAsString())
                                .uploadedAt(null)
                                .build()
                );
            }

            return newQuotes;
        });
    }

    /**
     * A fixed list of 22 destinations in display order; because it is an ImmutableList,
     * subscribers that try to change it get an exception.
     */
    public Observable<List<ExploreDestination>> fetchExploreItems() {
        return Observable.just(
            ImmutableList.of(
                SETTINGS_CALIBRATION,
                TRACKING_THERAPY,
                SETTINGS_SLEEP_MODE,
                SETTINGS_STIMULATION,
                SETTINGS_WEATHER,
                SETTINGS_DOSAGE,
                TRACKING_SLEEP,
                SETTINGS_AUTO_START,
                SETTINGS_BODY_POSITION,
                TRACKING_ACTIVITY_STEPS,
                SUPPORT_ELECTRODE_TIPS,
                TRACKING_PAIN,
                SETTINGS_TIME_OF_DAY,
                SETTINGS_ELECTRODE_REMINDER,
                SETTINGS_SLEEP_POSITION,
                SETTINGS_NOTIFICATIONS,
                SETTINGS_INTENSITY_DISPLAY,
                SETTINGS_REGISTRATION,
                SETTINGS_ACCOUNT,
                SUPPORT_USER_MANUAL,
                TRACKING_ACTIVITY_GAIT,
                SETTINGS_LIGHTS_OUT
            )
        );
    }
}
